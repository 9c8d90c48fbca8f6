/*
 * Binds the down-arrow image and the four doctor tiles of HypertensionDocListActivity, and nulls
 * the same five fields on unbind. The resource id arraw_down fills the field arrow_down, and the
 * *_doc tile ids fill fields named without that suffix. No listeners are set here; the activity
 * attaches them itself in initViewData.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.garsavio.tvdoctor.R;

public class HypertensionDocListActivity$$ViewBinder<T extends HypertensionDocListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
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
  }

  /**
   * Clears the five references set in bind; the tiles and their listeners are otherwise left as
   * they are.
   */
  @Override public void unbind(T target) {
    target.arrow_down = null;
    target.top_left = null;
    target.top_right = null;
    target.bottom_left = null;
    target.bottom_right = null;
  }
}
