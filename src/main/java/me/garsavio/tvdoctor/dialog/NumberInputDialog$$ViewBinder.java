/*
 * Wires the number keyboard dialog to its layout. bind looks up the two display views and the
 * twelve key views by resource id, casts each into the dialog's field, and attaches to each key
 * view its own click listener built from this binder and the target dialog. unbind nulls all
 * fourteen fields, and the dialog calls it when its view is destroyed.
 */
package me.garsavio.tvdoctor.dialog;

import android.view.View;

import butterknife.ButterKnife;

import me.garsavio.tvdoctor.R;

public class NumberInputDialog$$ViewBinder<T extends NumberInputDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The two display views get no listener; only the key views below do.
        view = finder.findRequiredView(source, R.id.number_content, "field 'numberContent'");
        target.numberContent = finder.castView(view, R.id.number_content, "field 'numberContent'");
        view = finder.findRequiredView(source, R.id.number_desc, "field 'numberDesc'");
        target.numberDesc = finder.castView(view, R.id.number_desc, "field 'numberDesc'");
        // For keys, the description names both the field and the click method, so an error for a
        // missing key view reports both.
        view = finder.findRequiredView(source, R.id.no_01, "field 'no_01' and method 'onCLickActtion'");
        target.no_01 = finder.castView(view, R.id.no_01, "field 'no_01'");
        // The listener goes on the same view instance that was just cast into the field.
        view.setOnClickListener(new Key1ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.no_02, "field 'no_02' and method 'onCLickActtion'");
        target.no_02 = finder.castView(view, R.id.no_02, "field 'no_02'");
        view.setOnClickListener(new Key2ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.no_03, "field 'no_03' and method 'onCLickActtion'");
        target.no_03 = finder.castView(view, R.id.no_03, "field 'no_03'");
        view.setOnClickListener(new Key3ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.no_04, "field 'no_04' and method 'onCLickActtion'");
        target.no_04 = finder.castView(view, R.id.no_04, "field 'no_04'");
        view.setOnClickListener(new Key4ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.no_05, "field 'no_05' and method 'onCLickActtion'");
        target.no_05 = finder.castView(view, R.id.no_05, "field 'no_05'");
        view.setOnClickListener(new Key5ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.no_06, "field 'no_06' and method 'onCLickActtion'");
        target.no_06 = finder.castView(view, R.id.no_06, "field 'no_06'");
        view.setOnClickListener(new Key6ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.no_07, "field 'no_07' and method 'onCLickActtion'");
        target.no_07 = finder.castView(view, R.id.no_07, "field 'no_07'");
        view.setOnClickListener(new Key7ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.no_08, "field 'no_08' and method 'onCLickActtion'");
        target.no_08 = finder.castView(view, R.id.no_08, "field 'no_08'");
        view.setOnClickListener(new Key8ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.no_09, "field 'no_09' and method 'onCLickActtion'");
        target.no_09 = finder.castView(view, R.id.no_09, "field 'no_09'");
        view.setOnClickListener(new Key9ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.no_del, "field 'no_del' and method 'onCLickActtion'");
        target.no_del = finder.castView(view, R.id.no_del, "field 'no_del'");
        view.setOnClickListener(new DeleteKeyClickListener(this, target));
        // Each view is looked up by its own id, so the order of these blocks does not change what
        // gets bound.
        view = finder.findRequiredView(source, R.id.no_00, "field 'no_00' and method 'onCLickActtion'");
        target.no_00 = finder.castView(view, R.id.no_00, "field 'no_00'");
        view.setOnClickListener(new Key0ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.no_confirm, "field 'no_confirm' and method 'onCLickActtion'");
        target.no_confirm = finder.castView(view, R.id.no_confirm, "field 'no_confirm'");
        view.setOnClickListener(new ConfirmKeyClickListener(this, target));
    }

    @Override

    public void unbind(T target) {
        // Only the dialog's references are dropped here; the listeners set in bind stay on the
        // views.
        target.numberContent = null;
        target.numberDesc = null;
        target.no_01 = null;
        target.no_02 = null;
        target.no_03 = null;
        target.no_04 = null;
        target.no_05 = null;
        target.no_06 = null;
        target.no_07 = null;
        target.no_08 = null;
        target.no_09 = null;
        target.no_del = null;
        target.no_00 = null;
        target.no_confirm = null;
    }
}
