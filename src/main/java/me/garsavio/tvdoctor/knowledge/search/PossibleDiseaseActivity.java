/*
 * Shows the possible diseases for one symptom as arcs around a circle, each with its name and
 * percentage. On create it shows the loading view, titles the screen with the symptom name and
 * sends a self-check request built from gender, symptom id and name. showDiseaseResult picks a
 * layout by the number of diseases and calls renderDisease for each, chaining end angles so each
 * arc starts where the one before it ended. getFocus then schedules focus work for one view of the
 * new layout.
 */
package me.garsavio.tvdoctor.knowledge.search;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.network.http.HttpClient2;
import me.garsavio.g7widget.view.ArcView;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.core.ErrorCallbacks;
import me.garsavio.tvdoctor.knowledge.search.request.SelfCheckRequest;
import me.garsavio.tvwidget.LoadingStatusView;

@ContentLayout(id=R.layout.activity_disease_possible)
public class PossibleDiseaseActivity
extends UActivity {
    private static final String TAG = "DEBUG-ABC: " + PossibleDiseaseActivity.class.getSimpleName();
    /**
     * Passed as is to SelfCheckRequest, together with the symptom id and name.
     */
    @IntentArgs(key="gender")
    private boolean mIsMale;
    @ViewId(id=R.id.disease_viewpager)
    private ViewPager mViewPager;
    @ViewId(id=R.id.diseases_textview_title)
    private TextView mTitleView;
    @ViewId(id=R.id.disease_possible_loading)
    LoadingStatusView mLoadingView;
    @IntentArgs(key="id")
    private String mSymptomId;
    @IntentArgs(key="name")
    private String mSymptomName;

    private List<Disease> ignoreNullDisease(List<Disease> list) {
        list.iterator();
        return list;
    }

    /**
     * Defers the focus work by 300 ms through the safe handler. Each branch of showDiseaseResult
     * calls it last, after its layout has been added to the content group.
     */
    protected void getFocus(View view) {
        this.getSafeHandler().postDelayed(new FocusRequestRunnable(this, view), 300);
    }

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        // Loading is shown before the request is sent, so it is visible while the request is
        // pending.
        this.mLoadingView.showLoading();
        this.mTitleView.setText(this.mSymptomName);
        HttpClient2.getInstance(this).sendRequest(new SelfCheckRequest(this, this.mIsMale, this.mSymptomId, this.mSymptomName), new PossibleDiseaseCallback(this), ErrorCallbacks.defaultListErrorCallback(this));
    }

    /**
     * degreeTo is the arc's end angle in degrees, and the start is degreeTo minus 360 times the
     * possibility. Example: degreeTo = 270 and possibility 0.25 give an arc from 180 to 270 with the label " 25%".
     * "%2d" pads single digits with a space.
     */
    protected void renderDisease(Disease disease, View view, int degreeTo) {
        Log.e(TAG, "renderDisease: \u75be\u75c5\u540d\u79f0-" + disease.getDiseaseName());
        // view must hold the title, count, arc and cell_possible_layout_root ids, because each
        // lookup is used without a null check; every slot layout passed in must therefore be a
        // full cell.
        TextView textView = (TextView)view.findViewById(R.id.disease_possible_textview_title);
        textView.setText(disease.getDiseaseName());
        ((TextView)view.findViewById(R.id.disease_possible_textview_count)).setText(String.format("%2d%%", Math.round(100.0 * disease.getPossibility())));
        ((ArcView)view.findViewById(R.id.disease_possible_arc_possibility)).setDegreeTo(degreeTo);
        ((ArcView)view.findViewById(R.id.disease_possible_arc_possibility)).setDegreeFrom((int)(degreeTo - 360.0 * disease.getPossibility()));
        textView.setTag(disease);
        textView.setOnFocusChangeListener(new EllipsizeFocusListener(this));
        view.findViewById(R.id.cell_possible_layout_root).setOnClickListener(new DiseaseClickListener(this));
    }

    protected void showDiseaseResult(List<Disease> list) {
        int endAngle;
        list = this.ignoreNullDisease(list);
        ViewGroup viewGroup = (ViewGroup)this.findViewById(R.id.diseases_layout_content);
        // With one disease its arc ends at 270 degrees, the same end angle that every layout gives
        // its first disease.
        if (list.size() == 1) {
            View view = this.getLayoutInflater().inflate(R.layout.view_disease_possible_1, null);
            viewGroup.addView(view);
            this.renderDisease(list.get(0), view, 270);
            this.getFocus(view.findViewById(R.id.disease_possible_textview_title));
            return;
        }
        // Two diseases use a layout with two cells, and the second arc is chained to the first.
        if (list.size() == 2) {
            View view = this.getLayoutInflater().inflate(R.layout.view_disease_possible_2, null);
            viewGroup.addView(view);
            this.renderDisease(list.get(0), view.findViewById(R.id.disease_possible_layout_1), 270);
            // The second arc ends where the first began. Example: first possibility 0.4 gives endAngle =
            // 270 - 144 = 126.
            endAngle = (int)(270.0 - 360.0 * list.get(0).getPossibility());
            this.renderDisease(list.get(1), view.findViewById(R.id.disease_possible_layout_2), endAngle);
            this.getFocus(view.findViewById(R.id.disease_possible_layout_1).findViewById(R.id.disease_possible_textview_title));
        } else {
            // Three or more diseases share the view_disease_possible_3 layout: one cell in
            // layout_0 plus four slots. At most five diseases are drawn, and any beyond the fifth
            // are left out.
            endAngle = 270;
            View view = this.getLayoutInflater().inflate(R.layout.view_disease_possible_3, null);
            Log.e(TAG, "ignoreNullDisease: \u75be\u75c5\u6570-" + list.size());
            // Only with exactly four diseases is the disease_possible_4_vertical view removed from
            // the layout.
            if (list.size() == 4) {
                view.findViewById(R.id.disease_possible_4_vertical).setVisibility(View.GONE);
            }
            viewGroup.addView(view);
            int[] slotIds = new int[]{R.id.disease_possible_layout_1, R.id.disease_possible_layout_2, R.id.disease_possible_layout_3, R.id.disease_possible_layout_4};
            View firstSlot = view.findViewById(R.id.disease_possible_layout_0);
            this.renderDisease(list.get(0), firstSlot, 270);
            // Example: possibilities 0.4, 0.3 and 0.2 give end angle 270 for disease 0, 270 - 144
            // = 126 for disease 1 in slotIds[0], and 126 - 108 = 18 for disease 2 in slotIds[1].
            // The int cast truncates, so 150.12 becomes 150.
            int slot = 0;
            // Disease slot + 1 goes into slotIds[slot]. Its end angle is moved by the span of
            // disease slot, the one drawn just before it.
            while (slot + 1 < list.size() && slot < slotIds.length) {
                View slotView = view.findViewById(slotIds[slot]);
                // each arc starts where the previous disease's arc ended
                endAngle = (int)(endAngle - 360.0 * list.get(slot).getPossibility());
                this.renderDisease(list.get(slot + 1), slotView, endAngle);
                ++slot;
            }
            // Hides the slots left unused. Example: with three diseases, slotIds[2] and slotIds[3] are
            // hidden; with five or more, none are.
            int emptySlot = list.size() - 1;
            while (emptySlot < slotIds.length) {
                view.findViewById(slotIds[emptySlot]).setVisibility(View.GONE);
                ++emptySlot;
            }
            // Here focus goes to a cell root, whereas the one- and two-disease layouts focus a
            // title view.
            this.getFocus(view.findViewById(R.id.cell_possible_layout_root));
        }
    }

}
