/*
 * Shows the diseases that may match one symptom and how likely each is, drawn as arcs that share
 * one circle. onCreate binds the views, shows the loading state, titles the screen with the
 * symptom name, then requests the self-check API with a DiseaseResponseListener. showDiseaseResult
 * picks a layout by list size and calls renderDisease for each slot, passing the angle where that
 * slot's arc ends so that consecutive arcs sit side by side; in every branch the first disease
 * ends at 270 degrees. Focus then moves to the first title or to the root cell through a delayed
 * post.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import me.garsavio.tvdoctor.R;
import me.garsavio.g7anno.annotation.Extra;
import me.garsavio.tvdoctor.knowledge.search.Disease;
import me.garsavio.tvdoctor.net.UrlBuilder;
import me.garsavio.g7widget.view.ArcView;
import me.garsavio.tvdoctor.widget.LoadingStatusView;

public class PossibleDiseaseActivity extends BaseActivity {
    private static final String TAG = "DEBUG-DEV: " + PossibleDiseaseActivity.class.getSimpleName();

    @Extra(key = "name")
    private String mSymptomName;

    @Extra(key = "id")
    private String mSymptomId;

    @Extra(key = "gender")
    private boolean mIsMale;

    /**
     * Public so that PossibleDiseaseActivity$$ViewBinder can assign it; ButterKnife.bind in
     * onCreate fills both bound fields.
     */
    @Bind(R.id.disease_possible_loading)
    public LoadingStatusView mLoadingView;

    @Bind(R.id.diseases_textview_title)
    public TextView mTitleView;

    /**
     * Does not focus at once: a FocusRunnable holding this activity and the view is posted to the
     * handler from getSafeHandler and runs 300 ms later.
     */
    protected void getFocus(final View view) {
        getSafeHandler().postDelayed(new FocusRunnable(this, view), 300);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_possible_disease);
        ButterKnife.bind(this);
        mLoadingView.showLoading();
        mTitleView.setText(mSymptomName);

        // Gender is sent as 2 when mIsMale is true and 1 otherwise, and age as -1; the symptom id
        // and name fill the last two placeholders.
        doDataRequest(UrlBuilder.getUrl("/api/v4/self_check/?gender=%s&age=-1&symptoms=%s&content=%s",
                String.valueOf(mIsMale ? 2 : 1),
                mSymptomId,
                mSymptomName),
                new DiseaseResponseListener(this));
    }

    /**
     * Fills one result cell with the name, a percentage and an arc running from degree minus the
     * disease's share of 360 up to degree. For possibility 0.25 and degree 270 the text reads 25%
     * and the arc spans 180 to 270; 0.05 gives " 5%" because of the width of 2. A null disease
     * leaves the cell untouched.
     */
    protected void renderDisease(Disease disease, View view, int degree) {
        if (disease != null) {
            Log.e(TAG, "renderDisease: 疾病名称-" + disease.getDiseaseName());
            TextView textName = (TextView) view.findViewById(R.id.disease_possible_textview_title);
            textName.setText(disease.getDiseaseName());
            ((TextView) view.findViewById(R.id.disease_possible_textview_count)).setText(String.format("%2d%%", Math.round(disease.getPossibility() * 100.0)));
            ((ArcView) view.findViewById(R.id.disease_possible_arc_possibility)).setDegreeTo(degree);
            ((ArcView) view.findViewById(R.id.disease_possible_arc_possibility)).setDegreeFrom((int) (degree - 360.0 * disease.getPossibility()));
            // The title keeps its Disease as a tag, and the root cell gets a click listener; both
            // listeners are built from this activity alone.
            textName.setTag(disease);
            textName.setOnFocusChangeListener(new TitleFocusListener(this));
            view.findViewById(R.id.cell_possible_layout_root).setOnClickListener(new RootClickListener(this));
        }
    }

    protected void showDiseaseResult(List<Disease> diseases) {
        List<Disease> cleanList = ignoreNullDisease(diseases);
        ViewGroup layoutParent = (ViewGroup) findViewById(R.id.diseases_layout_content);
        if (cleanList.size() == 1) {
            // A single disease uses the one-cell layout, and its title gets focus.
            View view = getLayoutInflater().inflate(R.layout.view_disease_possible_1, null);
            layoutParent.addView(view);
            renderDisease(cleanList.get(0), view, 270);
            getFocus(view.findViewById(R.id.disease_possible_textview_title));
        } else if (cleanList.size() == 2) {
            View view = getLayoutInflater().inflate(R.layout.view_disease_possible_2, null);
            layoutParent.addView(view);
            renderDisease(cleanList.get(0), view.findViewById(R.id.disease_possible_layout_1), 270);
            // The second arc ends where the first begins: with a first possibility of 0.4 this is
            // 270 - 144 = 126.
            int degree = (int) (270 - 360.0 * cleanList.get(0).getPossibility());
            renderDisease(cleanList.get(1), view.findViewById(R.id.disease_possible_layout_2), degree);
            getFocus(view.findViewById(R.id.disease_possible_layout_1).findViewById(R.id.disease_possible_textview_title));
        } else {
            View parent = getLayoutInflater().inflate(R.layout.view_disease_possible_3, null);
            Log.e(TAG, "ignoreNullDisease: 疾病数-" + cleanList.size());
            // With four diseases, slot 0 and slots 1 to 3 are filled, so the loop below hides slot
            // 4, and the disease_possible_4_vertical view is hidden as well.
            if (cleanList.size() == 4) {
                parent.findViewById(R.id.disease_possible_4_vertical).setVisibility(View.GONE);
            }
            layoutParent.addView(parent);
            int visiableId[] = { R.id.disease_possible_layout_1, R.id.disease_possible_layout_2, R.id.disease_possible_layout_3, R.id.disease_possible_layout_4 };
            View view = parent.findViewById(R.id.disease_possible_layout_0);
            int count = 0;
            int degree = 270;
            renderDisease(cleanList.get(count), view, degree);
            // The loop fills slots 1 to 4 with diseases 1 to 4 and stops when either the list or
            // the slots run out. Each arc ends where the one before it began.
            while (count + 1 < cleanList.size() && count < visiableId.length) {
                view = parent.findViewById(visiableId[count]);
                // degree is an int, so this compound assignment truncates: 270 - 360 * 0.3 = 162.0
                // becomes 162.
                degree -= 360.0 * cleanList.get(count).getPossibility();
                renderDisease(cleanList.get(count + 1), view, degree);
                ++count;
            }
            // Hides every slot the loop did not reach: with three diseases count stops at 2, so
            // layouts 3 and 4 become GONE.
            while (count < visiableId.length) {
                view = parent.findViewById(visiableId[count]);
                view.setVisibility(View.GONE);
                ++count;
            }
            // In this layout focus goes to the root cell rather than to a title.
            getFocus(parent.findViewById(R.id.cell_possible_layout_root));
        }
    }

    /**
     * Returns the list it is given, unchanged, so showDiseaseResult works directly on the caller's
     * list.
     */
    private List<Disease> ignoreNullDisease(List<Disease> diseases) {
        diseases.iterator();
        return diseases;
    }

}
