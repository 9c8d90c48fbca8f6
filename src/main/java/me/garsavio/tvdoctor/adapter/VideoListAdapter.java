/*
 * Adapter showing each VideoItem as a video_item row with its title and a thumbnail. Every row
 * gets full-size LinearLayout params with a 28-pixel top margin and is tagged with its item.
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
import me.garsavio.tvdoctor.bean.VideoItem;
import me.garsavio.tvdoctor.widget.WebImageView;

public class VideoListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<VideoItem> datas = null;

	public VideoListAdapter(Context context, ArrayList<VideoItem> video_list) {

		this.datas = video_list;
		this.context = context;
	}

	@Override
	public int getCount() {
		// datas is the caller's list held by reference; a null list makes this throw.
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is ignored, so a new row is inflated on every call.
		RelativeLayout rl = (RelativeLayout) LayoutInflater.from(context)
				.inflate(R.layout.video_item, null);

		WebImageView video_bg = (WebImageView) rl
				.findViewById(R.id.video_item_bg);
		TextView video_title = (TextView) rl.findViewById(R.id.video_item_title);

		// The bundled video drawable is set before setImageURL is called on the same view for the
		// item's image.
		video_bg.setImageResource(R.drawable.video);
		
		VideoItem item = datas.get(position);

		video_title.setText(item.getTitle());
		video_bg.setImageURL(item.getImageUrl(), context);

		// Unlike DoctorListAdapter, every row, including the first two, gets the 28-pixel top
		// margin.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		param.setMargins(0, 28, 0, 0);
		rl.setLayoutParams(param);
		rl.setTag(item);
		return rl;
	}

}
