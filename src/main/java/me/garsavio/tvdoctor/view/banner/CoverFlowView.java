package me.garsavio.tvdoctor.view.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The banner cover flow: a CoverFlowView of BannerAdapter pictures.
 */
public class CoverFlowView extends me.garsavio.tvdoctor.view.CoverFlowView<BannerAdapter> {

    public CoverFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
