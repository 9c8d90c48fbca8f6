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
import me.garsavio.tvdoctor.clinic.ClinicInfo;
import me.garsavio.tvdoctor.widget.WebImageView;

/**
 * Clinic rows with icon and name; each row is tagged with its ClinicInfo. A resId of 0 loads
 * the icon URL instead of a local drawable.
 */
public class ClinicAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList<ClinicInfo> list;

	public ClinicAdapter(Context context, ArrayList<ClinicInfo> list) {
		this.context = context;
		this.list = list;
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
		LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
				.inflate(R.layout.left_tab_view_item_green, null);
		WebImageView icon = (WebImageView) layout.findViewById(R.id.client_head);
		ClinicInfo info = list.get(position);
		((TextView) layout.findViewById(R.id.dis_title)).setText(info.clinicName);
		if (info.resId == 0)
			icon.setImageURL(info.icon, context);
		else
			icon.setImageResource(info.resId);
		layout.setTag(info);
		return layout;
	}
}
