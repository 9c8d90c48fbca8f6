/*
 * Adapter that turns each ProductItem of a caller-owned list into a row inflated from
 * commodity_item. Each row is tagged with its item.
 */
package me.garsavio.tvdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.bean.ProductItem;
import me.garsavio.tvdoctor.widget.WebImageView;

public class CommodityListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<ProductItem> list = null;

	/**
	 * The list is kept by reference, not copied, so a null list makes getCount throw.
	 */
	public CommodityListAdapter(Context context, ArrayList<ProductItem> list) {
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
		// The position serves as the id, so ids change whenever items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused; a new row is inflated on every call.
		RelativeLayout rl = (RelativeLayout) LayoutInflater.from(context)
				.inflate(R.layout.commodity_item, null);

		WebImageView com_image = (WebImageView) rl
				.findViewById(R.id.com_image);
		TextView com_name = (TextView) rl.findViewById(R.id.com_name);
		TextView com_unit = (TextView) rl.findViewById(R.id.com_unit);
		TextView com_value = (TextView) rl.findViewById(R.id.com_value);
		TextView com_qtime_value = (TextView) rl.findViewById(R.id.com_qtime_value);
		TextView com_where_value = (TextView) rl.findViewById(R.id.com_where_value);

		ProductItem item = list.get(position);
		
		// Code that holds only the row view can get the ProductItem back through the tag.
		rl.setTag(list.get(position));
		
		return rl;
	}

}
