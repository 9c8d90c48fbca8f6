/*
 * Binds OTTCommentDetailActivity's three comment slots, down arrow, service phone text and
 * separator line to its fields. castView converts each found view to the field's type, while
 * comment_line is kept as a plain View with no cast. Every lookup is required, so a layout missing
 * any of these ids fails during bind.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.garsavio.tvdoctor.R;

public class OTTCommentDetailActivity$$ViewBinder<T extends OTTCommentDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment1, "field 'comment1'");
    target.comment1 = finder.castView(view, R.id.comment1, "field 'comment1'");
    view = finder.findRequiredView(source, R.id.comment2, "field 'comment2'");
    target.comment2 = finder.castView(view, R.id.comment2, "field 'comment2'");
    view = finder.findRequiredView(source, R.id.comment3, "field 'comment3'");
    target.comment3 = finder.castView(view, R.id.comment3, "field 'comment3'");
    view = finder.findRequiredView(source, R.id.arrow_down, "field 'arrow_down'");
    target.arrow_down = finder.castView(view, R.id.arrow_down, "field 'arrow_down'");
    view = finder.findRequiredView(source, R.id.service_tel, "field 'service_tel'");
    target.service_tel = finder.castView(view, R.id.service_tel, "field 'service_tel'");
    view = finder.findRequiredView(source, R.id.comment_line, "field 'comment_line'");
    target.comment_line = view;
  }

  /**
   * Sets all six fields to null, so the activity keeps no references to its views once unbound.
   */
  @Override public void unbind(T target) {
    target.comment1 = null;
    target.comment2 = null;
    target.comment3 = null;
    target.arrow_down = null;
    target.service_tel = null;
    target.comment_line = null;
  }
}
