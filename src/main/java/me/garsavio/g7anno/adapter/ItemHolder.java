package me.garsavio.g7anno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.g7anno.Ids;
import me.garsavio.g7anno.utils.ViewBinder;

/**
 * 
 * Class for displaying single data of this type. It binds data to inflated view
 *
 */
public abstract class ItemHolder<T> {
	
	/**
	 * whether a recycled view can show this data; override this function and compare your data to find out the differences
	 * @param data
	 * @param view
	 */
	public boolean fitObject(T data, View view) {
		// The adapter already checks that the holder class matches. Override when the inflated
		// layout depends on the data.
		return true;
	}
	
	/**
	 * 
	 * @return layout id for inflating
	 */
	public abstract int getViewLayout(T data);

	protected View.OnClickListener mChildViewOnClickListener;

	/**
	 * inflates the layout, binds its views to this holder and tags the view with this holder
	 * @param context
	 * @param data
	 * @param parentView
	 */
	public View inflateView(Context context, T data, ViewGroup parentView) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The parent supplies layout params only; attachToRoot is false because the list attaches
		// the row itself.
		View view = inflater.inflate(getViewLayout(data), parentView, false);
		ViewBinder.bindView(view, this);
		// The adapter reads the holder back from this tag to reuse the view and to show data.
		view.setTag(Ids.tag_first, this);
		return view;
	}

	/**
	 * called by showData to fill the view with data
	 * @param context
	 * @param data
	 */
	protected abstract void setData(Context context, T data);
	
	public void setChildViewOnClickListener(View.OnClickListener onClickListener) {
		mChildViewOnClickListener = onClickListener;
	}

	/**
	 * The adapter calls this every time a row, new or recycled, must show data.
	 */
	public void showData(Context context, T data) {
		setData(context, data);
	}
}
