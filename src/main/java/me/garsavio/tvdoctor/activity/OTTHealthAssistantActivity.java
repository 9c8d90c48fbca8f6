/*
 * Runs a TV chat with a health robot. Dialogue nodes form a tree: the content lines of robot ("r")
 * nodes play one by one into a ListView, and user ("u") children become the texts of two answer
 * buttons. onCreate loads the recommendation background and checks the health record. Without a
 * valid record, a built-in dialogue plays and a record is created; otherwise the server dialogue
 * starts. Timing runs through delayed messages posted to a DialogueHandler built with this
 * activity. current_content is the shared cursor: initData and checkNext move it, and addItem
 * reads it.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import me.garsavio.model.app.AppConfig;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.adapter.ChatAdapter;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.model.Assistant;
import me.garsavio.tvdoctor.model.ChatItem;
import me.garsavio.tvdoctor.model.DialogueContent;
import me.garsavio.tvdoctor.model.DialogueNode;
import me.garsavio.tvdoctor.model.EhrInfo;
import me.garsavio.tvdoctor.model.RecommendInfo;
import me.garsavio.tvdoctor.net.UrlBuilder;
import me.garsavio.tvdoctor.util.FontManager;
import me.garsavio.tvdoctor.utils.JsonParser;

public class OTTHealthAssistantActivity extends BaseActivity {
    /**
     * Base delay in ms before a node's first line. Line i is scheduled at this value plus 800*i.
     */
    public static final int SEND_IMMIDIATELY = 500;
    public static final int SEND_DELAY = 500;

    /**
     * Backing list shared with ChatAdapter. The value 80 is only its starting capacity.
     */
    public ArrayList<ChatItem> list = new ArrayList<ChatItem>(80);

    public ChatAdapter adapter;
    @Bind(R.id.left_btn)
    public Button left_btn;
    @Bind(R.id.right_btn)
    public Button right_btn;

    @Bind(R.id.content_body)
    public ListView content_body;
    public Assistant assistant;

    RecommendInfo recommendInfo;


    @Bind(R.id.health_assistant_bg)
    public ImageView health_assistant_bg;

    @Bind(R.id.health_assistant_content)
    public TextView health_assistant_content;

    /**
     * Values used for Message.what. The delay and arg1 that go with each one are chosen in
     * initData, checkNext and showButton.
     */
    private static final int START_CONTENT = 10017;
    private static final int REQUEST_NEXT = 10027;
    private static final int REQUEST_NEXT_DELAY = 10037;
    private static final int SHOW_BUTTON = 10047;

    /**
     * While this is true, healthAssistantData asks the server for the next dialogue. When it is
     * false, that method only refocuses the list on its last item.
     */
    public boolean flag_isNeed_load_again = true;

    /**
     * Node being played. addItem compares contents with the ones in this node's content list by
     * reference, so that list must hold the same objects that were queued.
     */
    public DialogueNode current_content;

    public static final String TAG = "HealthAssistant";

    /**
     * Formats the current_time request parameter as year-month-day hours:minutes:seconds on a
     * 24-hour clock. One static instance serves every request.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public Handler handler = new DialogueHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otthealth_assistant);
        // The view fields are null until this bind runs, so every step below must come after it.
        ButterKnife.bind(this);
        // Pressing up on either button moves focus to the chat list. onKey also scrolls the list
        // to the newest line.
        left_btn.setNextFocusUpId(R.id.content_body);
        right_btn.setNextFocusUpId(R.id.content_body);
        left_btn.setOnKeyListener(this);
        right_btn.setOnKeyListener(this);
        // The adapter must exist before any dialogue line reaches addItem, which adds to list and
        // notifies it.
        initListData();
        initTypeface();
        requestRecommandData();
        getEhr();
    }


    @OnClick(R.id.left_btn)
    public void onLeftClick(View v) {
        // The tag is the DialogueNode set by initButtonData. A button without a tag ignores the
        // click.
        if (v.getTag() != null) {
            initData((DialogueNode) v.getTag());
        }
    }

    @OnClick(R.id.right_btn)
    public void onRightClick(View v) {
        if (v.getTag() != null) {
            initData((DialogueNode) v.getTag());
        }
    }


    @Override
    public boolean onKey(final android.view.View v, int keyCode, android.view.KeyEvent event) {
        // Only the DPAD up press is handled. Returning false leaves the focus move to the default
        // handling, which follows nextFocusUpId.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            content_body.setSelection(list.size() - 1);
        }
        return false;
    }


    private void initListData() {
        adapter = new ChatAdapter(this, list);
        content_body.setAdapter(adapter);
        content_body.setOnItemClickListener(new ItemClickListener(this));
    }


    private void initTypeface() {
        health_assistant_content.setTypeface(FontManager.getFontFace());
        left_btn.setTypeface(FontManager.getFontFace());
        right_btn.setTypeface(FontManager.getFontFace());
    }

    public void requestRecommandData() {
        doDataRequest(UrlBuilder.getUrl("/tvdoctor/v50/robot_recommend/"), "post", null, new RecommendCallback(this));
    }

    /**
     * 添加推荐数据的背景引导页。
     */
    final void addRecommandData(RecommendInfo recommendinfo) {
        // recommendinfo and its getRecommend() must be non-null. The image loads into
        // health_assistant_bg.
        ImageLoader.loadImage(
                recommendinfo.getRecommend().getBg_img(),
                this,
                this.health_assistant_bg
        );
    }


    /**
     * 跟机械人交互内容。
     */
    final void initData(DialogueNode dialogueNode) {
        this.current_content = dialogueNode;
        // Each line gets a START_CONTENT message carrying the child count in arg1. Example with 2
        // lines: messages at 500 and 1300 ms, buttons revealed at 500+1600+400 = 2100 ms, and
        // REQUEST_NEXT_DELAY queued at 1600 ms, 300 ms after the last line.
        int start_list_count = current_content.getContent_list().size();
        ArrayList<DialogueNode> button_list = this.current_content.getChildren();
        int button_list_count = this.current_content.getChildren().size();
        // 每条内容间隔 800ms 依次显示
        for (int i = 0; i < start_list_count; i++) {
            Message msg = Message.obtain();
            msg.what = START_CONTENT;
            msg.arg1 = button_list_count;
            msg.obj = current_content.getContent_list().get(i);
            handler.sendMessageDelayed(msg, SEND_IMMIDIATELY + i * 800);
        }
        showButton(SEND_IMMIDIATELY + 800 * start_list_count + 400, current_content.getChildren().size());
        Message msg = Message.obtain();
        msg.what = REQUEST_NEXT_DELAY;
        msg.arg1 = button_list_count;
        handler.sendMessageDelayed(msg, 800 * start_list_count);
        // Texts and tags are set now, but the reveal waits for SHOW_BUTTON. That way showButton
        // can check the texts set here.
        initButtonData(button_list, button_list_count);
    }

    /**
     * Fills button text and tags only when the first child is a user ("u") node. Otherwise the
     * buttons are left empty and hidden. With 3 children the third is never offered. Each
     * child needs at least one content entry.
     */
    private void initButtonData(ArrayList<DialogueNode> button_list, int button_list_count) {
        // Both buttons are cleared first so that tags from the previous node are dropped.
        // onLeftClick and onRightClick then ignore a press.
        left_btn.setText("");
        right_btn.setText("");
        left_btn.setTag(null);
        right_btn.setTag(null);
        left_btn.setVisibility(View.GONE);
        right_btn.setVisibility(View.GONE);
        if (button_list_count == 0) {
            left_btn.setVisibility(View.GONE);
            right_btn.setVisibility(View.GONE);
        } else if (1 == button_list_count) {
            if ("u".equals(button_list.get(0).getRole())) {
                left_btn.setText(button_list.get(0).getContent_list().get(0).content);
                left_btn.setTag(button_list.get(0));
                // Visibility stays GONE here. The delayed SHOW_BUTTON message decides it later.
                left_btn.setVisibility(View.GONE);
                right_btn.setVisibility(View.GONE);
                left_btn.requestFocus();
            }
        } else if (2 == button_list_count || 3 == button_list_count) {
            if ("u".equals(button_list.get(0).getRole())) {
                left_btn.setText(button_list.get(0).getContent_list().get(0).content);
                right_btn.setText(button_list.get(1).getContent_list().get(0).content);
                left_btn.setTag(button_list.get(0));
                right_btn.setTag(button_list.get(1));
                left_btn.setVisibility(View.GONE);
                right_btn.setVisibility(View.GONE);
                left_btn.requestFocus();
            }
        }
    }

    private void showButton(int delay, int button_list_count) {
        Message msg = Message.obtain();
        msg.what = SHOW_BUTTON;
        msg.arg1 = button_list_count;
        handler.sendMessageDelayed(msg, delay);
    }

    /**
     * Reveals the buttons for a child count, then hides any whose text is empty. Example: count 2
     * with an empty left text leaves only the right button visible and focused. Any count above 2
     * takes the same branch as 2.
     */
    public void showButton(int button_list_count) {
        if (button_list_count == 0) {
            left_btn.setVisibility(View.GONE);
            right_btn.setVisibility(View.GONE);
        } else if (button_list_count == 1) {
            left_btn.setVisibility(View.VISIBLE);
            right_btn.setVisibility(View.GONE);
            left_btn.requestFocus();
            if (TextUtils.isEmpty(left_btn.getText().toString())) {
                left_btn.setVisibility(View.GONE);
            }
        } else {
            left_btn.setVisibility(View.VISIBLE);
            right_btn.setVisibility(View.VISIBLE);
            left_btn.requestFocus();
            if (TextUtils.isEmpty(left_btn.getText().toString())) {
                left_btn.setVisibility(View.GONE);
                right_btn.requestFocus();
            }
            if (TextUtils.isEmpty(right_btn.getText().toString())) {
                right_btn.setVisibility(View.GONE);
            }

        }
    }

    public void healthAssistantStart() {
        StartDialogueCallback callback = new StartDialogueCallback(this);
        LinkedHashMap<String, String> mParam = new LinkedHashMap<String, String>();
        mParam.put("current_time", sdf.format(new Date()));
        // The current time is the only parameter sent to the start_dialogue path on mainHost.
        doDataRequestAddCookie(AppConfig.getInstance(this).mainHost() + "/robot/start_dialogue/", mParam, callback);
    }

    /**
     * The first item never chains. Later, the last line of a node makes a following robot node play
     * on its own, with no button press.
     */
    final void addItem(DialogueContent content) {
        Log.w("timecost", "addItem:");
        // Each line takes the role of the node being played, so current_content must still point
        // at that line's node when the message arrives.
        list.add(new ChatItem(current_content.getRole(), content));
        adapter.notifyDataSetChanged();
        content_body.setSelection(list.size() - 1);
        // This is a reference comparison: only the exact last content object of current_content
        // counts as the end of the node.
        if (list.size() > 1 && content == current_content.getContent_list().get(current_content.getContent_list().size() - 1)) {
            // A robot first child continues at once. A user child waits for a button press that
            // reaches initData.
            if (current_content.getChildren() != null && current_content.getChildren().size() > 0 && "r".equals(current_content.getChildren().get(0).getRole())) {
                checkNext(current_content.getChildren().get(0));
            } else {
                Log.w(TAG, "123");
            }
        }
    }

    public void healthAssistantData() {
        if (flag_isNeed_load_again) {
            NextDialogueCallback callback = new NextDialogueCallback(this);
            LinkedHashMap<String, String> mParam = new LinkedHashMap<String, String>();
            mParam.put("current_time", sdf.format(new Date()));
            doDataRequestAddCookie(AppConfig.getInstance(this).mainHost() + "/robot/tv/get_next_dialogue/", mParam, callback);
        } else {
            Log.w(TAG, "本次对话已结束，下面已经没有对话了。");
            content_body.requestFocus();
            content_body.setSelection(list.size() - 1);
        }
    }


    private void checkNext(DialogueNode c) {
        if ("r".equals(c.getRole())) {
            // c is this node's first child, so the cursor moves to it before its lines are queued.
            // These messages carry arg1 0, since Message.obtain resets it, and no
            // REQUEST_NEXT_DELAY is queued.
            current_content = current_content.getChildren().get(0);
            int start_list_count = c.getContent_list().size();
            for (int i = 0; i < start_list_count; i++) {
                Message msg = Message.obtain();
                msg.what = START_CONTENT;
                msg.obj = current_content.getContent_list().get(i);
                handler.sendMessageDelayed(msg, SEND_IMMIDIATELY + i * 800);
            }
            showButton(SEND_IMMIDIATELY + 800 * start_list_count + 400, current_content.getChildren().size());
        }
        // This runs for any node: the buttons are refreshed from whatever node current_content now
        // holds.
        initButtonData(current_content.getChildren(), current_content.getChildren().size());
        // A node without children ends the branch, so REQUEST_NEXT is queued after 500 ms.
        if (current_content.getChildren() == null || current_content.getChildren().size() == 0) {
            handler.sendEmptyMessageDelayed(REQUEST_NEXT, 500);
        }
    }

    private void doCreateEhr() {
        // Sends fixed values: sex f, age 30, and zeros for height, weight and steps target. The
        // URL is built by String.format on the onlineHost prefix.
        String url = String.format(AppConfig.getInstance(this).onlineHost() + "/robot/tv/create_ehr/?sex=%s&age=%s&height=%s&weight=%s&steps_target=%s",
                "f", "30", "0", "0", "0");
        doDataRequestAddCookie(url, null, new CreateEhrCallback(this));
    }

    public void getStart() {
        JsonParser parser = JsonParser.getInstance();
        try {
            // Built-in tree: a robot intro line, one user child used as a tap prompt, then a
            // two-line robot node chained to a three-line robot node with no children. A parse
            // error is only printed, and no dialogue starts.
            initData(parser.
                    <DialogueNode>JsonStrToObjectList("[{\"content_list\":[{\"content\":\"在我们交流的过程中，你不用打字，只要不停地戳下面的气泡就行了\",\"type\":\"text\"}],\"role\":\"r\",\"id\":\"j1_1\",\"children\":[{\"content_list\":[{\"content\":\"戳这里！\",\"type\":\"text\"}],\"role\":\"u\",\"id\":\"j1_2\",\"children\":[{\"content_list\":[{\"content\":\"就是这样！\",\"type\":\"text\"},{\"content\":\"爽不爽？\",\"type\":\"text\"}],\"role\":\"r\",\"id\":\"j1_3\",\"children\":[{\"content_list\":[{\"content\":\"为了不耽误你时间，我就不罗嗦了，你可以体验一下晴天健康的快速提问功能。\",\"type\":\"text\"},{\"content\":\"或者去点击【新闻】看看\",\"type\":\"text\"},{\"content\":\"回聊吧！嗖嗖！（请自动脑补轻功画面）\",\"type\":\"text\"}],\"role\":\"r\",\"id\":\"j1_30\",\"children\":[]}]}]}]}]", DialogueNode.class).get(0));
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }

    }

    public void getEhr() {
        doDataRequestAddCookie(AppConfig.getInstance(this).mainHost() + "/robot/tv/get_ehr/", null, new EhrCallback(this));
    }

    final void doEhrCheck(EhrInfo response) {
        // A missing or unsuccessful record plays the built-in dialogue locally and asks the server
        // to create a record. Only a successful record starts the server dialogue.
        if (response == null || !response.isSuccess()) {
            getStart();
            doCreateEhr();
        } else {
            healthAssistantStart();
        }
    }
}
