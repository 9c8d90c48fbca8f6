/*
 * Attaches ReservationActivity's eight view fields to the views with matching ids in the source,
 * and detaches them again. bind finds each required view through the Finder and casts it to the
 * field's type, using the field name as the error label. unbind nulls the same eight fields.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.garsavio.tvdoctor.R;

public class ReservationActivity$$ViewBinder<T extends ReservationActivity> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.doc_value, "field 'doc_value'");
        target.doc_value = (TextView) finder.castView(view, R.id.doc_value, "field 'doc_value'");

        view = (View) finder.findRequiredView(source, R.id.time_value, "field 'time_value'");
        target.time_value = (TextView) finder.castView(view, R.id.time_value, "field 'time_value'");

        view = (View) finder.findRequiredView(source, R.id.value_value, "field 'value_value'");
        target.value_value = (TextView) finder.castView(view, R.id.value_value, "field 'value_value'");

        view = (View) finder.findRequiredView(source, R.id.number_key, "field 'number_key'");
        target.number_key = (TextView) finder.castView(view, R.id.number_key, "field 'number_key'");

        view = (View) finder.findRequiredView(source, R.id.number_value, "field 'number_value'");
        target.number_value = (EditText) finder.castView(view, R.id.number_value, "field 'number_value'");

        view = (View) finder.findRequiredView(source, R.id.time_selector, "field 'time_selector'");
        target.time_selector = (TextView) finder.castView(view, R.id.time_selector, "field 'time_selector'");

        view = (View) finder.findRequiredView(source, R.id.timing_selector, "field 'timing_selector'");
        target.timing_selector = (TextView) finder.castView(view, R.id.timing_selector, "field 'timing_selector'");

        view = (View) finder.findRequiredView(source, R.id.timecount_selector, "field 'timecount_selector'");
        target.timecount_selector = (LinearLayout) finder.castView(view, R.id.timecount_selector, "field 'timecount_selector'");

        // The reservation button is looked up but not kept in a field. Its click listener is built
        // from this binder and the target, and the error label names the method reservation.
        view = (View) finder.findRequiredView(source, R.id.reservation, "method 'reservation'");
        view.setOnClickListener(new ReservationClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared here; the click listener set on the reservation button in bind
        // stays attached.
        target.doc_value = null;
        target.time_value = null;
        target.value_value = null;
        target.number_key = null;
        target.number_value = null;
        target.time_selector = null;
        target.timing_selector = null;
        target.timecount_selector = null;
    }
}
