package me.garsavio.tvdoctor.view.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import me.garsavio.tvdoctor.bean.BannerItem;
import me.garsavio.tvdoctor.view.CoverFlowAdapter;
import me.garsavio.tvdoctor.widget.WebImageView;

/**
 * Banner pictures for the cover flow: one WebImageView per BannerItem, loading its pic_url.
 */
public class BannerAdapter implements BannerAdapter2, CoverFlowAdapter {
    private final ArrayList<BannerItem> mItems;
    private final Context mContext;

    public BannerAdapter(ArrayList<BannerItem> items, Context context) {
        mItems = items;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            WebImageView image = new WebImageView(mContext);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setBackgroundColor(0xff2a4a6a);
            convertView = image;
        }
        getData(convertView, position);
        return convertView;
    }

    @Override
    public void getData(View convertView, int position) {
        ((WebImageView) convertView).setImageURL(mItems.get(position).pic_url, mContext);
    }
}
