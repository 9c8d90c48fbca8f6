/*
 * Tab header that inflates top_item, shows an icon and a title read from XML attributes, and on
 * focus reveals bottom_image and grows the title from 19 to 25 dip. Each constructor runs initView
 * first, because initAttr writes into the image and title views that initView finds. The
 * single-argument constructor skips initAttr, so resourceId stays 0 and title_str stays null.
 */
package me.garsavio.tvdoctor.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.StyleableAttrs;

public class TabTopView extends RelativeLayout implements View.OnFocusChangeListener {
    public Context context;
    public ImageView bottom_image;
    public ImageView top_image;
    public TextView top_title;
    public String title_str;
    public int resourceId;

    public TabTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initAttr(attrs);
    }

    public TabTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
        initAttr(attrs);
    }

    public TabTopView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TabTopView(Context context, AttributeSet attrs,
                      int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
        initAttr(attrs);
    }

    private void initAttr(AttributeSet attrs) {
        // Index 0 of StyleableAttrs.TabBottom is read as the icon resource (0 when absent) and
        // index 1 as the title string (null when absent). The array is recycled once both are
        // read.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.TabBottom);
        resourceId = array.getResourceId(0, 0);
        title_str = array.getString(1);
        top_image.setImageResource(resourceId);
        top_title.setText(title_str);
        Log.w("topView", "top_title ----->" + title_str);
        array.recycle();

    }

    private void initView() {
        RelativeLayout topView = (RelativeLayout) RelativeLayout.inflate(context, R.layout.top_item, null);
        top_image = (ImageView) topView.findViewById(R.id.top_image);
        bottom_image = (ImageView) topView.findViewById(R.id.bottom_image);
        top_title = (TextView) topView.findViewById(R.id.top_title);
        // The listener sits on the inflated child, not on this view, so these changes follow only
        // that child's focus.
        topView.setOnFocusChangeListener(this);
        addView(topView);
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Log.w("TabTopView", "111111111111111111111111111111");
        // 25 dip when focused and 19 dip when not, with the underline image shown only while
        // focused.
        if (hasFocus) {
            bottom_image.setVisibility(View.VISIBLE);
            Log.w("TabTopView", "hasFocus");
            top_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        } else {
            Log.w("TabTopView", "unFocus");
            bottom_image.setVisibility(View.INVISIBLE);
            top_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
        }
    }
}
