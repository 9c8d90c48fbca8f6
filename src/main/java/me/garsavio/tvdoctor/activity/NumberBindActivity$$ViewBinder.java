/*
 * Connects the two buttons of the phone-number dialog to NumberBindActivity. bind finds each
 * required view in source and gives it a debouncing click listener that passes the clicked view to
 * onLeftClick or onRightClick.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import me.garsavio.tvdoctor.R;

public class NumberBindActivity$$ViewBinder<T extends NumberBindActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView puts the description string in its error when the id is not present in
    // source.
    view = finder.findRequiredView(source, R.id.dialog_alert_textview_left, "method 'onLeftClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onLeftClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.dialog_alert_textview_right, "method 'onRightClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onRightClick(p0);
        }
      });
  }

  /**
   * No fields were assigned in bind, so there is nothing to clear here, and the listeners stay on
   * their views.
   */
  @Override public void unbind(T target) {
  }
}
