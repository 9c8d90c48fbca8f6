/*
 * Runs a TV home screen with a cover-flow banner on top and four tab tiles below, all navigated
 * with the D-pad. On create it sends a launch-info request, fills the cover flow with five blank
 * items and wires the focus and key listeners. initImageView later swaps in the banners from the
 * static bean and shows the third banner's title, badge and service number. A tile click opens a
 * screen picked by the tile and, for some tiles, by UrlStatInfo.Vendor, while a cover-flow click
 * passes the current banner's link to parseInfo, which routes it by scheme and type.
 */
package me.garsavio.tvdoctor.activity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.justalk.cloud.lemon.MtcApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.OnClickIds;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.TVDoctorApp;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.BannerItem;
import me.garsavio.tvdoctor.bean.QrCodeInfo;
import me.garsavio.tvdoctor.core.UrlStatInfo;
import me.garsavio.tvdoctor.request.LaunchInfoViewRequest;
import me.garsavio.tvdoctor.util.CameraUtils;
import me.garsavio.tvdoctor.util.UserSession;
import me.garsavio.tvdoctor.view.TabChannelsItemView;
import me.garsavio.tvdoctor.view.banner.BannerAdapter;
import me.garsavio.tvdoctor.view.banner.CoverFlowView;

import org.json.JSONException;
import org.json.JSONObject;

@ContentLayout(id = R.layout.activity_main1)
public class OTTMain1Activity extends UActivity implements View.OnFocusChangeListener, View.OnKeyListener {
    /**
     * Static, so every instance shares it. onClickCell and initImageView read it and do nothing
     * while it is null, and its list is indexed by cover-flow position.
     */
    public static QrCodeInfo bean;
    /**
     * Starts over five blank items and is replaced by an adapter over bean.list when initImageView
     * runs.
     */
    public BannerAdapter coverFlowAdapter;

    @ViewId(id = R.id.coverflow)
    CoverFlowView mCoverFlowView;

    @ViewId(id = R.id.xiaomi_logo)
    private ImageView xiaomi_logo;

    @ViewId(id = R.id.qa)
    private TabChannelsItemView qa;

    @ViewId(id = R.id.home)
    private TabChannelsItemView home;

    @ViewId(id = R.id.video)
    private TabChannelsItemView video;

    @ViewId(id = R.id.news)
    private TabChannelsItemView news;

    @ViewId(id = R.id.container)
    private FrameLayout container;


    @ViewId(id = R.id.focus_image)
    public RelativeLayout focus_image;

    @ViewId(id = R.id.number)
    public TextView number;

    @ViewId(id = R.id.account)
    public TextView account;

    @ViewId(id = R.id.banner_type)
    public ImageView banner_type;


    @ViewId(id = R.id.focus_title)
    public TextView focus_title;

    public SharedPreferences sp = null;



    /**
     * Runs from onResume, so the focus frame is re-sized and re-centred each time the screen
     * returns.
     */
    private void initFocus() {
        // getDimension already returns pixels, and the value is scaled again by CameraUtils.getDPI
        // and then truncated by the cast. A 200px dimension with a factor of 1.5 gives a 300px
        // frame.
        int width = (int) (getResources().getDimension(R.dimen.focus_width) * CameraUtils.getDPI(this));
        int height = (int) (getResources().getDimension(R.dimen.focus_height) * CameraUtils.getDPI(this));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = Gravity.CENTER;
        focus_image.setLayoutParams(params);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        com.d.a.a.e.b().b(getApplicationContext());
    }


