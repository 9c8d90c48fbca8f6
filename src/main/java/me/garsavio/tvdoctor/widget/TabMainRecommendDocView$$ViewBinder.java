/*
 * Connects the tile fields of a TabMainRecommendDocView to views found by id in a source, and
 * clears them again. bind looks up each of the nine tiles once for its own field and again for one
 * of two grouped lists, so the lists hold the same view objects as the single fields; unbind sets
 * all eleven fields to null.
 */
package me.garsavio.tvdoctor.widget;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.garsavio.tvdoctor.R;

public class TabMainRecommendDocView$$ViewBinder<T extends TabMainRecommendDocView> implements ViewBinder<T>
{
    @Override
    public void bind(final Finder finder, final T target, Object source)
    {
        // findRequiredView fails with an error naming the quoted field when the id is not in the
        // source; castView then casts the found view to the field's type.
        target.main = finder.castView((View) finder.findRequiredView(source, R.id.main_item_doc, "field 'main'"), R.id.main_item_doc, "field 'main'");
        target.top_left = finder.castView((View) finder.findRequiredView(source, R.id.top_left, "field 'top_left'"), R.id.top_left, "field 'top_left'");
        target.top_right = finder.castView((View) finder.findRequiredView(source, R.id.top_right, "field 'top_right'"), R.id.top_right, "field 'top_right'");
        target.bottom_left = finder.castView((View) finder.findRequiredView(source, R.id.bottom_left, "field 'bottom_left'"), R.id.bottom_left, "field 'bottom_left'");
        target.bottom_right = finder.castView((View) finder.findRequiredView(source, R.id.bottom_right, "field 'bottom_right'"), R.id.bottom_right, "field 'bottom_right'");
        target.bottom_01 = finder.castView((View) finder.findRequiredView(source, R.id.bottom_01, "field 'bottom_01'"), R.id.bottom_01, "field 'bottom_01'");
        target.bottom_02 = finder.castView((View) finder.findRequiredView(source, R.id.bottom_02, "field 'bottom_02'"), R.id.bottom_02, "field 'bottom_02'");
        target.bottom_03 = finder.castView((View) finder.findRequiredView(source, R.id.bottom_03, "field 'bottom_03'"), R.id.bottom_03, "field 'bottom_03'");
        target.bottom_04 = finder.castView((View) finder.findRequiredView(source, R.id.bottom_04, "field 'bottom_04'"), R.id.bottom_04, "field 'bottom_04'");

        // This order is the order in which addData fills tiles from its data list: main, top_left,
        // top_right, bottom_left, bottom_right.
        target.list = Finder.listOf(
            (RelativeLayout) finder.findRequiredView(source, R.id.main_item_doc, "field 'list'"),
            (RelativeLayout) finder.findRequiredView(source, R.id.top_left, "field 'list'"),
            (RelativeLayout) finder.findRequiredView(source, R.id.top_right, "field 'list'"),
            (RelativeLayout) finder.findRequiredView(source, R.id.bottom_left, "field 'list'"),
            (RelativeLayout) finder.findRequiredView(source, R.id.bottom_right, "field 'list'")
        );
        // Position i matches entry i of the doc list in initData, so bottom_01 gets the first
        // entry.
        target.bottomList = Finder.listOf(
            (RelativeLayout) finder.findRequiredView(source, R.id.bottom_01, "field 'bottomList'"),
            (RelativeLayout) finder.findRequiredView(source, R.id.bottom_02, "field 'bottomList'"),
            (RelativeLayout) finder.findRequiredView(source, R.id.bottom_03, "field 'bottomList'"),
            (RelativeLayout) finder.findRequiredView(source, R.id.bottom_04, "field 'bottomList'")
        );
    }

    @Override
    public void unbind(final T target)
    {
        // After unbind the fields, including both lists, are null, so the target's tile methods
        // must not run until bind is called again.
        target.main = null;
        target.top_left = null;
        target.top_right = null;
        target.bottom_left = null;
        target.bottom_right = null;
        target.bottom_01 = null;
        target.bottom_02 = null;
        target.bottom_03 = null;
        target.bottom_04 = null;
        target.list = null;
        target.bottomList = null;
    }
}
