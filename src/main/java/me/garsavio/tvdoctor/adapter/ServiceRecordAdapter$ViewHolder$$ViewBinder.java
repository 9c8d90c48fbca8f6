/*
 * Binds and unbinds the four views of a service record row holder: bind looks up each view by its
 * resource id in the source and casts it into the matching holder field, and unbind sets those
 * fields back to null so the holder no longer refers to the row's views.
 */
package me.garsavio.tvdoctor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import me.garsavio.tvdoctor.R;

public class ServiceRecordAdapter$ViewHolder$$ViewBinder<T extends ServiceRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The string passed with each id only names the field for the error ButterKnife raises
        // when the required view is missing from the layout.
        view = finder.findRequiredView(source, R.id.service_icon, "field 'service_icon'");
        target.service_icon = finder.castView(view, R.id.service_icon, "field 'service_icon'");
        view = finder.findRequiredView(source, R.id.service_type_name, "field 'service_type_name'");
        target.service_type_name = finder.castView(view, R.id.service_type_name, "field 'service_type_name'");
        view = finder.findRequiredView(source, R.id.service_time, "field 'service_time'");
        target.service_time = finder.castView(view, R.id.service_time, "field 'service_time'");
        view = finder.findRequiredView(source, R.id.service_content, "field 'service_content'");
        target.service_content = finder.castView(view, R.id.service_content, "field 'service_content'");
    }

    @Override

    public void unbind(T target) {
        // Each field assigned in bind is cleared here, so a field added to bind needs a matching
        // null line.
        target.service_icon = null;
        target.service_type_name = null;
        target.service_time = null;
        target.service_content = null;
    }
}
