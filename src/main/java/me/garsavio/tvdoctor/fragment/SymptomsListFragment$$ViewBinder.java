/*
 * ButterKnife binder that finds the disease_grid GridLayout for SymptomsListFragment.mGridLayout
 * and nulls it on unbind. A missing or differently typed view fails at bind time.
 */
package me.garsavio.tvdoctor.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.garsavio.tvdoctor.R;

public class SymptomsListFragment$$ViewBinder<T extends SymptomsListFragment> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.mGridLayout = (android.support.v7.widget.GridLayout) finder.castView((View) finder.findRequiredView(source, R.id.disease_grid, "field 'mGridLayout'"), R.id.disease_grid, "field 'mGridLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mGridLayout = null;
  }
}
