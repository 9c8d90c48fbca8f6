/*
 * A TV tab page for a hypertension service that inflates its layout, binds its fields, fills five
 * promo tiles from a launch request and uses viewChange to show one of four panels: intro, phone
 * login, user info with a pressure chart, or service records. Login works either through a QR code
 * that carries the user id, with a shared Timer that re-requests user info every two seconds, or
 * through a phone number and verification code typed into number dialogs. Responses arrive in
 * doDataRequest callbacks, and parseData turns pressure records into a high and a low chart
 * series. Key listeners send the enclosing ViewPager back to page 0 on D-pad up or left, and the
 * record list scrolls in 30-pixel steps. setViewPager and setHeadView must run before viewChange
 * reaches HAS_DATA or SERVICE_RECORD, which use headView without a null check.
 */
package me.garsavio.tvdoctor.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.activity.HypertensionDocListActivity;
import me.garsavio.tvdoctor.activity.OTTMainActivity;
import me.garsavio.tvdoctor.activity.OTTNewsListActivity;
import me.garsavio.tvdoctor.activity.OTTPicDetailActivity;
import me.garsavio.tvdoctor.activity.OTTVideoActivity;
import me.garsavio.tvdoctor.activity.OTTWebViewActivity;
import me.garsavio.tvdoctor.adapter.ServiceRecordAdapter;
import me.garsavio.tvdoctor.dialog.InputFinishListener;
import me.garsavio.tvdoctor.dialog.NumberInputDialog;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.model.HypertensionInfo;
import me.garsavio.tvdoctor.model.HypertensionStatusBean;
import me.garsavio.tvdoctor.model.HypertensionUserInfo;
import me.garsavio.tvdoctor.model.PressureRecord;
import me.garsavio.tvdoctor.model.VideoItem2;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.net.UrlBuilder;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilderImpl;
import me.garsavio.tvdoctor.ui.CommonUtils;
import me.garsavio.tvdoctor.util.FontManager;
import me.garsavio.tvdoctor.util.UserSession;

public class TabHypertensionView extends BasePageView {
    public static final String TAG = "TabMainRecommendView";

