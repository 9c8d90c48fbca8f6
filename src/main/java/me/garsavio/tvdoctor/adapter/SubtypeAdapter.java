package me.garsavio.tvdoctor.adapter;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.tvdoctor.bean.SubtypeInfo;

/**
 * The left tab list of subtypes; each row is tagged with its SubtypeInfo.
 */
public class SubtypeAdapter extends LeftTabAdapter {
	public SubtypeAdapter(Context context, ArrayList<SubtypeInfo> list) {
		super(context, list);
	}
}
