/*
 * On bind, assigns the view with id flowlayout to OTTClinicActivity.flowlayout, failing if it is
 * missing. unbind sets the field back to null.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.garsavio.tvdoctor.R;

public class OTTClinicActivity$$ViewBinder<T extends OTTClinicActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flowlayout, "field 'flowlayout'");
    target.flowlayout = finder.castView(view, R.id.flowlayout, "field 'flowlayout'");
  }

  @Override public void unbind(T target) {
    target.flowlayout = null;
  }
}