    @OnClickIds(id = {
            R.id.news, R.id.video, R.id.qa, R.id.home, R.id.coverflow
    })
    public void onClickCell(View v) {
        // Each vendor check calls UrlStatInfo.getInstance(this) before reading the static Vendor
        // field. For the video and home tiles one vendor value picks another screen, and for the
        // news tile a different value does.
        if (v.getId() == R.id.video) {
            UrlStatInfo.getInstance(this);
            if ("letv".equalsIgnoreCase(UrlStatInfo.Vendor)) {
                ActivityRouter.open(this, OTTAvatarActivity.class);
            } else {
                ActivityRouter.open(this, OTTVideoListActivity.class);
            }
        } else if (v.getId() == R.id.news) {
            UrlStatInfo.getInstance(this);
            if ("zte".equalsIgnoreCase(UrlStatInfo.Vendor)) {
                ActivityRouter.open(this, OTTAvatarActivity.class);
            } else {
                ActivityRouter.open(this, OTTNewsListActivity.class);
            }
        } else if (v.getId() == R.id.devices) {
            ActivityRouter.open(this, OTTDevicesActivity.class);
        } else if (v.getId() == R.id.home) {
            UrlStatInfo.getInstance(this);
            if ("letv".equalsIgnoreCase(UrlStatInfo.Vendor)) {
                ActivityRouter.open(this, OTTTestChoise_LETV_Activity.class);
            } else {
                ActivityRouter.open(this, OTTTestChoiseActivity.class);
            }
        } else if (v.getId() == R.id.qa) {
            ActivityRouter.open(this, OTTAskDoctorActivity.class);
        } else if (v.getId() == R.id.medicine) {
            ActivityRouter.open(this, OTTMedicineActivity.class);
        } else if (v.getId() == R.id.health) {
            ActivityRouter.open(this, OTTTestChoiseActivity.class);
        } else if (v.getId() == R.id.coverflow) {
            // The cover flow's position indexes bean.list directly, so the adapter order must
            // match bean.list as set in initImageView.
            int id = mCoverFlowView.getCurrentPosition();
            if (bean != null)
                parseInfo(bean.list.get(id).info);
        }


    }


