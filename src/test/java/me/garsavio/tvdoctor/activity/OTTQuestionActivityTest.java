package me.garsavio.tvdoctor.activity;

import android.content.Intent;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import me.garsavio.tvdoctor.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The survey list by category and page, a questionnaire answered by keys, the result the server computes from the answers. */
@RunWith(RobolectricTestRunner.class)
public class OTTQuestionActivityTest {
    private final Host host = new Host();

    @Before
    public void setUp() {
        Host.server().reset();
        OTTTestActivity.newMap.clear();
    }

    private void answers(String... keys) {
        for (String key : keys) {
            host.press(key);
        }
    }

    private JSONObject lastAnswer() {
        JSONArray stored = Host.server().data().optJSONArray("survey_answers");
        return stored == null ? null : stored.optJSONObject(stored.length() - 1);
    }

    @Test
    public void pagesTheSurveysAndScoresTheAnswersGiven() {
        host.start(new Intent(Host.app(), OTTTestActivity.class));
        assertTrue(host.screenTexts().containsAll(Arrays.asList("疾病自测", "心理测试", "睡眠质量自测", "高血压风险评估", "颈椎健康自测", "糖尿病风险自测")));
        answers("DPAD_RIGHT", "DPAD_DOWN", "DPAD_DOWN");
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("胃肠健康自测"));
        assertFalse(host.screenTexts().contains("睡眠质量自测"));
        host.press("DPAD_UP");
        assertTrue(host.screenTexts().contains("睡眠质量自测"));

        host.press("DPAD_CENTER");
        OTTQuestionActivity q = (OTTQuestionActivity) host.top();
        assertTrue(host.screenTexts().containsAll(Arrays.asList("第1题", "第3题", "回答3个问题，了解您近一个月的睡眠质量。")));
        host.press("DPAD_CENTER");
        assertTrue(host.screenTexts().containsAll(Arrays.asList("1/3", "您通常多久能入睡？", "半小时内")));
        // 半小时内 (1), 2次 (2), 总是 (3)
        answers("DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_CENTER");
        assertEquals("6", lastAnswer().optString("response"));
        assertEquals(View.VISIBLE, q.topic_result.getVisibility());
        assertEquals("睡眠质量较差，建议咨询医生。", q.test_result.getText().toString());

        host.press("DPAD_CENTER");
        assertEquals("得分0-2分为良好，3-5分为一般，6分以上为较差。", q.test_result.getText().toString());
        assertEquals(View.GONE, q.request_answer.getVisibility());
    }

    @Test
    public void aRoutedSurveyFollowsTheChoicesToTheOutcomeTheyName() throws Exception {
        host.start(new Intent(Host.app(), OTTTestActivity.class));
        answers("DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER");
        assertTrue(host.screenTexts().contains("压力来源测试"));
        answers("DPAD_CENTER", "DPAD_CENTER");
        assertTrue(host.screenTexts().contains("最近最让您烦心的是？"));
        answers("DPAD_RIGHT", "DPAD_CENTER");
        assertEquals("family", lastAnswer().optString("response"));
        String outcome = Host.server().data().getJSONArray("surveys").optJSONObject(5).optJSONObject("outcomes").optJSONObject("family").optString("answer");
        assertEquals(outcome, ((OTTQuestionActivity) host.top()).test_result.getText().toString());
    }

    @Test
    public void skippedQuestionsFailedAnswerAndEmptyCategory() throws Exception {
        host.start(new Intent(Host.app(), OTTQuestionActivity.class).putExtra("id", "2"));
        OTTQuestionActivity q = (OTTQuestionActivity) host.top();
        host.press("DPAD_CENTER");
        // left to the questions column focuses 第2题, which takes the next answer: 第1题 stays unanswered and is not scored
        host.press("DPAD_LEFT");
        assertEquals(2, q.current_no);
        answers("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_DOWN", "DPAD_CENTER");
        assertEquals("3", lastAnswer().optString("response"));
        assertEquals("风险中等，建议定期测量血压。", q.test_result.getText().toString());

        Host.server().failPath("/tvdoctor/ott/health_survey/answer");
        host.start(new Intent(Host.app(), OTTQuestionActivity.class).putExtra("id", "3"));
        q = (OTTQuestionActivity) host.top();
        answers("DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER");
        assertEquals(View.GONE, q.topic_result.getVisibility());
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("是否有手臂发麻？"));
        assertEquals(1, Host.server().data().getJSONArray("survey_answers").length());

        JSONArray surveys = Host.server().data().getJSONArray("surveys");
        for (int i = surveys.length() - 1; i >= 0; i--) {
            if (surveys.getJSONObject(i).optString("type").equals("jbzc")) {
                surveys.remove(i);
            }
        }
        host.start(new Intent(Host.app(), OTTTestActivity.class));
        OTTTestActivity list = (OTTTestActivity) host.top();
        assertTrue(host.screenTexts().contains("疾病自测"));
        assertEquals(View.INVISIBLE, list.top_left.getVisibility());
        assertEquals(View.INVISIBLE, list.arrow_down.getVisibility());
    }
}
