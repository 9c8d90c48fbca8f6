/*
 * List adapter over a caller-owned list of ClinicInfo. Each row is inflated from
 * left_tab_view_item_green and shows the clinic name and an icon. Each row carries its ClinicInfo
 * as the view tag.
 */
package me.garsavio.tvdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.bean.ClinicInfo;
import me.garsavio.tvdoctor.widget.WebImageView;

public class ClinicListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<ClinicInfo> list = null;

	public ClinicListAdapter(Context context, ArrayList<ClinicInfo> list) {

		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// The list is held by reference, so a null list makes this throw, and callers that change
		// it must notify the adapter.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids do not stay attached to an item when the list
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call inflates a new row.
		LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
				.inflate(R.layout.left_tab_view_item_green, null);

		WebImageView video_bg = (WebImageView) layout
				.findViewById(R.id.client_head);
		TextView textview = (TextView) layout.findViewById(R.id.dis_title);
		textview.setText(list.get(position).clinicName);
		
		// A resId of 0 means no local drawable, so the icon URL is loaded; any other value shows
		// that bundled resource.
		if(list.get(position).resId == 0)
			video_bg.setImageURL(list.get(position).icon, context);
		else video_bg.setImageResource(list.get(position).resId);

		layout.setTag(list.get(position));

		return layout;
	}
}
