/*
 * Adapter rendering each DoctorInfo as a doctor_item_view row with photo, name, hospital and
 * title. Rows after the first two get a top margin, and each row is tagged with its DoctorInfo.
 * clearData empties and releases the list.
 */
package me.garsavio.tvdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.clinic.DoctorInfo;
import me.garsavio.tvdoctor.widget.WebImageView;

public class DoctorListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<DoctorInfo> list = null;

	public DoctorListAdapter(Context context, ArrayList<DoctorInfo> list) {

		this.context = context;
		this.list = list;
	}

	/**
	 * Clears the list shared with the caller and nulls both fields; after this getCount and
	 * getView throw, so the adapter must be detached before calling it.
	 */
	public void clearData() {
		list.clear();
		list = null;
		context = null;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is not reused; each call inflates a new row.
		RelativeLayout ll = (RelativeLayout) LayoutInflater.from(context)
				.inflate(R.layout.doctor_item_view, null);

		WebImageView doc_image = (WebImageView) ll
				.findViewById(R.id.head_image);
		TextView doc_name = (TextView) ll.findViewById(R.id.doc_name);
		TextView doc_hospital = (TextView) ll.findViewById(R.id.doc_hospital);
		TextView doc_title = (TextView) ll.findViewById(R.id.doc_title);

		DoctorInfo item = list.get(position);
		doc_image.setImageURL(item.getDoctorImage(), context);
		doc_name.setText(item.getDoctorName());
		doc_hospital.setText(item.getHospitalName());

		doc_title.setText(item.getDoctorTitle());

		// Fresh FILL_PARENT params replace the row's layout params on each call, so the margin
		// depends only on the position.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		// Example: positions 0 and 1 get no margin, while position 2 and later get 36 pixels
		// above.
		if (position > 1) {
			param.setMargins(0, 36, 0, 0);
		}

		ll.setLayoutParams(param);
		ll.setTag(item);

		return ll;
	}
}
