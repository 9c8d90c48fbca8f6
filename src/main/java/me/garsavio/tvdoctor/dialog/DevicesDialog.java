/*
 * Lets the user tick several device types; each CheckBox sits in a clickable LinearLayout
 * container that toggles it. onCreateView wires the five containers to onClick and collects the
 * boxes into list in a fixed order. getContent walks that list to build a pipe-separated string of
 * the checked labels. The confirm image hands this fragment to a SubmitClickListener.
 */
package me.garsavio.tvdoctor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import me.garsavio.tvdoctor.R;

public class DevicesDialog extends DialogFragment implements View.OnClickListener {
    public ImageView confirm;
    public String content;
    public CheckBox qt;
    public LinearLayout qt_container;
    public CheckBox txy;
    public LinearLayout txy_container;
    public CheckBox tzc;
    public LinearLayout tzc_container;
    public CheckBox xty;
    public LinearLayout xty_container;
    public CheckBox xyj;
    public LinearLayout xyj_container;
    /**
     * Holds the boxes in the order xyj, tzc, xty, txy, qt, and getContent emits labels in that
     * order; the list is appended to on each onCreateView.
     */
    public ArrayList<CheckBox> list = new ArrayList<>();

    /**
     * Example: with only the first and last boxes checked and labels A and B, the loop builds
     * "A|B|" and the trailing pipe is removed to give "A|B". With nothing checked, the result is
     * an empty string.
     */
    final String getContent() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i).isChecked()) {
                sb.append(this.list.get(i).getText().toString()).append("|");
            }
        }
        // The last character is dropped only when the buffer is longer than one character.
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    public void onClick(View v) {
        // Assumes the clicked view is a container whose first child is the CheckBox; clicking the
        // container flips that box.
        CheckBox cb = (CheckBox) ((LinearLayout) v).getChildAt(0);
        if (cb.isChecked()) {
            cb.setChecked(false);
        } else {
            cb.setChecked(true);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CYDialogTheme);
    }

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mContentView = inflater.inflate(R.layout.dialog_devices, container);
        this.xyj = (CheckBox) mContentView.findViewById(R.id.xyj);
        this.tzc = (CheckBox) mContentView.findViewById(R.id.tzc);
        this.xty = (CheckBox) mContentView.findViewById(R.id.xty);
        this.txy = (CheckBox) mContentView.findViewById(R.id.txy);
        this.qt = (CheckBox) mContentView.findViewById(R.id.qt);
        this.xyj_container = (LinearLayout) mContentView.findViewById(R.id.xyj_container);
        this.tzc_container = (LinearLayout) mContentView.findViewById(R.id.tzc_container);
        this.xty_container = (LinearLayout) mContentView.findViewById(R.id.xty_container);
        this.txy_container = (LinearLayout) mContentView.findViewById(R.id.txy_container);
        this.qt_container = (LinearLayout) mContentView.findViewById(R.id.qt_container);
        this.xyj_container.setOnClickListener(this);
        this.tzc_container.setOnClickListener(this);
        this.xty_container.setOnClickListener(this);
        this.txy_container.setOnClickListener(this);
        this.qt_container.setOnClickListener(this);
        this.confirm = (ImageView) mContentView.findViewById(R.id.confirm);
        this.list.add(this.xyj);
        this.list.add(this.tzc);
        this.list.add(this.xty);
        this.list.add(this.txy);
        this.list.add(this.qt);
        this.confirm.setOnClickListener(new SubmitClickListener(this));
        return mContentView;
    }
}
