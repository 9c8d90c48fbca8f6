/*
 * Home grid of clinic departments, three columns by two rows, filled from locally stored
 * ClinicInfo rather than a network request. Each cell is sized from the container, dimmed to half
 * alpha, tagged with a running index and kept in mViews. Focus changes brighten the focused cell
 * and record its index, and onResume returns focus to that cell. Clicking a cell passes its
 * ClinicInfo to DepartmentClickListener.
 */
package me.garsavio.tvdoctor.askdoctor;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.TVGridFragment;
import me.garsavio.tvdoctor.clinic.ClinicInfo;
import me.garsavio.tvdoctor.util.ClinicInfoManager;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.fragment_clinic_list)
/**
 * 疾病问诊主页.
 *
 */
public class AskDoctorFragment extends TVGridFragment<ClinicInfo> {

    private int count = 0;
    private int mLastFocus = 0;
    private ArrayList<View> mViews = new ArrayList<View>();

    @Override
    protected View getCell(View convertView, ClinicInfo data) {
        View parentView = View.inflate(getActivity(),
                R.layout.cell_clinics_list, null);

        // Cell size is the passed view's size divided by the grid. For example, 1200 by 600 px
        // gives 400 by 300 cells.
        int width = convertView.getWidth() / getColsCount();
        int height = convertView.getHeight() / getRowsCount();
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, height);
        Log.e("PARAM", param.height + ", " + param.width + ", " + param.rightMargin + ", "
                + param.bottomMargin);

        parentView.setLayoutParams(param);
        parentView.setAlpha(0.5f);
        ((TextView) parentView.findViewById(R.id.clinics_cell_textview_title)).setText(data.clinicName);
        ((WebImageView) parentView.findViewById(R.id.cell_clinic_iv_icon)).setImageURL(data.icon, getActivity());
        parentView.setOnClickListener(new DepartmentClickListener(this, data));
        // The tag counts up across every call and equals the cell's position in mViews only while
        // each built cell is added once, in order. onCellFocusChanged casts the tag back to
        // Integer.
        parentView.setTag(Integer.valueOf(count));
        ++count;

        mViews.add(parentView);

        return parentView;
    }

    @Override
    public int getColsCount() {
        return 3;
    }

    @Override
    protected ApiRequest getLoadDataOperation(int start, int count) {
        // No request is returned because loadData reads local data instead.
        return null;
    }

    @Override
    public int getRowsCount() {
        return 2;
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        setShowTitle(false);
    }

    @Override
    protected void loadData(int start, int count) {
        setShowNaviView(true);
        setDataList(ClinicInfoManager.getInstance().getLocalData(getActivity()));
        // All data arrives at once, so paging is turned off. The content is shown 100 ms later by
        // ShowContentRunnable.
        setCanLoadMore(false);
        getSafeHandler().postDelayed(new ShowContentRunnable(this), 100);
    }

    @Override
    public void onCellFocusChanged(View view, boolean isFocused) {
        super.onCellFocusChanged(view, isFocused);
        if (isFocused) {
            view.setAlpha(1f);
            mLastFocus = (Integer) view.getTag();
        } else {
            view.setAlpha(0.5f);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size check covers a resume that happens before any cell has been built.
        if (mViews.size() > mLastFocus) {
            mViews.get(mLastFocus).requestFocus();
        }
    }
}
