/*
 * ButterKnife binder for TVLoadingFragment. loading_tip is cast to TextView, but loading_progress
 * stays a plain View because the fragment only changes its visibility. unbind nulls both fields.
 */
package me.garsavio.tvdoctor.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.garsavio.tvdoctor.R;

public class TVLoadingFragment$$ViewBinder<T extends TVLoadingFragment> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.mLoadingHint = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.loading_tip, "field 'mLoadingHint'"), R.id.loading_tip, "field 'mLoadingHint'");
    target.mLoadingProgress = (View) finder.findRequiredView(source, R.id.loading_progress, "field 'mLoadingProgress'");
  }

  @Override
  public void unbind(T target) {
    target.mLoadingHint = null;
    target.mLoadingProgress = null;
  }
}