    // Opens a banner link: http(s) in a web view, tvdoctor://<type>/<path> in the matching screen.
    private void parseInfo(String info) {
        // The map is built and passed on before the link is checked, so an empty or unknown link
        // still reaches that call.
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", "videoPaly400");
        map.put("banner", info);
        com.b.a.f.a(this, "watch400", map);

        if (!TextUtils.isEmpty(info)) {
            Uri uri = Uri.parse(info);
            if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                ActivityRouter.open(this, OTTWebViewActivity.class, "url", info);
            } else if ("tvdoctor".equals(uri.getScheme())) {
                String[] s = info.split("://");
                if (s.length == 2) {
                    // The first path segment picks the screen and the later segments are its
                    // arguments, so "news/12" gives ["news", "12"]. A type that no case lists
                    // opens nothing.
                    String[] ss = s[1].split("/");
                    if (ss.length != 0) {
                        switch (ss[0]) {
                            case "video":
                                StringBuilder sb = new StringBuilder();
                                sb.append("http://");
                                for (int i = 1; i < ss.length; i++) {
                                    if (i != ss.length - 1)
                                        sb.append(ss[i]).append("/");
                                    else
                                        sb.append(ss[i]);
                                }
                                String videoId = null;
                                // The id is the text after the first "=", up to the next "&". "…?id=7"
                                // gives "7", "…?id=7&k=3" gives "7", and a link with no "="
                                // gives null.
                                String[] sss = info.split("=");
                                if (sss.length >= 2)
                                    videoId = sss[1].split("&")[0];
                                UrlStatInfo.getInstance(this);
                                // One vendor value opens a separate player class, and both classes
                                // get the same url, title and id extras.
                                if ("coocaa".equalsIgnoreCase(UrlStatInfo.Vendor)) {
                                    ActivityRouter.open(this, OTTVideoActivityCoocaa.class,
                                            "url", sb.toString(), "title", info, "id", videoId
                                    );
                                } else {
                                    ActivityRouter.open(this, OTTVideoActivity.class,
                                            "url", sb.toString(), "title", info, "id", videoId
                                    );
                                }
                                break;

                            case "image":
                                sb = new StringBuilder();
                                sb.append("http://");
                                for (int i = 1; i < ss.length; i++) {
                                    if (i != ss.length - 1)
                                        sb.append(ss[i]).append("/");
                                    else
                                        sb.append(ss[i]);
                                }
                                ActivityRouter.open(this, OTTPicDetailActivity.class, "url", sb.toString());
                                break;

                            case "news":
                                ActivityRouter.open(this, OTTNewActivity.class, "newId", ss[1]);
                                break;


                            case "survey":
                                ActivityRouter.open(this, OTTQuestionActivity.class, "id", ss[1]);
                                break;
                            case "clinic":
                                ActivityRouter.open(this, OTTAskDocDetailActivity.class, "id", ss[1]);
                                break;
                            case "goods":
                                ActivityRouter.open(this, OTTCommodityDetailActivity.class, "good", ss[1]);
                                break;


                            case "lottery":
                                // A lottery link carries no argument that is read.
                                ActivityRouter.open(this, OTTLotteryActivity.class);
                                break;

                        }
                    }
                }
            }
        }

    }

    // A second back press within two seconds leaves the app.
    @Override
    public void onBackPressed() {
        // mBackpressedTime starts at 0, so the first press always takes the toast branch. Presses
        // at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only restart the window.
        if (System.currentTimeMillis() - mBackpressedTime < 2000) {
            super.onBackPressed();

            // Logout comes after super.onBackPressed, so it runs only on the press that exits.
            MtcApi.logout();
        } else {
            mBackpressedTime = System.currentTimeMillis();
            showToast("再次点击退出客户端");
        }
    }


    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // askData only sends the request, with a Main1BeanCallback bound to this activity. The
        // blank items below stay on screen until initImageView runs.
        askData();
        account.setText(UserSession.getUser(this).getId());


        // A View holds one key listener, so this one is replaced by MainKeyListener further down.
        // Setting the focus listener to this a second time changes nothing.
        mCoverFlowView.setOnKeyListener(this);
        mCoverFlowView.setOnFocusChangeListener(this);
        // Five blank BannerItems give the cover flow slots to show before real banners are set.
        ArrayList<BannerItem> lis = new ArrayList<BannerItem>();
        lis.add(new BannerItem());
        lis.add(new BannerItem());
        lis.add(new BannerItem());
        lis.add(new BannerItem());
        lis.add(new BannerItem());

        coverFlowAdapter = new BannerAdapter(lis, this);
        mCoverFlowView.setAdapter(coverFlowAdapter);
        mCoverFlowView.setOnFocusChangeListener(this);

        initListener();
        mCoverFlowView.setOnKeyListener(new MainKeyListener(this));
        mCoverFlowView.setOnScrollFinishListener(new BannerScrollListener(this));

        UrlStatInfo.getInstance(this);
        // Tile images and the logo depend on UrlStatInfo.Vendor. One value swaps the news
        // background, another swaps the video background, and a third shows the logo, which every
        // other value hides.
        if ("zte".equalsIgnoreCase(UrlStatInfo.Vendor)) {
            news.setBgImage(R.drawable.znzz);
        }

        UrlStatInfo.getInstance(this);
        if ("letv".equalsIgnoreCase(UrlStatInfo.Vendor)) {
            video.setBgImage(R.drawable.znzc);
        }


        UrlStatInfo.getInstance(this);
        if ("xiaomi".equalsIgnoreCase(UrlStatInfo.Vendor)) {
            xiaomi_logo.setVisibility(View.VISIBLE);
        } else {
            xiaomi_logo.setVisibility(View.GONE);
        }


    }

    public void initListener() {
        video.setOnKeyListener(this);
        news.setOnKeyListener(this);
        qa.setOnKeyListener(this);
        home.setOnKeyListener(this);
        // The cover flow takes focus first, and because its focus listener is already set,
        // focus_image appears through onFocusChange.
        mCoverFlowView.requestFocus();

        // Down from the cover flow goes to the video tab. View.NO_ID leaves left and right to the
        // default focus search. All four tabs send up to big_container.
        mCoverFlowView.setNextFocusDownId(R.id.video);
        mCoverFlowView.setNextFocusRightId(View.NO_ID);
        mCoverFlowView.setNextFocusLeftId(View.NO_ID);
        video.setNextFocusUpId(R.id.big_container);
        qa.setNextFocusUpId(R.id.big_container);
        news.setNextFocusUpId(R.id.big_container);
        home.setNextFocusUpId(R.id.big_container);


    }


    @Override
    protected void onResume() {
        super.onResume();
        initFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private long mBackpressedTime = 0;

    public void askData() {
        Log.i(TAG, "askData");
        LaunchInfoViewRequest tmpClass = new LaunchInfoViewRequest(this, new Main1BeanCallback(this));
        OperationRunner operationRunner = new OperationRunner(this);
        operationRunner.sendOperation(tmpClass);
    }

    /**
     * Does nothing while bean is null. Index 2, the third banner, supplies the title and the
     * badge, so bean.list needs at least three items.
     */
    public void initImageView() {
        if (bean != null) {
            coverFlowAdapter = new BannerAdapter(bean.list, this);
            mCoverFlowView.setAdapter(coverFlowAdapter);
            focus_title.setText(bean.list.get(2).title);

            setTypeImage(banner_type, bean.list.get(2).info);
            // The number is shown after a customer-service phone label.
            number.setText("客服电话:" + bean.vott_400);
        }
    }

    public void setTypeImage(ImageView tab, String info) {
        // Only tvdoctor links change the badge. No link, or one with any other scheme, leaves it
        // as it was.
        if (TextUtils.isEmpty(info)) {
            return;
        }
        Uri uri = Uri.parse(info);
        // Among tvdoctor links, only news, video and survey get an image, and other types hide it.
        if ("tvdoctor".equals(uri.getScheme())) {
            String[] s = info.split("://");
            if (s.length == 2) {
                String[] ss = s[1].split("/");
                if (ss.length == 0) {
                    tab.setVisibility(View.INVISIBLE);
                } else {
                    Log.i(TAG, "START" + ss[0]);
                    if ("news".equals(ss[0])) {
                        tab.setImageResource(R.drawable.banner_news);
                        tab.setVisibility(View.VISIBLE);
                        Log.i(TAG, "NEW");
                    } else if ("video".equals(ss[0])) {
                        tab.setImageResource(R.drawable.banner_video);
                        tab.setVisibility(View.VISIBLE);
                        Log.i(TAG, "VIDEO");
                    } else if ("survey".equals(ss[0])) {
                        tab.setImageResource(R.drawable.banner_survey);
                        tab.setVisibility(View.VISIBLE);
                        Log.i(TAG, "SURVEY");
                    } else {
                        tab.setVisibility(View.INVISIBLE);
                        Log.i(TAG, "NULL");
                    }
                }
            }

        }
    }


    /**
     * Logs in to MtcApi with a JSON that holds the server address and password. A return of 0
     * counts as success and sets TVDoctorApp.ifJFLogin, and any other value clears it. A
     * JSONException is only printed, and the login is still tried.
     */
    public void onVideoCallLogin() {
        String username = "u" + UserSession.getUser(this).getId();


        JSONObject json = new JSONObject();
        try {
            json.put("key_server_address", "sudp:ae.justalkcloud.com:9851");
            json.put("key_password", "YOUR_JUSTALK_PASSWORD");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (MtcApi.login("YOUR_JUSTALK_ACCOUNT", json) == 0) {
            showToast("登陆成功");
            TVDoctorApp.ifJFLogin = true;
        } else {
            showToast("登录失败");
            TVDoctorApp.ifJFLogin = false;
        }

    }


    @Override
    public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {

        // Acts only on a DOWN press that reaches this listener from big_container, and then it
        // hides container. It always returns false, so the key still gets default handling.
        int id = v.getId();
        if (event.getAction() == android.view.KeyEvent.ACTION_DOWN && id == R.id.big_container && keyCode == android.view.KeyEvent.KEYCODE_DPAD_DOWN) {
            container.setVisibility(View.GONE);
        }
        return false;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // focus_image, the frame sized in initFocus, is shown only while the cover flow holds
        // focus.
        if (v.getId() == R.id.coverflow) {
            if (hasFocus) {
                focus_image.setVisibility(View.VISIBLE);
            } else {
                focus_image.setVisibility(View.GONE);
            }
        }
    }


}
