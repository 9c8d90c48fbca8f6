/*
 * Builds a tools tab from the tab_tools layout, with three large image tiles (image1 to image3) on
 * top and four tool tiles (tools_01 to tools_04) below. Each tile opens its own activity through
 * onClickAction. Tool tile titles and icons come by position from DataFactory's main menu, and the
 * page takes no remote data. Focus changes scale either a whole image tile or a tool tile's title.
 * onKey stops left and right moves at the ends of each row.
 */
package me.garsavio.tvdoctor.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.activity.OTTAddNumActivity;
import me.garsavio.tvdoctor.activity.OTTAskDocNewActivity;
import me.garsavio.tvdoctor.activity.OTTAvatarActivity;
import me.garsavio.tvdoctor.activity.OTTChartActivity;
import me.garsavio.tvdoctor.activity.OTTMallActivity;
import me.garsavio.tvdoctor.activity.OTTNewsListActivity;
import me.garsavio.tvdoctor.activity.OTTTestActivity;
import me.garsavio.tvdoctor.bean.MenuItem;
import me.garsavio.tvdoctor.util.AnimationHelper;
import me.garsavio.tvdoctor.util.DataFactory;
import me.garsavio.tvdoctor.util.FontManager;

public class TabToolsPageView extends LinearLayout implements View.OnClickListener, FocusableDataView {

    public static int index = 0;
    public Context context;
    public LinearLayout image1;
    public LinearLayout image2;
    public LinearLayout image3;

    private TextView mall;
    private TextView device;
    private TextView news;

    public RelativeLayout tools_01;
    public RelativeLayout tools_02;
    public RelativeLayout tools_03;
    public RelativeLayout tools_04;

    private RelativeLayout main_01;
    private RelativeLayout main_02;
    private RelativeLayout main_03;
    private RelativeLayout main_04;

    /**
     * Tool tiles in order; initData pairs position i with main menu entry i.
     */
    private ArrayList<RelativeLayout> list = new ArrayList<RelativeLayout>();

    private View.OnClickListener mOnClickListener = new TabToolsPageClickListener(this);

