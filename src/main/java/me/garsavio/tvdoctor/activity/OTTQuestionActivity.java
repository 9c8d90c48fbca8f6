/*
 * Runs a questionnaire on a TV screen: a left navigation column, a question title and up to four
 * choice views picked with the remote. On create the four choices are collected into view_list in
 * the order top_left, top_right, bottom_left, bottom_right, matching the indices from
 * getChoiseIndex, and a SurveyDetailRequest is sent. initVideoTypeData builds the navigation
 * column from an intro row with id 1000 followed by one row per question whose id is its 1-based
 * number. In "JP" mode a choice's attr is either the next question number to show or a value
 * submitted at once. Otherwise each answer is stored in answer_map, and after the last question
 * the summed attr values are submitted. request_answer asks for the reference result through
 * SurveyRefRequest.
 */
package me.garsavio.tvdoctor.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.adapter.QuestionAdapter;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.Choice;
import me.garsavio.tvdoctor.bean.Question;
import me.garsavio.tvdoctor.bean.Questionnaire;
import me.garsavio.tvdoctor.request.SurveyAnswerRequest;
import me.garsavio.tvdoctor.request.SurveyDetailRequest;
import me.garsavio.tvdoctor.request.SurveyRefRequest;

@ContentLayout(id = R.layout.activity_topic_choise_ott)
public class OTTQuestionActivity extends UActivity implements OnClickListener,
		OnFocusChangeListener, OnKeyListener {

	/** TAG变量 */
	public static final String TAG = "OTTQuestionActivity";

	/** 获取问卷ID */
	@IntentArgs(key = "id")
	public String id;

	/** 问题上下左右数据管理 */
	@ViewId(id = R.id.top_left)
	public TextView top_left;

	@ViewId(id = R.id.top_right)
	public TextView top_right;

	@ViewId(id = R.id.bottom_left)
	public TextView bottom_left;

	@ViewId(id = R.id.bottom_right)
	public TextView bottom_right;

	@ViewId(id = R.id.test_result)
	TextView test_result;

	/** 问卷标题和问题编号 */
	@ViewId(id = R.id.topic_title)
	public TextView topic_title;

	@ViewId(id = R.id.topic_no)
	public TextView topic_no;

	@ViewId(id = R.id.start_answer)
	public ImageView start_answer;

	@ViewId(id = R.id.request_answer)
	public ImageView request_answer;

	@ViewId(id = R.id.topic_intruduce_title)
	public TextView topic_intruduce_title;

	@ViewId(id = R.id.topic_intruduce_desc)
	public TextView topic_intruduce_desc;

	/** 左侧的题目导航 */
	@ViewId(id = R.id.left_part)
	private LinearLayout left_part;

	/** 答案的管理 */
	public HashMap<Integer, Integer> answer_map = new HashMap<Integer, Integer>();

	/** 测试结果的RelativeLayout */
	@ViewId(id = R.id.topic_result)
	RelativeLayout topic_result;

	@ViewId(id = R.id.topic_content)
	LinearLayout topic_content;

	@ViewId(id = R.id.topic_introduce)
	LinearLayout topic_introduce;

	/**
	 * Choice views in grid order; position c shows choice c of the current question.
	 */
	private ArrayList<TextView> view_list = new ArrayList<TextView>();

	/** 问卷列表的适配器 */
	private QuestionAdapter adapter = null;

	/**
	 * Must be set before initVideoTypeData, loadData or a choice click, since all of them read it.
	 */
	public Questionnaire subjectListBean;

	/**
	 * 1-based number of the question being answered, under which the next choice click is
	 * recorded.
	 */
	public int current_no = 1;

	@ViewId(id = R.id.scroll)
	ScrollView scroll;

	@ViewId(id = R.id.scrollview)
	private ScrollView scrollview;

	/** 获取试卷的数据 */
	private void getTopicData() {
		SurveyDetailRequest request = new SurveyDetailRequest(this, id,
				Question.class, new QuestionSubjectCallback(this));
		OperationRunner runner = new OperationRunner(this);
		runner.sendOperation(request);
	}

	/** 根据questionNo初始化右侧的数据 */
	@SuppressLint("ResourceAsColor")
	private void initData(int questionNo, ArrayList<Choice> types) {
		// With no choices the views keep whatever the previous question showed.
		if (types == null || types.size() == 0) {
			return;
		}
		int length = types.size();
		int list_size = view_list.size();
		for (int c = 0; c < list_size; c++) {
			TextView item = view_list.get(c);
			// Views beyond the choice count are hidden, e.g. with three choices bottom_right
			// becomes invisible.
			if (c < length) {
				Choice gift = types.get(c);
				item.setText(gift.choise);
				view_list.get(c).setVisibility(View.VISIBLE);
				view_list.get(c).setText(types.get(c).choise);
				view_list.get(c).setTag(gift);
				Integer real_no = answer_map.get(questionNo);
				Log.i(TAG, real_no + "---------------" + c);
				// A choice stored earlier for this question is shown as selected again, so
				// revisiting a question keeps its answer.
				if (real_no != null && c == real_no.intValue()) {
					view_list.get(c).setSelected(true);
				} else {
					view_list.get(c).setSelected(false);
					view_list.get(0).requestFocus();
				}
			} else {
				view_list.get(c).clearAnimation();
				view_list.get(c).setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * 初始化上下左右的键盘监听
	 */
	private void initUpAndDownListener() {
		top_left.setOnKeyListener(this);
		top_right.setOnKeyListener(this);
		bottom_left.setOnKeyListener(this);
		bottom_right.setOnKeyListener(this);
		top_left.setOnFocusChangeListener(this);
		top_right.setOnFocusChangeListener(this);
		bottom_left.setOnFocusChangeListener(this);
		bottom_right.setOnFocusChangeListener(this);
		top_left.setOnClickListener(this);
		top_right.setOnClickListener(this);
		bottom_left.setOnClickListener(this);
		bottom_right.setOnClickListener(this);
		start_answer.setOnClickListener(this);
		request_answer.setOnClickListener(this);
		// 触发开始答题按钮的获取焦点状态
		start_answer.requestFocus();
	}

	/** 判断一个字符串是否为数字 */
	public static boolean isInteger(String str) {
		// Accepts an optional sign followed by at least one digit, so a lone "+"
		// does not match.
		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
		return pattern.matcher(str).matches();
	}

	/**
	 * 根据no设置题目内容
	 * 
	 * @param no
	 *            题目编号
	 */
	private void loadData(int no) {
		// Does nothing until the questionnaire has arrived.
		if (subjectListBean != null) {
			ArrayList<Question> subject_list = subjectListBean.content;
			// The first question shown replaces the intro panel with the question panel.
			if (topic_introduce.getVisibility() == View.VISIBLE) {
				topic_introduce.setVisibility(View.GONE);
				topic_content.setVisibility(View.VISIBLE);
				start_answer.requestFocus();
			}
			// Shows progress as, e.g., "3/10" for the third of ten questions.
			topic_no.setText(String.format("%d/%d", no, subject_list
					.size()));
			topic_title.setText(subject_list.get(no - 1).subject);
			initData(no, subject_list.get(no - 1).choices);
			Log.i(TAG, "no=======" + no);
			for (int c = 0; c < left_part.getChildCount(); c++) {
				View child = left_part.getChildAt(c);
				child.setBackgroundResource(R.drawable.trans_bg);
			}
			// Child 0 is the intro row, so child no is the row for question no.
			RelativeLayout target_view = (RelativeLayout) left_part.getChildAt(no);
			target_view.setBackgroundResource(R.drawable.test_bg_purple);
			// Reaching question 6 or 13 scrolls the navigation column down by one view height.
			if (no == 6) {
				scrollview.smoothScrollBy(0,scrollview.getHeight());
			} else if (no == 13) {
				scrollview.smoothScrollBy(0,scrollview.getHeight());
			}
		}
	}
	
	/**
	 * 相应接口回调，提交做题结果
	 * 
	 * @param id
	 * @param value
	 */
	private void requestResult(String id, String value) {
		Log.i(TAG, "requestResult ====== " + value);
		SurveyAnswerRequest request = new SurveyAnswerRequest(this, id, value,
				new QuestionAnswerCallback(this));
		OperationRunner runner = new OperationRunner(this);
		runner.sendOperation(request);
	}

	/**
	 * 获取最终的答案
	 * 
	 * @param gid
	 *            请求参数
	 */
	private void requestRightResult(String gid) {

		SurveyRefRequest request = new SurveyRefRequest(this, gid,
				new OTTQuestionResultListener(this));
		OperationRunner runner = new OperationRunner(this);
		runner.sendOperation(request);
	}

	/**
	 * Sums the numeric attr of every stored choice, e.g. answers {1→2, 2→0} whose choices carry
	 * "3" and "1" give 4.
	 */
	public int calcCount() {
		Iterator<Integer> keys = answer_map.keySet().iterator();
		int count = 0;
		try {
			while (keys.hasNext()) {
				Integer key = keys.next();
				int index = answer_map.get(key);
				Log.i(TAG, "no == " + key);
				Log.i(TAG, "attr == "
						+ subjectListBean.content.get(key.intValue() - 1).choices
								.get(index).attr);
				Log.i(TAG, "choise == "
						+ subjectListBean.content.get(key.intValue() - 1).choices
								.get(index).choise);
				count += Integer
						.parseInt(subjectListBean.content.get(key.intValue() - 1).choices
								.get(index).attr);
			}
		} catch (Exception e) {
			e.printStackTrace();
			count = 0;
		}
		return count;
	}

	@Override
	public void onClick(View v) {
		// The start button always restarts at question 1.
		if (v == start_answer) {
			this.current_no = 1;
			loadData(current_no);
		} else if (v == request_answer) {
			requestRightResult(id);
		} else {
			// In "JP" mode nothing is stored in answer_map; the chosen attr decides the next step.
			if ("JP".equalsIgnoreCase(subjectListBean.mode)) {
				Choice choice = (Choice) v.getTag();
				String no = choice.attr;
				// A numeric attr such as "4" jumps to question 4; any other text is submitted as
				// the result.
				if (isInteger(no)) {
					int nuInt = Integer.parseInt(no);
					loadData(nuInt);
				} else {
					requestResult(id, no);
				}
			} else {
				int index = getChoiseIndex(v);
				Log.i(TAG, "map put" + index);
				// A click on a view that is not one of the four choices records nothing but still
				// advances.
				if (index != -1) {
					Log.i(TAG, "key:" + current_no + ",value:" + index);
					answer_map.put(current_no, index);
				}
				this.current_no++;
				// Past the last question the number is clamped back, e.g. with 10 questions 11
				// becomes 10, and the summed score is submitted.
				if (current_no > subjectListBean.content.size()) {
					this.current_no = subjectListBean.content.size();
					if (answer_map.size() != (left_part.getChildCount() - 1)) {

					}
					int answer_count = calcCount();
					requestResult(String.valueOf(id),
							String.valueOf(answer_count));
				} else {
					loadData(current_no);
				}
			}
		}
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		view_list.add(top_left);
		view_list.add(top_right);
		view_list.add(bottom_left);
		view_list.add(bottom_right);
		// Keeps the scroll view from taking focus, so the remote moves between the navigation rows
		// and the choices.
		scrollview.setFocusable(false);
		scrollview.smoothScrollTo(0, 0);
		// 获取试卷的数据
		getTopicData();
		// Runs after getTopicData so the start button takes focus while the request is pending.
		initUpAndDownListener();
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		Log.i(TAG, "onFocusChange---" + hasFocus);
		int index = v.getId();
		if (hasFocus) {
			Object obj = v.getTag();
			// Navigation rows carry a Question tag: the intro row shows the intro again, and a
			// question row only sets current_no without loading that question.
			if (obj != null && obj instanceof Question) {
				if (index == 1000) {
					topic_introduce.setVisibility(View.VISIBLE);
					topic_content.setVisibility(View.GONE);
				} else {
					this.current_no = index;
					Log.i(TAG, "onFocus--->index" + index);
				}
			} else if (obj != null && obj instanceof Choice) {
				((TextView) v).setBackgroundResource(R.drawable.topic_bg_selector);
			}
		}
	}

	/**
	 * 根据选项控件获取选项的下标
	 * 
	 * @param v
	 * @return
	 */
	public int getChoiseIndex(View v) {
		int index = -1;
		int id = v.getId();
		// The returned indices follow the order in which onContinueCreate adds the choices to
		// view_list.
		switch (id) {
		case R.id.top_left:
			index = 0;
			break;
		case R.id.top_right:
			index = 1;
			break;
		case R.id.bottom_left:
			index = 2;
			break;
		case R.id.bottom_right:
			index = 3;
			break;
		}
		return index;
	}

	/** 拦截上排选项的向上键和下排选项的向下键 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Consuming up on the top row and down on the bottom row keeps focus inside the choice
		// grid.
		if (v.equals(top_left) || v.equals(top_right)) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
					return true;
				}
			}
		} else if (v.equals(bottom_left) || v.equals(bottom_right)) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void initVideoTypeData(ArrayList<Question> datas) {
		topic_introduce.setVisibility(View.VISIBLE);
		// subjectListBean must already hold the questionnaire here, since its title and intro are
		// read directly.
		topic_intruduce_title.setText(subjectListBean.title);
		topic_intruduce_desc.setText(subjectListBean.intro);
		adapter = new QuestionAdapter(this, datas);
		RelativeLayout rl = (RelativeLayout) LayoutInflater.from(this).inflate(
				R.layout.question_item, null);
		TextView question = (TextView) rl.findViewById(R.id.question);
		// The id 1000 is what onFocusChange checks to recognise the intro row.
		rl.setId(1000);
		question.setText("介绍");
		// An empty Question tag lets onFocusChange treat this row like a question row.
		rl.setTag(new Question());
		rl.setOnFocusChangeListener(this);
		LinearLayout.LayoutParams view_Params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		view_Params.setMargins(0, 20, 0, 0);
		rl.setLayoutParams(view_Params);
		left_part.addView(rl);
		for (int c = 0; c < adapter.getCount(); c++) {
			View item = adapter.getView(c, null, null);
			// Row ids are 1-based question numbers, which onFocusChange copies into current_no.
			item.setId((c + 1));
			item.setOnFocusChangeListener(this);
			left_part.addView(item);
		}
	}
}
