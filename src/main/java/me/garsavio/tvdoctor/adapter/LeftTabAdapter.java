/*
 * Backs a left-hand list of subtypes in which each row shows the item's name and a web-loaded
 * image, with the SubtypeInfo stored as the row's tag. getIndex maps a type string back to a row
 * position and falls back to 0. clearData empties and drops the list and context, so it has to be
 * the last call made on the adapter.
 */
package me.garsavio.tvdoctor.adapter;

import android.content.Context;
import android.text.TextUtils;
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

/**
 * 左侧Tab列表的Adapter.
 *
 */
public class LeftTabAdapter extends BaseAdapter {

    private ArrayList<SubtypeInfo> list = null;
    private Context context = null;

    public LeftTabAdapter(Context context, ArrayList<SubtypeInfo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The list reference came straight from the constructor, so clearing it also empties the
     * caller's list.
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
     * 获得Index.
     */
    public int getIndex(Object obj) {
        // A null or empty key returns 0, the same as a miss, so a real match on the first row
        // looks like no match.
        if (null == obj || TextUtils.isEmpty(obj.toString())) {
            return 0;
        }

        String str = obj.toString();
        int count = list.size();

        for (int i = 0; i < count; ++i) {
            if (str.equals(list.get(i).type)) {
                return i;
            }
        }

        return 0;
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
        LinearLayout parentView = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.left_tab_view_item_green, null);
        WebImageView headImg = (WebImageView) parentView.findViewById(R.id.client_head);
        TextView titleTxt = (TextView) parentView.findViewById(R.id.dis_title);
        SubtypeInfo ti = list.get(position);
        titleTxt.setText(ti.name);
        headImg.setImageURL(ti.pic_url, context);
        parentView.setTag(ti);
        return parentView;
    }
}
