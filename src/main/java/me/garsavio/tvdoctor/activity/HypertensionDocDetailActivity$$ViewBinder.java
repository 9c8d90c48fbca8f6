/*
 * Binds the doctor detail screen's views to the fields of HypertensionDocDetailActivity by
 * resource id, attaches two click listeners, and clears the fields again on unbind. bind looks up
 * each view with the Finder and casts it to the field's declared type. The quoted description
 * names the member being filled, so a missing id fails with a message that points at that field or
 * method. Binding must happen before the activity touches any of these fields, and unbind nulls
 * exactly the 25 fields that bind sets.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.garsavio.tvdoctor.R;

/**
 * The type bound T is the detail activity or a subclass, so every field written below must stay
 * visible to this package.
 */
public class HypertensionDocDetailActivity$$ViewBinder<T extends HypertensionDocDetailActivity> implements ViewBinder<T> {
  /**
   * source is the root the Finder searches, and target receives the views; a required view that is
   * absent stops binding with an exception carrying the description string.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup, and the typed reference is kept only
    // in the target's field.
    View view;
    view = finder.findRequiredView(source, R.id.doc_image, "field 'doc_image'");
    target.doc_image = finder.castView(view, R.id.doc_image, "field 'doc_image'");
    view = finder.findRequiredView(source, R.id.doc_name, "field 'doc_name'");
    target.doc_name = finder.castView(view, R.id.doc_name, "field 'doc_name'");
    view = finder.findRequiredView(source, R.id.doc_title, "field 'doc_title'");
    target.doc_title = finder.castView(view, R.id.doc_title, "field 'doc_title'");
    view = finder.findRequiredView(source, R.id.doc_clinic, "field 'doc_clinic'");
    target.doc_clinic = finder.castView(view, R.id.doc_clinic, "field 'doc_clinic'");
    view = finder.findRequiredView(source, R.id.doc_hospital, "field 'doc_hospital'");
    target.doc_hospital = finder.castView(view, R.id.doc_hospital, "field 'doc_hospital'");
    view = finder.findRequiredView(source, R.id.hospital_level, "field 'hospital_level'");
    target.hospital_level = finder.castView(view, R.id.hospital_level, "field 'hospital_level'");
    view = finder.findRequiredView(source, R.id.good_at_desc_image, "field 'good_at_desc_image'");
    target.good_at_desc_image = finder.castView(view, R.id.good_at_desc_image, "field 'good_at_desc_image'");
    view = finder.findRequiredView(source, R.id.good_at, "field 'good_at'");
    target.good_at = finder.castView(view, R.id.good_at, "field 'good_at'");
    view = finder.findRequiredView(source, R.id.good_at_title, "field 'good_at_title'");
    target.good_at_title = finder.castView(view, R.id.good_at_title, "field 'good_at_title'");
    view = finder.findRequiredView(source, R.id.doc_desc, "field 'doc_desc'");
    target.doc_desc = finder.castView(view, R.id.doc_desc, "field 'doc_desc'");
    view = finder.findRequiredView(source, R.id.find_all, "field 'find_all'");
    target.find_all = finder.castView(view, R.id.find_all, "field 'find_all'");
    // The description names both a field and method 'onClick' because this one view is stored and
    // also given a click listener.
    view = finder.findRequiredView(source, R.id.find_all_container, "field 'find_all_container' and method 'onClick'");
    target.find_all_container = finder.castView(view, R.id.find_all_container, "field 'find_all_container'");
    // The listener is set on the view that was just looked up, after the cast, and is built from
    // this binder and the target.
    view.setOnClickListener(new DocDescClickListener(this, target));
    view = finder.findRequiredView(source, R.id.service_num, "field 'service_num'");
    target.service_num = finder.castView(view, R.id.service_num, "field 'service_num'");
    view = finder.findRequiredView(source, R.id.service_value, "field 'service_value'");
    target.service_value = finder.castView(view, R.id.service_value, "field 'service_value'");
    view = finder.findRequiredView(source, R.id.comment_num, "field 'comment_num'");
    target.comment_num = finder.castView(view, R.id.comment_num, "field 'comment_num'");
    view = finder.findRequiredView(source, R.id.comment_value, "field 'comment_value'");
    target.comment_value = finder.castView(view, R.id.comment_value, "field 'comment_value'");
    view = finder.findRequiredView(source, R.id.u_tel_no1, "field 'u_tel_no1'");
    target.u_tel_no1 = finder.castView(view, R.id.u_tel_no1, "field 'u_tel_no1'");
    view = finder.findRequiredView(source, R.id.u_evalu_lv1, "field 'u_evalu_lv1'");
    target.u_evalu_lv1 = finder.castView(view, R.id.u_evalu_lv1, "field 'u_evalu_lv1'");
    view = finder.findRequiredView(source, R.id.comment1, "field 'comment1'");
    target.comment1 = finder.castView(view, R.id.comment1, "field 'comment1'");
    view = finder.findRequiredView(source, R.id.question1, "field 'question1'");
    target.question1 = finder.castView(view, R.id.question1, "field 'question1'");
    view = finder.findRequiredView(source, R.id.u_tel_no2, "field 'u_tel_no2'");
    target.u_tel_no2 = finder.castView(view, R.id.u_tel_no2, "field 'u_tel_no2'");
    view = finder.findRequiredView(source, R.id.u_evalu_lv2, "field 'u_evalu_lv2'");
    target.u_evalu_lv2 = finder.castView(view, R.id.u_evalu_lv2, "field 'u_evalu_lv2'");
    view = finder.findRequiredView(source, R.id.comment2, "field 'comment2'");
    target.comment2 = finder.castView(view, R.id.comment2, "field 'comment2'");
    view = finder.findRequiredView(source, R.id.question2, "field 'question2'");
    target.question2 = finder.castView(view, R.id.question2, "field 'question2'");
    view = finder.findRequiredView(source, R.id.more_comment, "field 'more_comment'");
    target.more_comment = finder.castView(view, R.id.more_comment, "field 'more_comment'");
    // comment_container is looked up only to attach a listener and has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.comment_container, "method 'onClick'");
    view.setOnClickListener(new DocCommentClickListener(this, target));
  }

  /**
   * Only the field references are nulled, in bind's order; the listeners attached in bind stay on
   * their views.
   */
  @Override public void unbind(T target) {
    target.doc_image = null;
    target.doc_name = null;
    target.doc_title = null;
    target.doc_clinic = null;
    target.doc_hospital = null;
    target.hospital_level = null;
    target.good_at_desc_image = null;
    target.good_at = null;
    target.good_at_title = null;
    target.doc_desc = null;
    target.find_all = null;
    target.find_all_container = null;
    target.service_num = null;
    target.service_value = null;
    target.comment_num = null;
    target.comment_value = null;
    target.u_tel_no1 = null;
    target.u_evalu_lv1 = null;
    target.comment1 = null;
    target.question1 = null;
    target.u_tel_no2 = null;
    target.u_evalu_lv2 = null;
    target.comment2 = null;
    target.question2 = null;
    target.more_comment = null;
  }
}
