/*
 * Shows a title-less dialog with a heading and a description, both in the app font. The caller
 * sets the text with setDesc, and onCreateView copies it into the description view when the view
 * is built.
 */
package me.garsavio.tvdoctor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.util.FontManager;

public class DocDescDialog extends DialogFragment {
    private TextView good_at_title;
    private TextView good_at_desc;

    private String desc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);;
        // setStyle runs in onCreate so the no-title style and theme are in place before the dialog
        // window is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CYDialogTheme);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_doc_good_at, container);
        ButterKnife.bind(getActivity());
        // Both text views are looked up directly in the inflated layout with findViewById.
        good_at_title = (TextView) view.findViewById(R.id.good_at_title);
        good_at_desc = (TextView) view.findViewById(R.id.good_at_desc);
        good_at_title.setTypeface(FontManager.getFontFace());
        good_at_desc.setTypeface(FontManager.getFontFace());

        good_at_desc.setText(desc);
        return view;
    }

    /**
     * The value is read only in onCreateView, so calling this after the view exists does not
     * change the text on screen.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
