package me.garsavio.tvdoctor.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.tvdoctor.model.ChatItem;
import me.garsavio.tvdoctor.util.FontManager;

/**
 * Chat lines of the health assistant: the robot's ("r") on the left, the user's on the right.
 */
public class ChatAdapter extends BaseAdapter {
	private final Context mContext;
	private final ArrayList<ChatItem> mList;

	public ChatAdapter(Context context, ArrayList<ChatItem> list) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView text = (TextView) convertView;
		if (text == null) {
			text = new TextView(mContext);
			text.setTypeface(FontManager.getFontFace());
			text.setTextSize(24);
			text.setPadding(24, 12, 24, 12);
		}
		ChatItem item = mList.get(position);
		boolean robot = "r".equals(item.getRole());
		text.setGravity(robot ? Gravity.START : Gravity.END);
		text.setTextColor(robot ? 0xff333333 : 0xff1a8cff);
		text.setText(item.getContent().content);
		return text;
	}
}
