/*
 * Grid of doctors in one clinic or sub clinic, paged through the base grid fragment. The base
 * class asks for a request per offset and batch, the shared callback merges each reply into
 * mDataList, and resetView adds pages for the new items. Each cell starts dimmed and opens the
 * doctor's detail screen when clicked.
 */
package me.garsavio.tvdoctor.askdoctor;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.InjectExtra;
import me.garsavio.g7anno.network.http.a.SimpleRequestListener;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.TVGridFragment;
import me.garsavio.tvdoctor.clinic.DoctorInfo;
import me.garsavio.tvdoctor.clinic.SubClinic;
import me.garsavio.tvdoctor.request.ClinicDoctorRequest;
import me.garsavio.tvdoctor.widget.WebImageView;
import me.garsavio.tvwidget.LoadingState;

public class DeptDoctorListFragment extends TVGridFragment<DoctorInfo> {

	private TextView mDocHospitalView;
	private WebImageView mDocImageView;
	private TextView mDocNameView;
	private TextView mDocTitleView;
	@InjectExtra(key = "clinic") 
	String mClinicName;
	@InjectExtra(key = "sub_clinic") 
	SubClinic mSubClinicInfo;
	/**
	 * -1 marks that no clinic number has been set.
	 */
	private int mClinicNo = -1;

	/**
	 * One listener instance handles every page load.
	 */
	private SimpleRequestListener mCallBack = new DeptDoctorListCallback(this);

	/**
	 * Builds the list query for items offset up to offset + batch; for offset 20 and batch 10 it
	 * asks for start=20&end=30.
	 */
	private String buildUrl(int offset, int batch) {
		// Without a sub clinic, fall back to listing by clinic number
		if (mSubClinicInfo == null && mClinicNo != -1) {
			return String.format(
					"/tvdoctor/sub_clinic_doctor_list/?clinic_no=%d&start=%d&end=%d",
					mClinicNo, offset, offset + batch);
		}
		return String.format(
				"/tvdoctor/sub_clinic_doctor_list/?sub_clinic_no=%d&start=%d&end=%d",
				mSubClinicInfo.id, offset, offset + batch);
	}

	private void findViews(View v) {
		mDocImageView = (WebImageView) v.findViewById(R.id.doctor_imageview_video);
		mDocNameView = (TextView) v.findViewById(R.id.doctor_textview_name);
		mDocTitleView = (TextView) v.findViewById(R.id.doctor_textview_title);
		mDocHospitalView = (TextView) v
				.findViewById(R.id.doctor_textview_hospital);
	}

	@Override
	protected View getCell(View cell, DoctorInfo data) {
		// A new cell is inflated on each call and the given cell is not reused.
		View layout = View
				.inflate(getActivity(), R.layout.cell_doctor_info, null);
		// The view fields are overwritten here, so they always point at the most recently built
		// cell.
		findViews(layout);
		mDocImageView.setDefaultResourceId(R.drawable.doctor_list_default_portrait);
		if (!TextUtils.isEmpty(data.portraitLarge)) {
			mDocImageView.setImageURL(data.portraitLarge, getActivity());
		}
		mDocNameView.setText(data.getDoctorName());
		mDocTitleView.setText(data.getDoctorTitle() + " | " + mClinicName);
		mDocHospitalView.setText(data.getHospitalName());
		mDocHospitalView.setAlpha(0.5f);

		layout.setOnClickListener(new DoctorItemClickListener(this, data));
		// Cells start at half opacity; onCellFocusChanged raises a cell to full opacity while it
		// is focused.
		layout.setAlpha(0.5f);
		return layout;
	}

	@Override
	protected SimpleRequestListener getLoadCallBack() {
		return mCallBack;
	}

	@Override
	protected ApiRequest getLoadDataOperation(int offset, int batch) {
		String url = buildUrl(offset, batch);
		return new ClinicDoctorRequest(url);
	}

	@Override
	protected void initView(View v) {
		super.initView(v);
		this.setShowTitle(false);
		this.setShowNaviView(true);
	}

	@Override
	public void onCellFocusChanged(View cell, boolean recover) {
		super.onCellFocusChanged(cell, recover);
		// The recover flag selects full opacity, otherwise the cell returns to half.
		if (recover) {
			cell.setAlpha(1.0f);
		} else {
			cell.setAlpha(0.5f);
		}
	}

	/**
	 * Builds only the pages that the new data needs, then sets a fresh adapter and restores the
	 * current page.
	 */
	@Override
	public void resetView() {
		int batch = getPageSize();
		int oldPages = mPageList.size();
		// Ceiling division: with a page size of 8 and 20 items this gives 3 pages, so if 2 pages
		// existed only page 2, starting at item 16, is built.
		int newPages = (mDataList.size() + batch - 1) / batch;
		for (int i = oldPages; i < newPages; ++i) {
			View page = getPage(i * batch);
			mPageList.add(page);
		}
		
		mPageAdapter = new TVGridFragment.ViewPagerAdapter(mPageList);
		mViewPager.setAdapter(mPageAdapter);
		mViewPager.setCurrentItem(mCurrentPage);
		mPageAdapter.notifyDataSetChanged();
		showArrows();
	}
	
	public void setClinicName(String clinicName) {
		this.mClinicName = clinicName;
	}
	
	public void setClinicNo(int clinicNo) {
		this.mClinicNo = clinicNo;
	}
	
	public void setSubClinicInfo(SubClinic info) {
		this.mSubClinicInfo = info;
	}
	
	@Override
	public void showError() {
		mLoadingStatusView.setStatus(LoadingState.Error,
				R.string.doctor_list_load_failed);
		mContentLayout.setVisibility(View.GONE);
	}
}
