package me.garsavio.tvdoctor.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.tvdoctor.bean.Region;

/**
 * Grid cells showing region names; each cell is tagged with its Region.
 */
public class RegionAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList<Region> list;

	public RegionAdapter(Context context, ArrayList<Region> list) {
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
		TextView view = new TextView(context);
		view.setGravity(Gravity.CENTER);
		view.setPadding(0, 16, 0, 16);
		view.setTextSize(24);
		view.setText(list.get(position).name);
		view.setTag(list.get(position));
		return view;
	}
}
