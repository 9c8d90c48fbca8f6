/*
 * Adapter showing each SurveyItem as a test_item_view row with its title and a background image
 * loaded from imageUrl. Each row is tagged with the item, and clearData releases the adapter's
 * data.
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
import me.garsavio.tvdoctor.bean.SurveyItem;
import me.garsavio.tvdoctor.widget.WebImageView;

public class TestListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<SurveyItem> list = null;

	public TestListAdapter(Context context, ArrayList<SurveyItem> video_list) {

		this.context = context;
		// The caller's list is kept by reference, so changes to it show up only after the adapter
		// is notified.
		this.list = video_list;
	}

	/**
	 * Clears the shared list and nulls both fields; any later getCount or getView throws, so
	 * detach the adapter first.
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
		// The position serves as the id, so ids are not stable across list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call inflates a fresh row.
		LinearLayout ll = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.test_item_view, null);

		WebImageView video_bg = (WebImageView) ll
				.findViewById(R.id.test_item_bg);
		TextView video_title = (TextView) ll.findViewById(R.id.test_item_title);
		
		SurveyItem item = list.get(position);
		video_title.setText(item.title);

		video_bg.setImageURL(item.imageUrl, context);

		ll.setTag(item);

		return ll;
	}

}
