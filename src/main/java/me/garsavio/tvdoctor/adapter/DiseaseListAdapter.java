/*
 * Adapter showing each SubtypeInfo as a left_tab_view_item_orange row with its name and the
 * picture loaded from pic_url. Each row is tagged with its item, and clearData releases the
 * adapter's data.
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
import me.garsavio.tvdoctor.bean.SubtypeInfo;
import me.garsavio.tvdoctor.widget.WebImageView;

public class DiseaseListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<SubtypeInfo> list = null;

	public DiseaseListAdapter(Context context, ArrayList<SubtypeInfo> list) {

		this.context = context;
		this.list = list;
	}

	/**
	 * Empties the caller's list as well, since it is the same object, then drops both references;
	 * any later getCount throws, so detach the adapter first.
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
		// convertView is ignored, so each call inflates a fresh row.
		LinearLayout ll = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.left_tab_view_item_orange, null);

		TextView textview = (TextView) ll.findViewById(R.id.dis_title);
		WebImageView video_bg = (WebImageView) ll
				.findViewById(R.id.client_head);

		SubtypeInfo item = list.get(position);
		textview.setText(item.name);
		video_bg.setImageURL(item.pic_url, context);

		ll.setTag(item);

		return ll;
	}

}
