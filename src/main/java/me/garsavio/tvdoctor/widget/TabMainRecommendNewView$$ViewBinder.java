/*
 * Wires views from an inflated layout into the public fields of TabMainRecommendNewView and clears
 * them again. bind looks up each id in the source with findRequiredView, casts it to the field's
 * type and stores it, while unbind sets every field back to null. The five tile ids are looked up
 * a second time to build the list field, so its elements are the same views as the single-tile
 * fields.
 */
package me.garsavio.tvdoctor.widget;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.garsavio.tvdoctor.R;

public class TabMainRecommendNewView$$ViewBinder<T extends me.garsavio.tvdoctor.widget.TabMainRecommendNewView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    // The quoted field name is only the description ButterKnife uses when a required id cannot be
    // found in the source.
    view = finder.findRequiredView(source, R.id.main_item_new, "field 'main'");
    target.main = finder.castView(view, R.id.main_item_new, "field 'main'");
    view = finder.findRequiredView(source, R.id.top_left, "field 'top_left'");
    target.top_left = finder.castView(view, R.id.top_left, "field 'top_left'");
    view = finder.findRequiredView(source, R.id.top_right, "field 'top_right'");
    target.top_right = finder.castView(view, R.id.top_right, "field 'top_right'");
    view = finder.findRequiredView(source, R.id.bottom_left, "field 'bottom_left'");
    target.bottom_left = finder.castView(view, R.id.bottom_left, "field 'bottom_left'");
    view = finder.findRequiredView(source, R.id.bottom_right, "field 'bottom_right'");
    target.bottom_right = finder.castView(view, R.id.bottom_right, "field 'bottom_right'");
    view = finder.findRequiredView(source, R.id.bottom_container, "field 'bottom_container'");
    target.bottom_container = finder.castView(view, R.id.bottom_container, "field 'bottom_container'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    // Order here fixes list indexes: 0 is main, then top_left, top_right, bottom_left and
    // bottom_right, which is the order addData fills tiles in.
    target.list = Finder.listOf(
        finder.<RelativeLayout>findRequiredView(source, R.id.main_item_new, "field 'list'"), 
        finder.<RelativeLayout>findRequiredView(source, R.id.top_left, "field 'list'"), 
        finder.<RelativeLayout>findRequiredView(source, R.id.top_right, "field 'list'"), 
        finder.<RelativeLayout>findRequiredView(source, R.id.bottom_left, "field 'list'"), 
        finder.<RelativeLayout>findRequiredView(source, R.id.bottom_right, "field 'list'")
      );
  }

  /**
   * After this every bound field, list included, is null, so the target must not touch its views
   * again until bind runs.
   */
  @Override public void unbind(T target) {
    target.main = null;
    target.top_left = null;
    target.top_right = null;
    target.bottom_left = null;
    target.bottom_right = null;
    target.bottom_container = null;
    target.scrollview = null;
    target.list = null;
  }
}
