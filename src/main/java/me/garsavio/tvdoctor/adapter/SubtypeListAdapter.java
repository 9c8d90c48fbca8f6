/*
 * Adapter listing SubtypeItem rows in left_tab_view_item_darkgreen with a custom typeface, a name
 * and an icon URL. Each row is tagged with its item. getIndex maps a subtype key to a list
 * position, and clearData releases the list.
 */
package me.garsavio.tvdoctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.bean.SubtypeItem;
import me.garsavio.tvdoctor.util.FontManager;
import me.garsavio.tvdoctor.widget.WebImageView;

public class SubtypeListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<SubtypeItem> list = null;

	public SubtypeListAdapter(Context context, ArrayList<SubtypeItem> list) {

		this.context = context;
		this.list = list;
	}

	/**
	 * Empties the list shared with the caller and nulls both fields; getCount and getIndex throw
	 * afterwards, so detach the adapter first.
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
	
	/**
	 * Compares subtype.toString() with each item's subtype and returns the first matching
	 * position. Null, empty or unmatched input returns 0, so 0 cannot tell the first item from no
	 * match. Example: for subtypes a, b, c, getIndex("b") gives 1 and getIndex("z") gives 0.
	 */
	public int getIndex(Object subtype){
		int index = 0;
		
		boolean flag = subtype==null || TextUtils.isEmpty(subtype.toString());
		if(flag)return index;
		
		Log.w("model", "index ------> 1");
		String str = subtype.toString();
		
		Log.w("model", "index ------> 2");
		for(int i=0,length=this.getCount();i<length;i++){
			Log.w("model", "index ------> ==="+list.get(i).subtype);
			// str is never null here, so equals is safe even when an item's subtype is null.
			if(str.equals(list.get(i).subtype)){
				index = i;
				break;
			}
		}
		
		Log.w("model", "index ------> 3");
		return index;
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
		// convertView is ignored, so every call inflates a new row.
		LinearLayout ll = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.left_tab_view_item_darkgreen, null);

		TextView textview = (TextView) ll.findViewById(R.id.dis_title);
		WebImageView video_bg = (WebImageView) ll
				.findViewById(R.id.client_head);

		SubtypeItem item = list.get(position);
		
		//设置字体
		textview.setTypeface(FontManager.getFontFace());
		textview.setText(item.subtype_name);
		video_bg.setImageURL(item.subtype_icon, context);
		
		ll.setTag(item);

		return ll;
	}

}
