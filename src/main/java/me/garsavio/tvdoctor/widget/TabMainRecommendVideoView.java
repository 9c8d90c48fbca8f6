/*
 * Builds a video tab from the tab_item_video layout, with five content tiles (main plus four
 * corners) and four category tiles (bottom_01 to bottom_04). Construction inflates the layout,
 * wires the click, focus and key listeners, fills the category tiles from DataFactory's local
 * video menu, then sends a SubLaunchInfoRequest with a listener built around this view. addData
 * fills the content tiles and stores each ContentItem as the tile's tag. onClickAction later reads
 * that tag to choose between a video player, an article page or a category list. onKey blocks
 * sideways moves off the row ends.
 */
package me.garsavio.tvdoctor.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.activity.OTTNewActivity;
import me.garsavio.tvdoctor.activity.OTTVideoActivity;
import me.garsavio.tvdoctor.activity.OTTVideoListActivity;
import me.garsavio.tvdoctor.bean.ContentItem;
import me.garsavio.tvdoctor.bean.MenuItem;
import me.garsavio.tvdoctor.bean.QrCodeInfo;
import me.garsavio.tvdoctor.request.SubLaunchInfoRequest;
import me.garsavio.tvdoctor.util.DataFactory;
import me.garsavio.tvdoctor.util.FontManager;
import me.garsavio.tvdoctor.util.AnimationHelper;

public class TabMainRecommendVideoView extends LinearLayout implements View.OnClickListener, FocusableDataView {
    public static final String TAG = "TabMainRecommendView";
    public static QrCodeInfo bean;
    public Context context;

    public RelativeLayout main;
    public RelativeLayout top_left;
    public RelativeLayout top_right;
    public RelativeLayout bottom_left;
    public RelativeLayout bottom_right;
    private RelativeLayout bottom_01;
    private RelativeLayout bottom_02;
    private RelativeLayout bottom_03;
    private RelativeLayout bottom_04;
    /**
     * Category tiles in the order bottom_01 to bottom_04; initData gives the tile at position i
     * the title and icon of video menu entry i, so this order must match the menu.
     */
    public ArrayList<RelativeLayout> bottomList = new ArrayList<RelativeLayout>();
    /**
     * Content tiles in the order addData fills them: main, top_left, top_right, bottom_left,
     * bottom_right, so data item i always lands on list.get(i).
     */
    private ArrayList<RelativeLayout> list = new ArrayList<RelativeLayout>();

    private View.OnClickListener mOnClickListener = new TabMainRecommendVideoClickListener(this);

    /**
     * Used only by the five content tiles; the four category tiles use this view's own
     * onFocusChange instead.
     */
    public View.OnFocusChangeListener mOnFocusChangeListener = new TabMainRecommendVideoFocusListener(this);

    public TabMainRecommendVideoView(Context context, String key) {
        super(context);
        this.context = context;
        initView();
    }

