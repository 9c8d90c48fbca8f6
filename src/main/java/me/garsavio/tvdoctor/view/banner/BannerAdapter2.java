/*
 * Adapter contract for banner content: item count, item and id lookup, creating a view for a
 * position, and binding data into a view.
 */
package me.garsavio.tvdoctor.view.banner;

import android.view.View;
import android.view.ViewGroup;

public interface BannerAdapter2 {

    public int getCount();

    public Object getItem(int position);

    public long getItemId(int position);

    public View getView(int position, View convertView, ViewGroup parent);
    
    public void getData(View convertView, int position);

}