    public TabToolsPageView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TabToolsPageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public TabToolsPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TabToolsPageView(Context context, AttributeSet attrs,
                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    private void initData() {
        /*
         * init Bottom View
         */
        int size = list.size();
        // DataFactory.getMainList must hold at least four entries, one per tool tile, or
        // data.get(i) throws. Each tile must contain title and main_logo children.
        ArrayList<MenuItem> data = DataFactory.getMainList();
        for (int i = 0; i < size; i++) {
            TextView titleTv = (TextView) list.get(i).findViewById(R.id.title);
            ImageView logo = (ImageView) list.get(i).findViewById(R.id.main_logo);
            titleTv.setTypeface(FontManager.getFontFace());
            titleTv.setText(data.get(i).title);
            logo.setImageResource(data.get(i).resId);
        }
    }


    private void initView() {
        // The root's XML layout params are dropped when inflating with a null root, so
        // MATCH_PARENT is applied by hand.
        LinearLayout bottomView = (LinearLayout) LinearLayout.inflate(context, R.layout.tab_tools, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        bottomView.setLayoutParams(params);
        addView(bottomView);

        image1 = (LinearLayout) bottomView.findViewById(R.id.image1);
        image2 = (LinearLayout) bottomView.findViewById(R.id.image2);
        image3 = (LinearLayout) bottomView.findViewById(R.id.image3);

        mall = (TextView) bottomView.findViewById(R.id.mall);
        device = (TextView) bottomView.findViewById(R.id.device);
        news = (TextView) bottomView.findViewById(R.id.news);

        // The image tiles share this view's focus handler, which animates the whole tile rather
        // than a title child.
        image1.setOnFocusChangeListener(this);
        image2.setOnFocusChangeListener(this);
        image3.setOnFocusChangeListener(this);

        tools_01 = (RelativeLayout) bottomView.findViewById(R.id.tools_01);
        tools_02 = (RelativeLayout) bottomView.findViewById(R.id.tools_02);
        tools_03 = (RelativeLayout) bottomView.findViewById(R.id.tools_03);
        tools_04 = (RelativeLayout) bottomView.findViewById(R.id.tools_04);

        image1.setOnClickListener(mOnClickListener);
        image2.setOnClickListener(mOnClickListener);
        image3.setOnClickListener(mOnClickListener);
        image1.setOnKeyListener(this);
        image2.setOnKeyListener(this);
        image3.setOnKeyListener(this);

        tools_01.setOnClickListener(mOnClickListener);
        tools_02.setOnClickListener(mOnClickListener);
        tools_03.setOnClickListener(mOnClickListener);
        tools_04.setOnClickListener(mOnClickListener);

        tools_01.setOnFocusChangeListener(this);
        tools_02.setOnFocusChangeListener(this);
        tools_03.setOnFocusChangeListener(this);
        tools_04.setOnFocusChangeListener(this);

        // Only the row-end tool tiles need the key listener, because onKey only acts on tools_01
        // (left edge) and tools_04 (right edge).
        tools_01.setOnKeyListener(this);
        tools_04.setOnKeyListener(this);

        image1.setOnKeyListener(this);
        image3.setOnKeyListener(this);

        // Down from any image tile lands on the first tool tile, not the nearest one.
        image1.setNextFocusDownId(R.id.tools_01);
        image2.setNextFocusDownId(R.id.tools_01);
        image3.setNextFocusDownId(R.id.tools_01);

        list.add(tools_01);
        list.add(tools_02);
        list.add(tools_03);
        list.add(tools_04);

        mall.setTypeface(FontManager.getFontFace());
        device.setTypeface(FontManager.getFontFace());
        news.setTypeface(FontManager.getFontFace());
        initData();

    }


    /**
     * Ids not listed here do nothing.
     */
    final void onClickAction(View v) {
        switch (v.getId()) {
            case R.id.tools_01:
                ActivityRouter.open(context, OTTAskDocNewActivity.class);
                break;
            case R.id.tools_02:
                ActivityRouter.open(context, OTTAddNumActivity.class);
                break;
            case R.id.tools_03:
                ActivityRouter.open(context, OTTAvatarActivity.class);
                break;
            case R.id.tools_04:
                ActivityRouter.open(context, OTTTestActivity.class);
                break;
            case R.id.image1:
                ActivityRouter.open(context, OTTNewsListActivity.class);
                break;
            case R.id.image2:
                ActivityRouter.open(context, OTTChartActivity.class);
                break;
            case R.id.image3:
                ActivityRouter.open(context, OTTMallActivity.class);
                break;
        }
    }

    /**
     * None of the views wired in initView use this listener. It sends most_1 to most_4 to the same
     * activities as tools_01 to tools_04.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.most_1:
                ActivityRouter.open(context, OTTAskDocNewActivity.class);
                break;
            case R.id.most_2:
                ActivityRouter.open(context, OTTAddNumActivity.class);
                break;
            case R.id.most_3:
                ActivityRouter.open(context, OTTAvatarActivity.class);
                break;
            case R.id.most_4:
                ActivityRouter.open(context, OTTTestActivity.class);
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Image tiles scale as a whole. Every other view must contain an R.id.title TextView,
        // which is scaled instead.
        if (v.equals(image1) || v.equals(image2) || v.equals(image3)) {
            if (hasFocus) {
                v.startAnimation(AnimationHelper.getBig2Animation(context));
            } else {
                v.startAnimation(AnimationHelper.getLitter2Animation(context));
            }
        } else {
            if (hasFocus) {
                ((TextView) v.findViewById(R.id.title)).startAnimation(AnimationHelper.getBig2Animation(context));
            } else {
                ((TextView) v.findViewById(R.id.title)).startAnimation(AnimationHelper.getLitter2Animation(context));
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Consumes left on image1 and tools_01 and right on image3 and tools_04, so focus cannot
        // leave either row sideways. Everything else returns false.
        int id = v.getId();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (id == R.id.image1 || id == R.id.tools_01) {
                    return true;
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (id == R.id.image3 || id == R.id.tools_04) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public boolean ifLoseFocus(View view) {
        // True only for the three image tiles in the top row; null returns false.
        return view == null ? false : (view.equals(image1) || view.equals(image2) || view.equals(image3));
    }

    @Override
    public void addData(Object... values) {

    }

    public int dp2px(int dp) {
        // Converts dp using the screen density and truncates toward zero. For example, density 2.0
        // gives dp2px(10) = 20, and density 1.5 gives dp2px(3) = 4.5, which becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

}
