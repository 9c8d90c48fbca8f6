/*
 * Copies views out of an inflated source into the public view fields of an OTTDocDetailActivity
 * for ButterKnife, and clears them again. bind handles 21 fields. For each one it looks the view
 * up by its R.id, requires that it exists, casts it to the field's type and stores it on the
 * target. unbind sets the same 21 fields back to null. The field list here has to match the @Bind
 * fields and the inflated layout, or binding fails at runtime.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import me.garsavio.tvdoctor.R;

/**
 * The bound T lets this binder serve OTTDocDetailActivity or any subclass of it, reaching the
 * public view fields declared there.
 */
public class OTTDocDetailActivity$$ViewBinder<T extends OTTDocDetailActivity>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup goes through findRequiredView, which fails with an error naming the field when
     * the id is absent from source. It then goes through castView, which names the field again if
     * the view found has the wrong type. The quoted "field '...'" strings are used only in those
     * messages.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target,
                     Object source) {
        // For example, doc_image is looked up under R.id.doc_image and must be an ImageView. A
        // TextView with that id would fail here at the cast rather than later where the field is
        // used.
        target.doc_image = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.doc_image,
                        "field 'doc_image'"), R.id.doc_image, "field 'doc_image'");
        target.doc_name = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.doc_name,
                        "field 'doc_name'"), R.id.doc_name, "field 'doc_name'");
        target.doc_title = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.doc_title,
                        "field 'doc_title'"), R.id.doc_title, "field 'doc_title'");
        target.hospital_level = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.hospital_level,
                        "field 'hospital_level'"), R.id.hospital_level,
                "field 'hospital_level'");
        target.doc_clinic = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.doc_clinic,
                        "field 'doc_clinic'"), R.id.doc_clinic, "field 'doc_clinic'");
        target.doc_hospital = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.doc_hospital,
                        "field 'doc_hospital'"), R.id.doc_hospital,
                "field 'doc_hospital'");
        target.price_value = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.price_value,
                        "field 'price_value'"), R.id.price_value, "field 'price_value'");
        target.doc_desc = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.doc_desc,
                        "field 'doc_desc'"), R.id.doc_desc, "field 'doc_desc'");
        target.service_value = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.service_value,
                        "field 'service_value'"), R.id.service_value,
                "field 'service_value'");
        target.comment_value = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.comment_value,
                        "field 'comment_value'"), R.id.comment_value,
                "field 'comment_value'");
        target.u_tel_no = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.u_tel_no,
                        "field 'u_tel_no'"), R.id.u_tel_no, "field 'u_tel_no'");
        target.u_evalu_lv = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.u_evalu_lv,
                        "field 'u_evalu_lv'"), R.id.u_evalu_lv, "field 'u_evalu_lv'");
        target.price_key = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.price_key,
                        "field 'price_key'"), R.id.price_key, "field 'price_key'");
        target.comment = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.comment,
                        "field 'comment'"), R.id.comment, "field 'comment'");
        target.question = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.question,
                        "field 'question'"), R.id.question, "field 'question'");
        target.price_desc = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.price_desc,
                        "field 'price_desc'"), R.id.price_desc, "field 'price_desc'");
        target.find_all = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.find_all,
                        "field 'find_all'"), R.id.find_all, "field 'find_all'");
        // The two containers are bound as LinearLayout, and the activity attaches click listeners
        // to both, so every layout used with this binder must contain them.
        target.find_all_container = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.find_all_container, "field 'find_all_container'"),
                R.id.find_all_container, "field 'find_all_container'");
        target.comment_container = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.comment_container, "field 'comment_container'"),
                R.id.comment_container, "field 'comment_container'");
        // The two Buttons are bound last. The activity sets their click listener only after bind
        // has returned, because before that these fields are still null.
        target.ask_now = (Button) finder.castView(
                (View) finder.findRequiredView(source, R.id.ask_now,
                        "field 'ask_now'"), R.id.ask_now, "field 'ask_now'");
        target.reserve = (Button) finder.castView(
                (View) finder.findRequiredView(source, R.id.reserve,
                        "field 'reserve'"), R.id.reserve, "field 'reserve'");
    }

    /**
     * Drops every reference taken in bind so the views can go with the layout. After this, each of
     * these fields on the target reads null.
     */
    @Override
    public void unbind(T target) {
        target.doc_image = null;
        target.doc_name = null;
        target.doc_title = null;
        target.hospital_level = null;
        target.doc_clinic = null;
        target.doc_hospital = null;
        target.price_value = null;
        target.doc_desc = null;
        target.service_value = null;
        target.comment_value = null;
        target.u_tel_no = null;
        target.u_evalu_lv = null;
        target.price_key = null;
        target.comment = null;
        target.question = null;
        target.price_desc = null;
        target.find_all = null;
        target.find_all_container = null;
        target.comment_container = null;
        target.ask_now = null;
        target.reserve = null;
    }
}
