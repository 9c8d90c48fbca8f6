/*
 * Supplies rows for a list of service records. getCount and getItem read straight from the list
 * passed in, which is kept by reference rather than copied. getView inflates a row layout only
 * when no recycled view is offered, keeps the row's ViewHolder in the view tag, then fills the
 * text fields and picks an icon from the record's service type.
 */
package me.garsavio.tvdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.model.ServiceRecord;
import me.garsavio.tvdoctor.util.FontManager;

public class ServiceRecordAdapter extends BaseAdapter {
    public ArrayList<ServiceRecord> mList;
    public Context mContext;

    public ServiceRecordAdapter(Context context, ArrayList<ServiceRecord> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever its place in the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled view already carries its holder in the tag and its typefaces, so only the
        // text and icon are reset below.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.service_record_view, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            // Typefaces are set once per inflated row rather than on every bind, since recycled
            // rows keep them.
            viewHolder.service_type_name.setTypeface(FontManager.getFontFace());
            viewHolder.service_content.setTypeface(FontManager.getFontFace());
            viewHolder.service_time.setTypeface(FontManager.getArial());
        }
        ServiceRecord record = (ServiceRecord) getItem(position);
        viewHolder.service_type_name.setText(record.getService_type());
        viewHolder.service_time.setText(record.getCreated_time());
        viewHolder.service_content.setText(record.getContent());

        // The icon is chosen by an exact match on the service type text; any other type, including
        // null, falls back to the generic record icon because equals is called on the literal.
        if("购买成功".equals(record.getService_type())) {
            viewHolder.service_icon.setImageResource(R.drawable.buy_success);
        }else if ("医生建议".equals(record.getService_type())) {
            viewHolder.service_icon.setImageResource(R.drawable.doc_advice);
        }else {
            viewHolder.service_icon.setImageResource(R.drawable.service_record);
        }
        return convertView;
    }

    /**
     * Holds the row's views so the lookups run once per inflated row; ButterKnife.bind fills the
     * fields through the generated ViewBinder.
     */
    static class ViewHolder {
        @Bind(R.id.service_icon) ImageView service_icon;
        @Bind(R.id.service_type_name) TextView service_type_name;
        @Bind(R.id.service_time) TextView service_time;
        @Bind(R.id.service_content) TextView service_content;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
