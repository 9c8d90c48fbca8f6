/*
 * Shows service terms read from a raw text resource as a column of text blocks in a scroll view,
 * with a down arrow that appears while more text lies below. onAttach keeps the activity for
 * building TextViews. onCreateView fills the container from the resource, then wires the scroll
 * view to an ArrowKeyListener. checkIfShowArrow compares the content height with the scrolled
 * position.
 */
package me.garsavio.tvdoctor.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import me.garsavio.tvdoctor.R;

public class ServiceRegularDialog extends DialogFragment {

    private LinearLayout mContainer;
    private ScrollView mScrollView;
    private ImageView mArrowView;
    private Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept because getTextView creates views with it while the layout is being built.
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.dialog_service_regular, container);
        mContainer = (LinearLayout) layout.findViewById(R.id.dialog_service_ll_content);
        // Must run after mContainer is found, since each parsed section is added to it.
        readAllSections();

        mScrollView = (ScrollView) layout.findViewById(R.id.dialog_service_sv_content);
        mArrowView = (ImageView) layout.findViewById(R.id.dialog_service_iv_down_arrow);
        
        mScrollView.setOnKeyListener(mScrollLister);
        return layout;
    }

    private View.OnKeyListener mScrollLister = new ArrowKeyListener(this);

    private TextView getTextView() {
        TextView text = new TextView(mActivity);
        text.setPadding(10, 10, 10, 10);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_smaller));
        text.setTextColor(getResources().getColor(R.color.text_color_gray_deeper));
        return text;
    }

    /**
     * A line starting with ",,," ends the current section and opens a new one. Lines before the
     * first marker are dropped because no TextView exists yet, and empty sections are skipped. The
     * text after the last marker is added only if another marker line follows it.
     */
    private void readAllSections() {
        BufferedReader reader = null;
        try {
            InputStream in = getResources().openRawResource(R.raw.service_regular);
            reader = new BufferedReader(new InputStreamReader(in));
            TextView text = null;
            String value = "";
            String line = "";
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(",,,")) {
                    if (text != null && !TextUtils.isEmpty(value)) {
                        text.setText(value);
                        mContainer.addView(text);
                    }
                    value = "";
                    text = getTextView();
                } else {
                    // Each kept line gets its newline back, since readLine strips it.
                    value += line + "\n";
                }
            }
        } catch (Exception e) {
            // A read error leaves the sections added so far on screen.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the arrow while hidden content remains below. With content 1000 px high, a 400 px
     * viewport and scrollY 500, 600 exceeds 500, so the arrow shows; at scrollY 600 it hides.
     */
    final void checkIfShowArrow() {
        Log.e("DEBUG, mScorllview",  mScrollView.getHeight() + " " +  mScrollView.getScrollY()+ " "+mContainer.getHeight());
        if (mContainer != null && mScrollView != null
                && mContainer.getHeight() - mScrollView.getHeight() > mScrollView.getScrollY()) {
            mArrowView.setVisibility(View.VISIBLE);
        } else {
            mArrowView.setVisibility(View.INVISIBLE);
        }
    }
}
