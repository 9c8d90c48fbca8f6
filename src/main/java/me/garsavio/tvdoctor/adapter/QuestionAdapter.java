package me.garsavio.tvdoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.bean.Question;

/**
 * Question rows labelled by number ("第1题", ...); each row is tagged with its Question.
 */
public class QuestionAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList<Question> list;

	public QuestionAdapter(Context context, ArrayList<Question> list) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.question_item, null);
		((TextView) view.findViewById(R.id.question)).setText("第" + (position + 1) + "题");
		view.setTag(list.get(position));
		return view;
	}
}
