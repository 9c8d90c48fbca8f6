/*
 * Shows the sub-items of one clinic as focusable text chips in a flow layout and returns the
 * picked item to the caller. onCreate binds views and calls requestData. requestData looks the
 * items up by clinicNo in ClinicDataManager.clinic_item_map and passes them to addTitle. Every
 * chip holds its ClinicItem as its tag and shares the same focus listener and click listener.
 * onClinicItemClick turns such a tag into a result and finishes.
 */
package me.garsavio.tvdoctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import me.garsavio.tvdoctor.R;
import me.garsavio.g7anno.annotation.Extra;
import me.garsavio.tvdoctor.model.ClinicItem;
import me.garsavio.tvdoctor.ui.ClinicDataManager;
import me.garsavio.tvdoctor.util.FontManager;
import me.garsavio.tvdoctor.widget.FlowLayout;

public class OTTClinicActivity extends BaseActivity {

    public static final String TAG =  "OTTClinicActivity";
    public static final String SP_CLINIC_NAME = "clinic_name";
    public static final String SP_CLINIC_CODE = "clinic_code";

    @Bind(R.id.flowlayout)
    public FlowLayout flowlayout;
    /**
     * Each listener is one instance shared by every chip and built with this activity.
     */
    private View.OnFocusChangeListener onFocusChangeListener = new ClinicFocusListener(this);
    private View.OnClickListener onClickListener = new ClinicClickListener(this);
    @Extra(key = "clinic")
    private String clinicNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_clinic);
        ButterKnife.bind(this);
        requestData();
    }

    /**
     * A null list adds nothing. Text size comes from dimension x28 in pixels, while the padding
     * (24 and 16) and the 32 left margin are raw pixel values.
     */
    private void addTitle(ArrayList<ClinicItem> lists) {
        if (lists != null) {
            for (int i = 0, len = lists.size(); i < len; i++) {
                ClinicItem item = lists.get(i);
                TextView textView = new TextView(this);
                textView.setText(item.name);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x28));
                textView.setTextColor(0xff737373);
                textView.setTypeface(FontManager.getFontFace());
                textView.setFocusable(true);
                textView.setPadding(24,16,24,16);
                textView.setBackgroundResource(R.drawable.clinic_item_selector);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                params.leftMargin = 32;
                textView.setLayoutParams(params);
                // The tag carries the ClinicItem that onClinicItemClick casts back.
                textView.setTag(item);
                textView.setOnFocusChangeListener(onFocusChangeListener);
                textView.setOnClickListener(onClickListener);
                flowlayout.addView(textView);
            }
        }

    }

    private void requestData() {
        // A clinicNo missing from the map gives null, which addTitle treats as no items.
        ArrayList<ClinicItem> items = ClinicDataManager.clinic_item_map.get(clinicNo);
        addTitle(items);
    }

    /**
     * tag must be a ClinicItem. The caller receives result code 100 with the item's name and code
     * under SP_CLINIC_NAME and SP_CLINIC_CODE.
     */
    final void onClinicItemClick(Object tag) {
        Intent intent = new Intent();
        ClinicItem clinicItem = (ClinicItem) tag;
        intent.putExtra(SP_CLINIC_NAME,clinicItem.name);
        intent.putExtra(SP_CLINIC_CODE,clinicItem.code);
        setResult(100, intent);
        finish();
    }

}
