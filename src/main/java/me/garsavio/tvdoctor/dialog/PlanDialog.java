/*
 * Title-less dialog showing a plan title plus a VideoCourse's symptom and description, with all
 * five text views in FontManager's typeface. setPlanInfo and setTitle must run before the view is
 * created, since onCreateView reads them only once.
 */
package me.garsavio.tvdoctor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.bean.VideoCourse;
import me.garsavio.tvdoctor.util.FontManager;

public class PlanDialog extends DialogFragment {

    private TextView zz_value;
    private TextView reason_value;
    private VideoCourse info;

    private TextView plan_title;
    private String title;

    private TextView zz_key;
    private TextView reason_key;

    public PlanDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CYDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_plan, container);

        zz_value = (TextView) view.findViewById(R.id.zz_value);
        reason_value = (TextView) view.findViewById(R.id.reason_value);
        plan_title = (TextView) view.findViewById(R.id.plan_title);
        zz_key = (TextView) view.findViewById(R.id.zz_key);
        reason_key = (TextView) view.findViewById(R.id.reason_key);

        // Labels and values get the same typeface, so the whole dialog renders in one font.
        zz_value.setTypeface(FontManager.getFontFace());
        reason_value.setTypeface(FontManager.getFontFace());
        plan_title.setTypeface(FontManager.getFontFace());
        zz_key.setTypeface(FontManager.getFontFace());
        reason_key.setTypeface(FontManager.getFontFace());

        // With no course set, the two value fields keep the layout's own text.
        if (info != null) {
            zz_value.setText(info.symptom);
            reason_value.setText(info.desc);
        }

        // The title is set even when null, and TextView shows a null title as empty text.
        plan_title.setText(title);

        return view;
    }

    public void setPlanInfo(VideoCourse info) {
        this.info = info;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
