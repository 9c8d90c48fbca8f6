package me.garsavio.tvdoctor.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * The items a CoverFlowView shows.
 */
public interface CoverFlowAdapter {
	int getCount();

	View getView(int position, View convertView, ViewGroup parent);
}
