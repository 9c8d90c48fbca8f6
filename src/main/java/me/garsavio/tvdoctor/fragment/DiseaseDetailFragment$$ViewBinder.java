/*
 * ButterKnife binder that finds the four views of the disease detail layout in the source and
 * stores them in the matching public fields of DiseaseDetailFragment. unbind nulls the same four
 * fields.
 */
package me.garsavio.tvdoctor.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.garsavio.tvdoctor.R;

public class DiseaseDetailFragment$$ViewBinder<T extends DiseaseDetailFragment> implements ViewBinder<T> {

  /**
   * findRequiredView fails with the quoted field name if an id is missing, and castView checks the
   * view's type. If the layout drops or retypes one of these ids, bind breaks at runtime.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.mTitleView = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.disease_detail_tv_title, "field 'mTitleView'"), R.id.disease_detail_tv_title, "field 'mTitleView'");
    target.mContentView = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.disease_detail_tv_content, "field 'mContentView'"), R.id.disease_detail_tv_content, "field 'mContentView'");
    target.mScrollView = (android.widget.ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.disease_detail_sv_content, "field 'mScrollView'"), R.id.disease_detail_sv_content, "field 'mScrollView'");
    target.mArrowView = (android.widget.ImageView) finder.castView((View) finder.findRequiredView(source, R.id.disease_detail_iv_arrow, "field 'mArrowView'"), R.id.disease_detail_iv_arrow, "field 'mArrowView'");
  }

  /**
   * Clearing the fields stops the fragment from holding views after its view hierarchy is
   * released.
   */
  @Override
  public void unbind(T target) {
    target.mTitleView = null;
    target.mContentView = null;
    target.mScrollView = null;
    target.mArrowView = null;
  }
}
