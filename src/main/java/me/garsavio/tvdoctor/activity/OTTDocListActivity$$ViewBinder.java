/*
 * Copies the views of an OTTDocListActivity layout into the activity's public fields, and clears
 * those fields again. bind looks up each id in source with findRequiredView and casts the result
 * to the field's declared type with castView. unbind sets every one of the same fifteen fields to
 * null, so any field added to bind must also be cleared there.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.garsavio.tvdoctor.R;

/**
 * The type bound T is any OTTDocListActivity, so subclasses reuse the same field assignments.
 */
public class OTTDocListActivity$$ViewBinder<T extends OTTDocListActivity> implements ViewBinder<T> {

  /**
   * Every lookup is required: with ButterKnife's Finder, a missing id fails the whole bind, and
   * the description string names the field in that error.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.parent, "field 'parent'");
    target.parent = finder.castView(view, R.id.parent, "field 'parent'");
    // The layout id is arraw_down while the field is arrow_down; both spellings must stay as they
    // are to match the layout and the activity.
    view = finder.findRequiredView(source, R.id.arraw_down, "field 'arrow_down'");
    target.arrow_down = finder.castView(view, R.id.arraw_down, "field 'arrow_down'");
    view = finder.findRequiredView(source, R.id.top_left_doc, "field 'top_left'");
    target.top_left = finder.castView(view, R.id.top_left_doc, "field 'top_left'");
    view = finder.findRequiredView(source, R.id.top_right_doc, "field 'top_right'");
    target.top_right = finder.castView(view, R.id.top_right_doc, "field 'top_right'");
    view = finder.findRequiredView(source, R.id.bottom_left_doc, "field 'bottom_left'");
    target.bottom_left = finder.castView(view, R.id.bottom_left_doc, "field 'bottom_left'");
    view = finder.findRequiredView(source, R.id.bottom_right_doc, "field 'bottom_right'");
    target.bottom_right = finder.castView(view, R.id.bottom_right_doc, "field 'bottom_right'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.clinic_container, "field 'clinic_container'");
    target.clinic_container = finder.castView(view, R.id.clinic_container, "field 'clinic_container'");
    view = finder.findRequiredView(source, R.id.location_container, "field 'location_container'");
    target.location_container = finder.castView(view, R.id.location_container, "field 'location_container'");
    view = finder.findRequiredView(source, R.id.left_arrow_down, "field 'left_arrow_down'");
    target.left_arrow_down = finder.castView(view, R.id.left_arrow_down, "field 'left_arrow_down'");
    view = finder.findRequiredView(source, R.id.clinic_value, "field 'clinic_value'");
    target.clinic_value = finder.castView(view, R.id.clinic_value, "field 'clinic_value'");
    view = finder.findRequiredView(source, R.id.location_value, "field 'location_value'");
    target.location_value = finder.castView(view, R.id.location_value, "field 'location_value'");
    view = finder.findRequiredView(source, R.id.clinic_key, "field 'clinic_key'");
    target.clinic_key = finder.castView(view, R.id.clinic_key, "field 'clinic_key'");
    view = finder.findRequiredView(source, R.id.location_key, "field 'location_key'");
    target.location_key = finder.castView(view, R.id.location_key, "field 'location_key'");
    // service_num is bound here but is used in the shown activity only to set its typeface.
    view = finder.findRequiredView(source, R.id.service_num, "field 'service_num'");
    target.service_num = finder.castView(view, R.id.service_num, "field 'service_num'");
  }

  /**
   * Dropping the references lets the view tree be collected while the target object lives on.
   */
  @Override
  public void unbind(T target) {
    target.parent = null;
    target.arrow_down = null;
    target.top_left = null;
    target.top_right = null;
    target.bottom_left = null;
    target.bottom_right = null;
    target.listview = null;
    target.clinic_container = null;
    target.location_container = null;
    target.left_arrow_down = null;
    target.clinic_value = null;
    target.location_value = null;
    target.clinic_key = null;
    target.location_key = null;
    target.service_num = null;
  }
}
