/*
 * Connects a TabHypertensionView to the views inside its inflated layout. bind looks up each view
 * by resource id in source, casts it to the type of the matching field, and stores it on the
 * target. For the clickable containers it also attaches click listeners, each built from this
 * binder and the target. unbind undoes the field part by clearing every reference bind set, so the
 * view's code may touch these fields only between the two calls.
 */
package me.garsavio.tvdoctor.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import me.garsavio.tvdoctor.R;

/**
 * T is bounded by TabHypertensionView so bind and unbind can assign its public fields directly,
 * with no cast at each use.
 */
public class TabHypertensionView$$ViewBinder<T extends TabHypertensionView> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the hierarchy to search; in TabHypertensionView.initView it is the freshly
     * inflated FrameLayout, and finder resolves each id against it. findRequiredView fails with
     * the given description when an id is absent, so a layout missing any of these ids stops here
     * at bind time. Without that check the field would stay null and fail later, somewhere further
     * from the cause.
     */
    @Override
    public void bind(Finder finder, T target, Object source) {
        // One scratch variable is reused for every lookup; it keeps the last view found just long
        // enough for its listeners to be attached before the next lookup overwrites it.
        View view;
        // service_video is the only view here that gets both a click listener and a focus-change
        // listener; the description string names all three so a missing id reports every binding
        // that depends on it.
        view = (View) finder.findRequiredView(source, R.id.service_video, "field 'service_video', method 'onItemClick', and method 'onFocusChange'");
        target.service_video = (RelativeLayout) finder.castView(view, R.id.service_video, "field 'service_video'");
        // setOnClickListener holds a single listener per view, so a later setOnClickListener on
        // this view from other code would silently replace this one.
        view.setOnClickListener(new ServiceVideoClickListener(this, target));
        view.setOnFocusChangeListener(new ServiceVideoFocusChangeListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.service_intro, "field 'service_intro' and method 'onItemClick'");
        target.service_intro = (RelativeLayout) finder.castView(view, R.id.service_intro, "field 'service_intro'");
        view.setOnClickListener(new ServiceIntroClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.doc_intro, "field 'doc_intro' and method 'onItemClick'");
        target.doc_intro = (RelativeLayout) finder.castView(view, R.id.doc_intro, "field 'doc_intro'");
        view.setOnClickListener(new DocIntroClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.case_intro, "field 'case_intro' and method 'onItemClick'");
        target.case_intro = (RelativeLayout) finder.castView(view, R.id.case_intro, "field 'case_intro'");
        view.setOnClickListener(new CaseIntroClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.science_intro, "field 'science_intro' and method 'onItemClick'");
        target.science_intro = (RelativeLayout) finder.castView(view, R.id.science_intro, "field 'science_intro'");
        view.setOnClickListener(new ScienceIntroClickListener(this, target));
        // From chartView through qrcode_container the views are stored as fields only, with no
        // listeners; the view class shows and hides these containers itself in viewChange.
        view = (View) finder.findRequiredView(source, R.id.chartview, "field 'chartView'");
        // castView checks the found view against the field's type, so the element with id
        // chartview in the layout must be a LineChartView or a subclass of it; a mismatch fails
        // here with the field description.
        target.chartView = (LineChartView) finder.castView(view, R.id.chartview, "field 'chartView'");
        view = (View) finder.findRequiredView(source, R.id.hypertension_normal, "field 'hypertension_normal'");
        target.hypertension_normal = (LinearLayout) finder.castView(view, R.id.hypertension_normal, "field 'hypertension_normal'");
        view = (View) finder.findRequiredView(source, R.id.login_container, "field 'login_container'");
        target.login_container = (RelativeLayout) finder.castView(view, R.id.login_container, "field 'login_container'");
        view = (View) finder.findRequiredView(source, R.id.user_info_container, "field 'user_info_container'");
        target.user_info_container = (RelativeLayout) finder.castView(view, R.id.user_info_container, "field 'user_info_container'");
        view = (View) finder.findRequiredView(source, R.id.service_record_container, "field 'service_record_container'");
        target.service_record_container = (RelativeLayout) finder.castView(view, R.id.service_record_container, "field 'service_record_container'");
        view = (View) finder.findRequiredView(source, R.id.current_service_record_container, "field 'current_service_record_container'");
        target.current_service_record_container = (RelativeLayout) finder.castView(view, R.id.current_service_record_container, "field 'current_service_record_container'");
        view = (View) finder.findRequiredView(source, R.id.qrcode_container, "field 'qrcode_container'");
        target.qrcode_container = (RelativeLayout) finder.castView(view, R.id.qrcode_container, "field 'qrcode_container'");
        // hypertension_new_container is one of the clickable containers; its listener is attached
        // right after the field is stored, while view still refers to it.
        view = (View) finder.findRequiredView(source, R.id.hypertension_new_container, "field 'hypertension_new_container' and method 'onItemClick'");
        target.hypertension_new_container = (RelativeLayout) finder.castView(view, R.id.hypertension_new_container, "field 'hypertension_new_container'");
        view.setOnClickListener(new HypertensionNewClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.family_no_container, "field 'family_no_container' and method 'onItemClick'");
        // family_no_container, login_by_no_container and check_container are cast to LinearLayout,
        // while the other clickable containers are RelativeLayout, so each layout element must
        // match the type used here.
        target.family_no_container = (LinearLayout) finder.castView(view, R.id.family_no_container, "field 'family_no_container'");
        view.setOnClickListener(new FamilyNoClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.login_by_no_container, "field 'login_by_no_container' and method 'onItemClick'");
        target.login_by_no_container = (LinearLayout) finder.castView(view, R.id.login_by_no_container, "field 'login_by_no_container'");
        view.setOnClickListener(new LoginByNoClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.check_container, "field 'check_container' and method 'onItemClick'");
        target.check_container = (LinearLayout) finder.castView(view, R.id.check_container, "field 'check_container'");
        view.setOnClickListener(new CheckClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.get_validate_no_container, "field 'get_validate_no_container' and method 'onItemClick'");
        target.get_validate_no_container = (RelativeLayout) finder.castView(view, R.id.get_validate_no_container, "field 'get_validate_no_container'");
        view.setOnClickListener(new GetValidateNoClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.login_btn_container, "field 'login_btn_container' and method 'onItemClick'");
        target.login_btn_container = (RelativeLayout) finder.castView(view, R.id.login_btn_container, "field 'login_btn_container'");
        view.setOnClickListener(new LoginBtnClickListener(this, target));
        // The text and image fields that follow are bound without listeners; the view class later
        // sets fonts on most of them in initTypeface and fills them from network responses.
        view = (View) finder.findRequiredView(source, R.id.video_item_title, "field 'videoItemTitle'");
        target.videoItemTitle = (TextView) finder.castView(view, R.id.video_item_title, "field 'videoItemTitle'");
        view = (View) finder.findRequiredView(source, R.id.ad_title, "field 'ad_title'");
        target.ad_title = (TextView) finder.castView(view, R.id.ad_title, "field 'ad_title'");
        view = (View) finder.findRequiredView(source, R.id.add_assistant_wechat_desc, "field 'add_assistant_wechat_desc'");
        target.add_assistant_wechat_desc = (TextView) finder.castView(view, R.id.add_assistant_wechat_desc, "field 'add_assistant_wechat_desc'");
        view = (View) finder.findRequiredView(source, R.id.hypertension_title, "field 'hypertension_title'");
        target.hypertension_title = (TextView) finder.castView(view, R.id.hypertension_title, "field 'hypertension_title'");
        view = (View) finder.findRequiredView(source, R.id.service_num, "field 'service_num'");
        target.service_num = (TextView) finder.castView(view, R.id.service_num, "field 'service_num'");
        view = (View) finder.findRequiredView(source, R.id.service_record, "field 'service_record'");
        target.service_record = (TextView) finder.castView(view, R.id.service_record, "field 'service_record'");
        view = (View) finder.findRequiredView(source, R.id.qrcode_hy_login, "field 'qrcode_hy_login'");
        target.qrcode_hy_login = (ImageView) finder.castView(view, R.id.qrcode_hy_login, "field 'qrcode_hy_login'");
        view = (View) finder.findRequiredView(source, R.id.get_code, "field 'getCode'");
        target.getCode = (TextView) finder.castView(view, R.id.get_code, "field 'getCode'");
        view = (View) finder.findRequiredView(source, R.id.more_comment, "field 'more_comment'");
        target.more_comment = (TextView) finder.castView(view, R.id.more_comment, "field 'more_comment'");
        view = (View) finder.findRequiredView(source, R.id.login_by_no, "field 'login_by_no'");
        target.login_by_no = (TextView) finder.castView(view, R.id.login_by_no, "field 'login_by_no'");
        view = (View) finder.findRequiredView(source, R.id.service_desc, "field 'service_desc'");
        target.service_desc = (TextView) finder.castView(view, R.id.service_desc, "field 'service_desc'");
        view = (View) finder.findRequiredView(source, R.id.service_date, "field 'service_date'");
        target.service_date = (TextView) finder.castView(view, R.id.service_date, "field 'service_date'");
        view = (View) finder.findRequiredView(source, R.id.check_input, "field 'checkInput'");
        target.checkInput = (TextView) finder.castView(view, R.id.check_input, "field 'checkInput'");
        view = (View) finder.findRequiredView(source, R.id.family_no_input, "field 'family_no_input'");
        target.family_no_input = (TextView) finder.castView(view, R.id.family_no_input, "field 'family_no_input'");
        view = (View) finder.findRequiredView(source, R.id.high_py_text, "field 'high_py_text'");
        target.high_py_text = (TextView) finder.castView(view, R.id.high_py_text, "field 'high_py_text'");
        view = (View) finder.findRequiredView(source, R.id.new_title, "field 'new_title'");
        target.new_title = (TextView) finder.castView(view, R.id.new_title, "field 'new_title'");
        view = (View) finder.findRequiredView(source, R.id.low_py_text, "field 'low_py_text'");
        target.low_py_text = (TextView) finder.castView(view, R.id.low_py_text, "field 'low_py_text'");
        view = (View) finder.findRequiredView(source, R.id.login_by_no_title, "field 'login_by_no_title'");
        target.login_by_no_title = (TextView) finder.castView(view, R.id.login_by_no_title, "field 'login_by_no_title'");
        // more_comment_container is bound late, after the plain text fields, but like the other
        // containers it gets its click listener right away, before view is reused.
        view = (View) finder.findRequiredView(source, R.id.more_comment_container, "field 'more_comment_container' and method 'onItemClick'");
        target.more_comment_container = (RelativeLayout) finder.castView(view, R.id.more_comment_container, "field 'more_comment_container'");
        view.setOnClickListener(new MoreCommentClickListener(this, target));
        // service_record_list gets no listener here; the view class attaches its own key listener
        // later in addListener to scroll it step by step.
        view = (View) finder.findRequiredView(source, R.id.service_record_list, "field 'service_record_list'");
        target.service_record_list = (ListView) finder.castView(view, R.id.service_record_list, "field 'service_record_list'");
        // The five tiles are looked up a second time and gathered into list, so list holds the
        // same instances as the single fields. The order matters to addData: index 0 is
        // service_video, 1 service_intro, 2 doc_intro, 3 case_intro, 4 science_intro, so the
        // fourth item of the launch data (data.get(3)) fills case_intro.
        target.list = finder.listOf(
                (RelativeLayout) finder.findRequiredView(source, R.id.service_video, "field 'list'"),
                (RelativeLayout) finder.findRequiredView(source, R.id.service_intro, "field 'list'"),
                (RelativeLayout) finder.findRequiredView(source, R.id.doc_intro, "field 'list'"),
                (RelativeLayout) finder.findRequiredView(source, R.id.case_intro, "field 'list'"),
                (RelativeLayout) finder.findRequiredView(source, R.id.science_intro, "field 'list'"));
    }

    /**
     * Sets each field that bind assigned back to null, list included. The click and focus
     * listeners attached in bind stay on the views themselves; only the target's references are
     * cleared, so any target method that dereferences these fields after this point throws
     * NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.service_video = null;
        target.service_intro = null;
        target.doc_intro = null;
        target.case_intro = null;
        target.science_intro = null;
        target.chartView = null;
        target.hypertension_normal = null;
        target.login_container = null;
        target.user_info_container = null;
        target.service_record_container = null;
        target.current_service_record_container = null;
        target.qrcode_container = null;
        target.hypertension_new_container = null;
        target.family_no_container = null;
        target.login_by_no_container = null;
        target.check_container = null;
        target.get_validate_no_container = null;
        target.login_btn_container = null;
        target.videoItemTitle = null;
        target.ad_title = null;
        target.add_assistant_wechat_desc = null;
        target.hypertension_title = null;
        target.service_num = null;
        target.service_record = null;
        target.qrcode_hy_login = null;
        target.getCode = null;
        target.more_comment = null;
        target.login_by_no = null;
        target.service_desc = null;
        target.service_date = null;
        target.checkInput = null;
        target.family_no_input = null;
        target.high_py_text = null;
        target.new_title = null;
        target.low_py_text = null;
        target.login_by_no_title = null;
        target.more_comment_container = null;
        target.service_record_list = null;
        target.list = null;
    }
}
