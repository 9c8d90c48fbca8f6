/*
 * Connects PossibleDiseaseActivity's title and loading fields to the views with matching ids in
 * the given source, and detaches them again. bind finds each required view through the Finder and
 * casts it to the field's type, using the field name as the error label; unbind nulls both fields.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.widget.LoadingStatusView;

public class PossibleDiseaseActivity$$ViewBinder<T extends PossibleDiseaseActivity> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.diseases_textview_title, "field 'mTitleView'");
        target.mTitleView = (TextView) finder.castView(view, R.id.diseases_textview_title, "field 'mTitleView'");

        view = (View) finder.findRequiredView(source, R.id.disease_possible_loading, "field 'mLoadingView'");
        target.mLoadingView = (LoadingStatusView) finder.castView(view, R.id.disease_possible_loading, "field 'mLoadingView'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleView = null;
        target.mLoadingView = null;
    }
}
