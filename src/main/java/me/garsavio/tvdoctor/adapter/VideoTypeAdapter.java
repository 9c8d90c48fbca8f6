package me.garsavio.tvdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.bean.CategoryInfo;

/**
 * Category rows showing the name; each row is tagged with its CategoryInfo.
 */
public class VideoTypeAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList<CategoryInfo> list;

	public VideoTypeAdapter(Context context, ArrayList<CategoryInfo> list) {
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
		View view = LayoutInflater.from(context).inflate(R.layout.left_tab_view_item_green, null);
		((TextView) view.findViewById(R.id.dis_title)).setText(list.get(position).name);
		view.setTag(list.get(position));
		return view;
	}
}