    public TabMainRecommendVideoView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TabMainRecommendVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public TabMainRecommendVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TabMainRecommendVideoView(Context context, AttributeSet attrs,
                                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    private void initData() {
        /*
         * init Bottom View
         */
        int size = bottomList.size();
        // DataFactory.getVideoList must hold at least as many entries as bottomList (four), or
        // data.get(i) throws IndexOutOfBoundsException. Each category tile must also contain title
        // and main_logo children.
        ArrayList<MenuItem> data = DataFactory.getVideoList();
        for (int i = 0; i < size; i++) {
            TextView titleTv = (TextView) bottomList.get(i).findViewById(R.id.title);
            ImageView logo = (ImageView) bottomList.get(i).findViewById(R.id.main_logo);
            titleTv.setTypeface(FontManager.getFontFace());
            titleTv.setText(data.get(i).title);
            logo.setImageResource(data.get(i).resId);
        }
    }

    private void initType() {

    }

    /**
     * Every constructor runs this. The tiles must be found and added to bottomList before initData
     * reads them, and requestData runs last, once all tiles and listeners are in place.
     */
    private void initView() {
        // Inflating with a null root drops the layout's own root params, so MATCH_PARENT params
        // are set by hand before adding.
        LinearLayout bottomView = (LinearLayout) LinearLayout.inflate(context, R.layout.tab_item_video, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        bottomView.setLayoutParams(params);
        addView(bottomView);

        main = (RelativeLayout) bottomView.findViewById(R.id.main_item);
        top_left = (RelativeLayout) bottomView.findViewById(R.id.top_left);
        top_right = (RelativeLayout) bottomView.findViewById(R.id.top_right);
        bottom_left = (RelativeLayout) bottomView.findViewById(R.id.bottom_left);
        bottom_right = (RelativeLayout) bottomView.findViewById(R.id.bottom_right);
        bottom_01 = (RelativeLayout) bottomView.findViewById(R.id.bottom_01);
        bottom_02 = (RelativeLayout) bottomView.findViewById(R.id.bottom_02);
        bottom_03 = (RelativeLayout) bottomView.findViewById(R.id.bottom_03);
        bottom_04 = (RelativeLayout) bottomView.findViewById(R.id.bottom_04);

        main.setOnClickListener(mOnClickListener);
        top_left.setOnClickListener(mOnClickListener);
        top_right.setOnClickListener(mOnClickListener);
        bottom_left.setOnClickListener(mOnClickListener);
        bottom_right.setOnClickListener(mOnClickListener);
        bottom_01.setOnClickListener(mOnClickListener);
        bottom_02.setOnClickListener(mOnClickListener);
        bottom_03.setOnClickListener(mOnClickListener);
        bottom_04.setOnClickListener(mOnClickListener);

        main.setOnFocusChangeListener(mOnFocusChangeListener);
        top_left.setOnFocusChangeListener(mOnFocusChangeListener);
        top_right.setOnFocusChangeListener(mOnFocusChangeListener);
        bottom_left.setOnFocusChangeListener(mOnFocusChangeListener);
        bottom_right.setOnFocusChangeListener(mOnFocusChangeListener);
        bottom_01.setOnFocusChangeListener(this);
        bottom_02.setOnFocusChangeListener(this);
        bottom_03.setOnFocusChangeListener(this);
        bottom_04.setOnFocusChangeListener(this);

        // Only the row-end tiles get this key listener: main and bottom_01 on the left edge, and
        // top_right, bottom_right and bottom_04 on the right edge, matching the ids that onKey
        // checks.
        main.setOnKeyListener(this);
        bottom_right.setOnKeyListener(this);
        top_right.setOnKeyListener(this);
        bottom_01.setOnKeyListener(this);
        bottom_04.setOnKeyListener(this);

        bottomList.add(bottom_01);
        bottomList.add(bottom_02);
        bottomList.add(bottom_03);
        bottomList.add(bottom_04);

        list.add(main);
        list.add(top_left);
        list.add(top_right);
        list.add(bottom_left);
        list.add(bottom_right);

        // Explicit focus targets: right from main goes to top_left, and down from either lower
        // corner goes to bottom_01 rather than to the geometrically nearest view.
        main.setNextFocusRightId(R.id.top_left);
        bottom_left.setNextFocusDownId(R.id.bottom_01);
        bottom_right.setNextFocusDownId(R.id.bottom_01);

        initData();
        initType();
        requestData();
    }


    /**
     * Maps a clicked tile to an activity. Content tiles use their ContentItem tag, and category
     * tiles open the video list with their own type name.
     */
    final void onClickAction(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.top_left:
            case R.id.top_right:
            case R.id.bottom_left:
            case R.id.bottom_right:
            case R.id.main_item:
                // The tag is set by addData and stays null until data for this tile has arrived.
                ContentItem item = (ContentItem) v.getTag();
                if (item != null) {
                    if ("video".equals(item.type)) {
                        String url = item.content;
                        // For example, content "p?k=1&vid=42" splits into "p?k=1" and "42", and
                        // the player opens with url "p?k=1" and id "42". With no "&vid=", or with
                        // it only at the end (split drops trailing empty strings), there is one
                        // element and the whole string is passed as url.
                        String arr[] = item.content.split("&vid=");
                        if (arr == null || arr.length < 2) {
                            ActivityRouter.open(context, OTTVideoActivity.class, "url", url);
                        } else {
                            String vid = arr[1];
                            url = url.split("&vid=")[0];
                            ActivityRouter.open(context, OTTVideoActivity.class, "url", url, "id", vid);
                        }

                    } else {
                        // Any type other than "video", including "text", opens the article page
                        // with content as the article id.
                        ActivityRouter.open(context, OTTNewActivity.class, "newId", item.content);
                    }
                    break;
                }
                // A tile without loaded content falls through to the video list.

            default:
                // A content tile reaching here without a tag matches no inner case, so it opens
                // the list with a null typeName.
                String typeName = null;
                switch (id) {
                    case R.id.bottom_01:
                        typeName = "jsbj";
                        break;
                    case R.id.bottom_02:
                        typeName = "mrhf";
                        break;
                    case R.id.bottom_03:
                        typeName = "lxxz";
                        break;
                    case R.id.bottom_04:
                        typeName = "yye";
                        break;
                }
                ActivityRouter.open(context, OTTVideoListActivity.class, "typeName", typeName, "model", "video");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled by mOnClickListener.
    }


    /**
     * Only the category tiles are registered here; each must contain an R.id.title TextView, which
     * grows on focus and shrinks on blur.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ((TextView) v.findViewById(R.id.title)).startAnimation(AnimationHelper.getBig2Animation(context));
        } else {
            ((TextView) v.findViewById(R.id.title)).startAnimation(AnimationHelper.getLitter2Animation(context));
        }
    }

    /**
     * Returning true consumes the press so focus cannot leave the tile. Every other key, direction
     * or action returns false and takes the default focus search.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        int id = v.getId();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (id == R.id.main_item || id == R.id.bottom_01) {
                    return true;
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (id == R.id.top_right || id == R.id.bottom_right || id == R.id.bottom_04) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Each call creates a new request for the "video" category and a new OperationRunner to send
     * it.
     */
    public void requestData() {
        SubLaunchInfoRequest request = new SubLaunchInfoRequest(
                context, "video", new TabMainRecommendVideoDataListener(this));
        OperationRunner wrapper = new OperationRunner(context);
        wrapper.sendOperation(request);
    }

    public boolean ifLoseFocus(View view) {
        // True only for main, top_left and top_right, the upper tiles; null returns false.
        return view == null ? false : (view.equals(main) || view.equals(top_left) || view.equals(top_right));
    }

    /**
     * values[0] must be an ArrayList of ContentItem. Entries past the fifth are ignored, and tiles
     * beyond its size are left as they are.
     */
    @Override
    public void addData(Object... values) {
        ArrayList<ContentItem> data = (ArrayList<ContentItem>) values[0];

        // The loop stops at the shorter of the two lists. For example, three items fill main,
        // top_left and top_right, and bottom_left and bottom_right keep their old content and
        // tags.
        for (int i = 0; i < list.size() && i < data.size(); i++) {
            RelativeLayout layout = list.get(i);
            ContentItem item = data.get(i);
            WebImageView bg = (WebImageView) layout.findViewById(R.id.video_item_bg);
            TextView titleTxt = (TextView) layout.findViewById(R.id.video_item_title);
            bg.setImageURL(item.img, context);
            titleTxt.setTypeface(FontManager.getFontFace());
            titleTxt.setText(item.title);
            ImageView rightTopLogo = (ImageView) layout.findViewById(R.id.right_top_logo);
            // Only "video" and "text" set a badge; other types keep whatever logo the layout or an
            // earlier call left.
            if ("video".equals(item.type)) {
                rightTopLogo.setImageResource(R.drawable.logo_video);
            } else if ("text".equals(item.type)) {
                rightTopLogo.setImageResource(R.drawable.logo_new);
            }
            // onClickAction reads this tag to decide where the tile leads.
            layout.setTag(item);
        }
    }

}