    /**
     * Pixel steps passed to scrollListBy by the record-list key listener; the negative value moves
     * the list back toward its top.
     */
    public static final int SCROLL_STEP_DOWN = 30;
    public static final int SCROLL_STEP_UP = -30;
    /**
     * Arguments to viewChange. Each value picks which of the four top-level panels is visible and,
     * for some, also where focus goes and whether the polling timer stops.
     */
    public static final int STATE_HYPERTENSION_NOT_LOGIN = 0;
    public static final int STATE_HYPERTENSION_LOGIN = 1;
    public static final int STATE_HYPERTENSION_LOGIN_SUCCESS = 2;
    public static final int STATE_HYPERTENSION_NO_DATA = 3;
    public static final int STATE_HYPERTENSION_HAS_DATA = 4;
    public static final int STATE_HYPERTENSION_SERVICE_RECORD = 5;
    /**
     * Static, so this one Timer is shared by every instance of the view. stopLooping cancels only
     * the task of the instance it is called on.
     */
    private static final Timer timer = new Timer();
    /**
     * Binding replaces this initial empty list with the five tiles in the listed order, which is
     * the order addData uses to match launch items to tiles.
     */
    @Bind({R.id.service_video, R.id.service_intro, R.id.doc_intro, R.id.case_intro, R.id.science_intro})
    public List<RelativeLayout> list = new ArrayList<RelativeLayout>();
    @Bind(R.id.service_video)
    public RelativeLayout service_video;
    @Bind(R.id.service_intro)
    public RelativeLayout service_intro;
    @Bind(R.id.doc_intro)
    public RelativeLayout doc_intro;
    @Bind(R.id.case_intro)
    public RelativeLayout case_intro;
    @Bind(R.id.science_intro)
    public RelativeLayout science_intro;
    @Bind(R.id.chartview)
    public LineChartView chartView;
    @Bind(R.id.hypertension_normal)
    public LinearLayout hypertension_normal;
    @Bind(R.id.login_container)
    public RelativeLayout login_container;
    @Bind(R.id.user_info_container)
    public RelativeLayout user_info_container;
    @Bind(R.id.service_record_container)
    public RelativeLayout service_record_container;
    @Bind(R.id.current_service_record_container)
    public RelativeLayout current_service_record_container;
    @Bind(R.id.qrcode_container)
    public RelativeLayout qrcode_container;
    @Bind(R.id.hypertension_new_container)
    public RelativeLayout hypertension_new_container;
    @Bind(R.id.family_no_container)
    public LinearLayout family_no_container;
    @Bind(R.id.login_by_no_container)
    public LinearLayout login_by_no_container;
    @Bind(R.id.check_container)
    public LinearLayout check_container;
    @Bind(R.id.get_validate_no_container)
    public RelativeLayout get_validate_no_container;
    @Bind(R.id.login_btn_container)
    public RelativeLayout login_btn_container;
    @Bind(R.id.video_item_title)
    public TextView videoItemTitle;
    @Bind(R.id.ad_title)
    public TextView ad_title;
    @Bind(R.id.add_assistant_wechat_desc)
    public TextView add_assistant_wechat_desc;
    @Bind(R.id.hypertension_title)
    public TextView hypertension_title;
    @Bind(R.id.service_num)
    public TextView service_num;
    @Bind(R.id.service_record)
    public TextView service_record;
    @Bind(R.id.qrcode_hy_login)
    public ImageView qrcode_hy_login;
    @Bind(R.id.get_code)
    public TextView getCode;
    @Bind(R.id.more_comment)
    public TextView more_comment;
    @Bind(R.id.login_by_no)
    public TextView login_by_no;
    @Bind(R.id.service_desc)
    public TextView service_desc;
    @Bind(R.id.service_date)
    public TextView service_date;
    @Bind(R.id.check_input)
    public TextView checkInput;
    @Bind(R.id.family_no_input)
    public TextView family_no_input;
    @Bind(R.id.high_py_text)
    public TextView high_py_text;
    @Bind(R.id.new_title)
    public TextView new_title;
    @Bind(R.id.low_py_text)
    public TextView low_py_text;
    @Bind(R.id.login_by_no_title)
    public TextView login_by_no_title;
    @Bind(R.id.more_comment_container)
    public RelativeLayout more_comment_container;
    @Bind(R.id.service_record_list)
    public ListView service_record_list;
    /**
     * Kept for inflation, preferences, image loading and routing; inputTelNo and inputValidateNo
     * cast it to OTTMainActivity to show dialogs, so those clicks throw ClassCastException when
     * the view was built with any other Context.
     */
    public Context context;
    /**
     * This runs on the Timer's own thread, not the main thread. A TimerTask can be scheduled only
     * once, so startLooping replaces it with a fresh one each time.
     */
    public TimerTask task = new TimerTask() {
        @Override
        public void run() {
            getHypertensionUserInfo();
        }
    };
    /**
     * Last user-center response; null until the first one arrives. viewChange reads it in the
     * LOGIN_SUCCESS case to decide whether to fall through to NO_DATA.
     */
    HypertensionUserInfo userInfo;
    /**
     * Copy of the "ifLogin" preference, re-read from sp_login at each use instead of being trusted
     * between calls.
     */
    private boolean ifLoginSuccess;
    /**
     * Acts only on key release. Up always jumps the pager to page 0 with animation; left does so
     * without animation, but only from the tiles ifLoseFocus accepts. It returns false so normal
     * focus movement still runs for the same event.
     */
    private View.OnKeyListener onNormalKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    pager.setCurrentItem(0);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                    if (ifLoseFocus(v)) {
                        pager.setCurrentItem(0, false);
                    }
                }
            }
            return false;
        }
    };
    /**
     * Null until setViewPager; viewChange checks for null before switching pages, which matters
     * because initView calls viewChange from the constructor.
     */
    private ViewPager pager;
    /**
     * Null until setHeadView; the HAS_DATA and SERVICE_RECORD cases of viewChange call
     * requestFocus on it without a check.
     */
    private View headView;
    /**
     * Swaps the icon only when the item has one, and toggles the item_bg overlay, which every item
     * must contain because it is used without a null check; INVISIBLE keeps the overlay's space in
     * the layout. addListener attaches this only to login_btn_container.
     */
    public View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            ImageView icon = (ImageView) v.findViewById(R.id.item_icon);
            RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.item_bg);
            if (hasFocus) {
                if (icon != null)
                    icon.setImageResource(R.drawable.video_play);
                layout.setVisibility(View.VISIBLE);
            } else {
                if (icon != null)
                    icon.setImageResource(R.drawable.left_drawd);
                layout.setVisibility(View.INVISIBLE);
            }
        }
    };
    /**
     * The "USER_INFO" preferences file, opened in initView. This class only reads its "ifLogin"
     * flag, in checkLogin and getHypertensionUserInfo.
     */
    SharedPreferences sp_login = null;
    /**
     * Set only when a phone-number login response reports success.
     */
    HypertensionStatusBean currentStatusBean = null;
    /**
     * Key listener for service_record_list. Key down moves the list 30 pixels per press; any other
     * action is checked for an Up release while the list is at its very top, which sends the pager
     * to page 0. Example: at scroll 0, pressing Up first scrolls by -30 with no effect, and the
     * release then leaves the page.
     */
    public View.OnKeyListener listener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        scrollListBy((ListView) v, SCROLL_STEP_UP);
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        scrollListBy((ListView) v, SCROLL_STEP_DOWN);
                        break;
                }
            } else {
                if (getScrollYPosition() == 0) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                            pager.setCurrentItem(0);
                        }
                    }
                }
            }
            return false;
        }
    };

    /**
     * Both constructors store context before initView, because initView inflates the layout and
     * opens preferences with it.
     */
    public TabHypertensionView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TabHypertensionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Order matters: the layout must be bound before any field is used, and sp_login must be set
     * before anything reads the login flag. requestData only starts a request, so the tiles are
     * filled later. The final viewChange shows the intro panel; pager is still null at this point,
     * so no page switch happens.
     */
    private void initView() {
        FrameLayout frameLayout = (FrameLayout) FrameLayout.inflate(context, R.layout.tab_item_hypertension, null);
        ButterKnife.bind(this, frameLayout);
        addView(frameLayout);
        sp_login = context.getSharedPreferences("USER_INFO", context.MODE_PRIVATE);
        init();
        requestData();
        initTypeface();
        viewChange(STATE_HYPERTENSION_NOT_LOGIN);
    }

    /**
     * Runs after the login button has switched to the LOGIN panel. If the flag is already set,
     * HAS_DATA stops polling and requests user info itself, and the next line requests it again.
     * Otherwise a QR code is drawn with the user id as the state parameter, and polling starts so
     * the panel can change once the flag turns true.
     */
    private void checkLogin() {
        ifLoginSuccess = sp_login.getBoolean("ifLogin", false);
        if (ifLoginSuccess) {
            viewChange(STATE_HYPERTENSION_HAS_DATA);
            getHypertensionUserInfo();
        } else {
            String login_qrc_url = String.format("https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http://tv" +
                            ".example/tvdoctor/gxy/tv/user/bind/&response_type=code&scope=snsapi_base&state=%s&connect_redirect=1#wechat_redirect",
                    UserSession.getUser(context).getId());
            // Width and height come from the x340 and y340 dimension resources; the float
            // dimensions are truncated to whole pixels.
            Bitmap qrCodeBitmap = new QrCodeBuilderImpl().withSize((int) getResources().getDimension(R.dimen.x340), (int) getResources().getDimension(R.dimen.y340))
                    .withData(login_qrc_url)
                    .toQRCode();
            qrcode_hy_login.setImageBitmap(qrCodeBitmap);
            startLooping();
        }
    }

    /**
     * service_num and service_date use the Arial face and every other listed text uses
     * FontManager's main face; this must run after binding because it dereferences the fields.
     */
    private void initTypeface() {
        videoItemTitle.setTypeface(FontManager.getFontFace());
        ad_title.setTypeface(FontManager.getFontFace());
        add_assistant_wechat_desc.setTypeface(FontManager.getFontFace());
        low_py_text.setTypeface(FontManager.getFontFace());
        high_py_text.setTypeface(FontManager.getFontFace());
        hypertension_title.setTypeface(FontManager.getFontFace());
        service_num.setTypeface(FontManager.getArial());
        getCode.setTypeface(FontManager.getFontFace());
        checkInput.setTypeface(FontManager.getFontFace());
        login_by_no.setTypeface(FontManager.getFontFace());
        login_by_no_title.setTypeface(FontManager.getFontFace());
        new_title.setTypeface(FontManager.getFontFace());
        service_record.setTypeface(FontManager.getFontFace());
        service_date.setTypeface(FontManager.getArial());
        more_comment.setTypeface(FontManager.getFontFace());
    }

    /**
     * Cancelling the current task first keeps a second call from leaving two tasks running on the
     * shared timer. The new task first runs 2000 ms after scheduling and then every 2000 ms until
     * stopLooping.
     */
    public void startLooping() {
        task.cancel();
        task = new TimerTask() {
            @Override
            public void run() {
                getHypertensionUserInfo();
            }
        };
        timer.schedule(task, 2000L, 2000L);
    }

    /**
     * Called from the NO_DATA, HAS_DATA and LOGIN_SUCCESS states; cancelling a task that was never
     * scheduled or is already cancelled has no effect.
     */
    public void stopLooping() {
        task.cancel();
    }

    /**
     * The response's objects are handed to addData unchanged, so the launch endpoint must return
     * the items as an ArrayList of VideoItem2 in tile order.
     */
    public void requestData() {
        doDataRequest(UrlBuilder.getUrl("/tvdoctor/v7/gxy_launch/"), new Listener<VolleyResponse>() {
            @Override
            public void onResponse(VolleyResponse response) {
                List<VideoItem2> data = (List<VideoItem2>) response.fetchObjects();
                addData(data);
            }
        });
    }

    /**
     * Only args[0] is read, and it must be an ArrayList holding at least list.size() items. With
     * the five bound tiles, six items leave the sixth unused, while four items throw
     * IndexOutOfBoundsException at i = 4. Each tile keeps its item as a tag for onItemClick.
     */
    public void addData(Object... args) {
        ArrayList<VideoItem2> data = (ArrayList<VideoItem2>) args[0];
        for (int i = 0; i < list.size(); i++) {
            RelativeLayout layout = list.get(i);
            VideoItem2 item = data.get(i);
            // Children are found inside each tile, so every tile layout must contain both
            // video_item_bg and video_item_title.
            ImageView bg = (ImageView) layout.findViewById(R.id.video_item_bg);
            ImageLoader.loadImage(item.getImage(), context, bg);
            TextView title = (TextView) layout.findViewById(R.id.video_item_title);
            title.setTypeface(FontManager.getFontFace());
            title.setText(item.getTitle());
            layout.setTag(item);
        }
    }

    /**
     * Re-reading the flag on every call lets the timer pick up a login stored elsewhere; while the
     * flag is false nothing is requested. The callback stores the response in userInfo and redraws
     * the chart through parseData. This also runs on the timer's thread.
     */
    public void getHypertensionUserInfo() {
        ifLoginSuccess = sp_login.getBoolean("ifLogin", false);
        if (ifLoginSuccess)
            doDataRequest(UrlBuilder.getHypertensionUrl("/tvdoctor/gxy/tv/user/center/?uid=%s", UserSession.getUser(context).getId()), new Listener<VolleyResponse>() {
                @Override
                public void onResponse(VolleyResponse response) {
                    userInfo = (HypertensionUserInfo) response.fetchObjects();
                    parseData(userInfo);
                }
            });
    }

    /**
     * Builds a fresh adapter on each call, replacing whatever list was shown before.
     */
    final void addServiceRecordData(HypertensionInfo hypertensionInfo) {
        ServiceRecordAdapter adapter = new ServiceRecordAdapter(context, hypertensionInfo.getService_records());
        service_record_list.setAdapter(adapter);
    }

    /**
     * Asks for the records between start 0 and end 100. The record panel is shown only after the
     * adapter is set, so the list is already filled when it appears.
     */
    public void getServiceRecord() {
        doDataRequest(UrlBuilder.getHypertensionUrl("/tvdoctor/gxy/tv/user/service_records/?uid=%s&start=%d&end=%d", UserSession.getUser(context).getId(), 0, 100), new Listener<VolleyResponse>() {

            @Override
            public void onResponse(VolleyResponse response) {
                HypertensionInfo infoBean = (HypertensionInfo) response.fetchObjects();
                addServiceRecordData(infoBean);
                viewChange(STATE_HYPERTENSION_SERVICE_RECORD);
            }
        });
    }

    /**
     * Most containers share onNormalKeyListener; service_record_list gets the scrolling listener
     * instead, and case_intro gets no key listener here.
     */
    @Override
    public void addListener() {
        service_video.setOnKeyListener(onNormalKeyListener);
        science_intro.setOnKeyListener(onNormalKeyListener);
        doc_intro.setOnKeyListener(onNormalKeyListener);
        more_comment_container.setOnKeyListener(onNormalKeyListener);
        login_btn_container.setOnKeyListener(onNormalKeyListener);
        get_validate_no_container.setOnKeyListener(onNormalKeyListener);
        check_container.setOnKeyListener(onNormalKeyListener);
        login_by_no_container.setOnKeyListener(onNormalKeyListener);
        family_no_container.setOnKeyListener(onNormalKeyListener);
        service_record_list.setOnKeyListener(listener);
        login_btn_container.setOnFocusChangeListener(onFocusChangeListener);
        hypertension_new_container.setOnKeyListener(onNormalKeyListener);
    }

    /**
     * NO_ID clears any explicit down target, so down from these tiles uses the default focus
     * search. Right from service_video goes to service_intro, and up from the listed views goes to
     * the view with id hypertension.
     */
    @Override
    public void addFocusChange() {
        service_video.setNextFocusDownId(View.NO_ID);
        service_video.setNextFocusRightId(R.id.service_intro);
        case_intro.setNextFocusDownId(View.NO_ID);
        science_intro.setNextFocusDownId(View.NO_ID);

        service_intro.setNextFocusUpId(R.id.hypertension);
        doc_intro.setNextFocusUpId(R.id.hypertension);

        family_no_container.setNextFocusUpId(R.id.hypertension);
        more_comment_container.setNextFocusUpId(R.id.hypertension);
        service_record_list.setNextFocusUpId(R.id.hypertension);
        get_validate_no_container.setNextFocusUpId(R.id.hypertension);
    }

    /**
     * Only these three tiles let D-pad left move the pager to page 0 in onNormalKeyListener; from
     * any other view left just moves focus.
     */
    @Override
    public boolean ifLoseFocus(View view) {
        return view.equals(service_video) || view.equals(service_intro) ||
                view.equals(doc_intro);
    }

    /**
     * Unlike the onFocusChangeListener field, this uses item_icon without a null check, so
     * service_video must contain it. It sets the play icon only on gaining focus and does not
     * restore the icon on losing focus.
     */
    @OnFocusChange(R.id.service_video)
    public void onFocusChange(View view, boolean hasFocus) {
        ImageView icon = (ImageView) view.findViewById(R.id.item_icon);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.item_bg);
        if (hasFocus) {
            icon.setImageResource(R.drawable.video_play);

            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The tag is used only for service_video and case_intro; clicking those two before addData has
     * run does nothing. Casting a null tag from the other views does not throw.
     */
    @OnClick({R.id.service_video, R.id.service_intro, R.id.case_intro,
            R.id.doc_intro, R.id.science_intro, R.id.login_btn_container, R.id.get_validate_no_container,
            R.id.check_container, R.id.login_by_no_container, R.id.family_no_container,
            R.id.more_comment_container, R.id.hypertension_new_container})
    public void onItemClick(View view) {
        int id = view.getId();
        VideoItem2 videoItem = (VideoItem2) view.getTag();
        switch (id) {
            case R.id.service_video:
                if (videoItem != null)
                    ActivityRouter.open(context, OTTVideoActivity.class, "url", videoItem.getContent());
                break;
            case R.id.service_intro:
                ActivityRouter.open(context, OTTPicDetailActivity.class, "resId", R.drawable.service_introduce);
                break;
            case R.id.doc_intro:
                ActivityRouter.open(context, HypertensionDocListActivity.class);
                break;
            case R.id.case_intro:
                if (videoItem != null)
                    ActivityRouter.open(context, OTTWebViewActivity.class, "url", videoItem.getContent());
                break;
            case R.id.science_intro:
                ActivityRouter.open(context, OTTNewsListActivity.class);
                break;
            case R.id.hypertension_new_container:
                ActivityRouter.open(context, OTTNewsListActivity.class);
                break;
            // The LOGIN panel is shown first; when the flag is already set, checkLogin switches
            // straight on to HAS_DATA.
            case R.id.login_btn_container:
                viewChange(STATE_HYPERTENSION_LOGIN);
                checkLogin();
                break;
            case R.id.family_no_container:
                inputTelNo();
                break;
            case R.id.get_validate_no_container:
                getValidateCode();
                break;
            case R.id.check_container:
                inputValidateNo();
                break;
            case R.id.login_by_no_container:
                loginByTelNo();
                break;
            case R.id.more_comment_container:
                getServiceRecord();
                break;
        }
    }

    /**
     * The dialog writes its value into family_no_input, which is where getValidateCode and
     * loginByTelNo read the phone number back from.
     */
    private void inputTelNo() {
        NumberInputDialog parentDialog = new NumberInputDialog();
        parentDialog.setListener(new InputFinishListener() {
            @Override
            public void onInputFinish(String value) {
                family_no_input.setText(String.valueOf(value));
            }
        });
        ((OTTMainActivity) context).showDialog(parentDialog, null);
    }

    /**
     * The phone number is checked with CommonUtils.isMobileNO before any request, and a toast asks
     * the user to re-enter it when the check fails. The response status only chooses between the
     * success and failure toasts; nothing else changes.
     */
    public void getValidateCode() {
        String familyPhoneStr = family_no_input.getText().toString();
        if (!CommonUtils.isMobileNO(familyPhoneStr)) {
            showToast("手机号格式不正确，请重新输入");
        } else
            doDataRequest(UrlBuilder.getHypertensionUrl("/tvdoctor/gxy/tv/verify_code/get/?uid=%s&phone=%s", UserSession.getUser(context).getId(), familyPhoneStr), new Listener<VolleyResponse>() {
                @Override
                public void onResponse(VolleyResponse response) {
                    CheckCodeStatus checkCodeStatus = (CheckCodeStatus) response.fetchObjects();
                    if (checkCodeStatus.getStatus()) {
                        showToast(R.string.get_check_success);
                    } else {
                        showToast(R.string.get_check_failed);
                    }
                }

            });
    }

    /**
     * The phone number is checked first, then the code, and only the first failing check shows a
     * toast. On success, LOGIN_SUCCESS runs and then onLoginSuccess. Trace: if userInfo is still
     * null, LOGIN_SUCCESS calls NO_DATA, then HAS_DATA replaces it, so the user-info panel ends up
     * showing the current record with the QR code hidden.
     */
    public void loginByTelNo() {
        String familyPhoneStr = family_no_input.getText().toString();
        if (!CommonUtils.isMobileNO(familyPhoneStr)) {
            showToast("手机号格式不正确，请重新输入");
        } else {
            String checkNumber = checkInput.getText().toString();
            if (!CommonUtils.isValidateNoSuccess(checkNumber)) {
                showToast("验证码格式不正确，请重新输入");
            } else {
                doDataRequest(UrlBuilder.getHypertensionUrl("/tvdoctor/gxy/tv/verify_code/check/?uid=%s&phone=%s&code=%s", UserSession.getUser(context).getId(), familyPhoneStr, checkNumber), new Listener<VolleyResponse>() {

                    @Override
                    public void onResponse(VolleyResponse response) {
                        HypertensionStatusBean statusBean = (HypertensionStatusBean) response.fetchObjects();
                        if (statusBean.getStatus()) {
                            currentStatusBean = statusBean;
                            viewChange(STATE_HYPERTENSION_LOGIN_SUCCESS);
                            onLoginSuccess();
                        } else {
                            showToast(R.string.login_failed);
                        }
                    }

                });
            }
        }
    }

    /**
     * Same dialog pattern as inputTelNo, but the value goes to checkInput, which loginByTelNo
     * validates as the code.
     */
    public void inputValidateNo() {
        NumberInputDialog parentDialog = new NumberInputDialog();
        parentDialog.setListener(new InputFinishListener() {
            @Override
            public void onInputFinish(String value) {
                checkInput.setText(String.valueOf(value));
            }
        });
        ((OTTMainActivity) context).showDialog(parentDialog, null);
    }

    /**
     * Each case sets the four top-level panels. Only NO_DATA, HAS_DATA and LOGIN_SUCCESS touch
     * current_service_record_container and qrcode_container, so those keep their last state under
     * the other flags. Once a pager is set, every call ends on page 1 without animation, including
     * the nested call from LOGIN_SUCCESS.
     */
    public void viewChange(int flag) {
        switch (flag) {
            case STATE_HYPERTENSION_NOT_LOGIN:
                hypertension_normal.setVisibility(View.VISIBLE);
                login_container.setVisibility(View.GONE);
                user_info_container.setVisibility(View.GONE);
                service_record_container.setVisibility(View.GONE);
                break;
            case STATE_HYPERTENSION_LOGIN:
                hypertension_normal.setVisibility(View.GONE);
                login_container.setVisibility(View.VISIBLE);
                user_info_container.setVisibility(View.GONE);
                service_record_container.setVisibility(View.GONE);
                family_no_container.requestFocus();
                break;
            case STATE_HYPERTENSION_NO_DATA:
                stopLooping();
                hypertension_normal.setVisibility(View.GONE);
                login_container.setVisibility(View.GONE);
                user_info_container.setVisibility(View.VISIBLE);
                service_record_container.setVisibility(View.GONE);
                current_service_record_container.setVisibility(View.GONE);
                qrcode_container.setVisibility(View.VISIBLE);
                break;
            case STATE_HYPERTENSION_HAS_DATA:
                stopLooping();
                // headView must already be set, because it is used here without a check.
                headView.requestFocus();
                headView.setSelected(true);
                hypertension_normal.setVisibility(View.GONE);
                login_container.setVisibility(View.GONE);
                user_info_container.setVisibility(View.VISIBLE);
                service_record_container.setVisibility(View.GONE);
                current_service_record_container.setVisibility(View.VISIBLE);
                qrcode_container.setVisibility(View.GONE);
                // The response goes through parseData, which may switch to NO_DATA again when it
                // carries no expire date.
                getHypertensionUserInfo();
                break;
            case STATE_HYPERTENSION_LOGIN_SUCCESS:
                stopLooping();
                hypertension_normal.setVisibility(View.GONE);
                login_container.setVisibility(View.GONE);
                user_info_container.setVisibility(View.VISIBLE);
                service_record_container.setVisibility(View.GONE);
                current_service_record_container.setVisibility(View.VISIBLE);
                qrcode_container.setVisibility(View.GONE);
                // No known expire date, whether userInfo is null, has no info, or has an empty
                // date, sends this case on to NO_DATA. That nested call runs stopLooping and the
                // page switch a second time.
                if (userInfo == null || userInfo.getInfo() == null || TextUtils.isEmpty(userInfo.getInfo().getExpire_date()))
                    viewChange(STATE_HYPERTENSION_NO_DATA);

                break;
            case STATE_HYPERTENSION_SERVICE_RECORD:
                hypertension_normal.setVisibility(View.GONE);
                login_container.setVisibility(View.GONE);
                user_info_container.setVisibility(View.GONE);
                service_record_container.setVisibility(View.VISIBLE);
                headView.requestFocus();
                headView.setSelected(true);
                break;
        }
        if (pager != null) {
            pager.setCurrentItem(1, false);
        }

    }

    public void onLoginSuccess() {
        viewChange(STATE_HYPERTENSION_HAS_DATA);
    }

    /**
     * Reverses the records list in place inside info, so passing the same object to parseData
     * twice restores the original order.
     */
    private void reverseArrayList(HypertensionUserInfo info) {
        if (info.getInfo() == null)
            return;
        Collections.reverse(info.getInfo().getPressure_records());
    }

    /**
     * The Y range is fixed at 0 to 100 before either branch. Without info or an expire date, an
     * empty map is drawn to clear the chart. Otherwise the expire date must split on "-" into
     * three integers, or parseInt throws NumberFormatException.
     */
    public void parseData(HypertensionUserInfo info) {
        reverseArrayList(info);
        LinkedHashMap<Integer, ArrayList<ChartPoint2>> chartMap = new LinkedHashMap<Integer, ArrayList<ChartPoint2>>();
        chartView.setYMaxValue(100);
        chartView.setYMinValue(0);
        if (info.getInfo() == null || TextUtils.isEmpty(info.getInfo().getExpire_date())) {
            viewChange(STATE_HYPERTENSION_NO_DATA);
            chartView.setData(chartMap);
            chartView.startChart();
            return;
        }
        Date date = new Date();
        String[] expire_date_str = info.getInfo().getExpire_date().split("-");


        boolean result = date.compareTo(new Date(Integer.parseInt(expire_date_str[0]), Integer.parseInt(expire_date_str[1]), Integer.parseInt(expire_date_str[2]))) >= 1;
        Log.w("TabHypertension", "result:" + result);

        // The advice and time of the record at index 0 are shown only when the list is non-empty;
        // otherwise the earlier text stays in place.
        if (info.getInfo().getService_records() != null && info.getInfo().getService_records().size() > 0) {
            service_desc.setText(info.getInfo().getService_records().get(0).getAdvice());
            service_date.setText(info.getInfo().getService_records().get(0).getCreated_time());
        }

        ArrayList<ChartPoint2> chartPointsHigh = new ArrayList<ChartPoint2>();
        ArrayList<ChartPoint2> chartPointsLow = new ArrayList<ChartPoint2>();
        List<PressureRecord> pressureRecords = info.getInfo().getPressure_records();
        // Each datetime must contain a space: text "A B" gives the date part A and the time part
        // B, and text without a space throws ArrayIndexOutOfBoundsException at index 1. Every
        // record adds one point to each series, so the high and low points line up index by index.
        for (PressureRecord pressureRecord : pressureRecords) {
            String[] result_str = pressureRecord.getExamine_datetime().split(" ");
            chartPointsHigh.add(new ChartPoint2(pressureRecord.getHigh(), result_str[0], result_str[1]));
            chartPointsLow.add(new ChartPoint2(pressureRecord.getLow(), result_str[0], result_str[1]));
        }

        // The high series goes under key 0 and the low series under key 1, and LinkedHashMap keeps
        // that insertion order for the chart.
        chartMap.put(0, chartPointsHigh);
        chartMap.put(1, chartPointsLow);

        chartView.setData(chartMap);
        chartView.startChart();
    }

    /**
     * Both setters only store references; the key listeners and viewChange read them later.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
    }

    public void setHeadView(View v) {
        this.headView = v;
    }

    /**
     * Walks from the object's class up to but not including Object, using getDeclaredMethod so
     * non-public methods are found too; the first class that declares a match wins. It returns
     * null for a null object, a method that is not found, a void method, or a failed call, whose
     * exception is only printed.
     */
    public Object invokeMethod(Object object, String methodName, Object[] args,
                               Class[] argsClass) {
        if (object != null) {
            Class ownerClass = object.getClass();
            Method method = null;
            while (ownerClass != Object.class) {
                try {
                    method = ownerClass.getDeclaredMethod(methodName, argsClass);
                } catch (NoSuchMethodException e) {
                    //  ignores
                } catch (SecurityException e) {
                    // ignores
                }
                if (method != null) {
                    break;
                }
                ownerClass = ownerClass.getSuperclass();
            }
            if (method != null) {
                method.setAccessible(true);
                try {
                    return method.invoke(object, args);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * On API 19 and up the public ListView.scrollListBy is used. Below that, the signs are negated
     * so the same y moves the list the same way in both branches: a down step of 30 becomes the
     * call (-30, -30).
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    final void scrollListBy(ListView listView, int y) {
        int version = Build.VERSION.SDK_INT;
        Log.d(TAG, "version:" + version);
        if (version >= 19) {
            listView.scrollListBy(y);
        } else {
            // below API 19 there is no public scrollListBy, so the hidden trackMotionScroll is called
            invokeMethod(listView, "trackMotionScroll", new Object[]{-y, -y}, new Class[]{int.class, int.class});
        }
    }

    /**
     * Estimates pixels scrolled, assuming every row has the first visible row's height. Example:
     * first visible position 2, top -10, height 50 gives 10 + 2 × 50 = 110. An empty list gives 0,
     * and so does position 0 with its top at 0, which the record-list listener treats as the top.
     */
    public int getScrollYPosition() {
        int scrollY = 0;
        View c = service_record_list.getChildAt(0);
        if (c != null) {
            int firstVisiblePosition = service_record_list.getFirstVisiblePosition();
            int top = c.getTop();
            scrollY = -top + firstVisiblePosition * c.getHeight();
        }
        return scrollY;
    }
}
