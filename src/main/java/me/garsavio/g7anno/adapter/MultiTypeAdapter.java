/*
 * List adapter over three stacked regions: header views, data objects, then footer views. Each
 * object's exact class is looked up in an ordered list of (object class, ItemHolder class) pairs,
 * and the pair's index is the view type. viewForObject reuses or creates a holder to inflate and
 * fill the row. Objects with no registered holder, and positions past the end, render as
 * EmptyView. No mutator calls notifyDataSetChanged, so callers must do so after changes.
 */
package me.garsavio.g7anno.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;

import me.garsavio.g7anno.Ids;

public class MultiTypeAdapter extends BaseAdapter {
	private static final String TAG = "Adapter";
	private Context mContext;
	private ArrayList<Object> mItemList = new ArrayList<Object>();
	/**
	 * A pair's index here is the view type reported for objects of that class.
	 */
	private ArrayList<Pair> mHoldersList = new ArrayList<Pair>();
	private View.OnClickListener mChildViewOnClickListener;

	private ArrayList<View> mHeaders = null;
	
	private ArrayList<View> mFooters = null;
	
	public MultiTypeAdapter(Context context) {
		mContext = context;
	}
	
	public void addFooter(View ...footer) {
		for (View item : footer) {
			getFooters().add(item);
		}
	}
	
	public void addGroup(Collection<Object> items, String subTitle) {
		addGroup(items, subTitle, null);
	}
	
	/**
	 * Section and FooterSection are added only for non-empty text, and they render only if holders
	 * are registered for both classes separately, since lookup matches exact classes.
	 */
	public void addGroup(Collection<Object> items, String subTitle,
			String subFooter) {
		if (!TextUtils.isEmpty(subTitle)) {
			Section section = new Section(subTitle);
			addItems(section);
		}
		addItems(items);
		if (!TextUtils.isEmpty(subFooter)) {
			FooterSection footerSection = new FooterSection(subFooter);
			addItems(footerSection);
		}
	}

	public void addHeader(View ...header) {
		for (View item : header) {
			getHeaders().add(item);
		}
	}
	
	public void addItems(Collection<Object> items) {
		mItemList.addAll(items);
	}

	public void addItems(Object ...items) {
		for (Object item: items) {
			mItemList.add(item);
		}
	}

	/**
	 * Setting null drops footers from getCount; getFooters recreates the list on demand.
	 */
	public void clearFooters () {
		mFooters = null;
	}

	public void clearHeaders () {
		mHeaders = null;
	}
	
	public void clearItems() {
		mItemList.clear();
	}
	
	public View emptyView(View view, ViewGroup parent) {
		if (view instanceof EmptyView) {
			return view;
		}
		EmptyView emptyView = new EmptyView(mContext);
		return emptyView;
	}
	
	protected Context getContext() {
		return mContext;
	}
	
	@Override
	public int getCount() {
		// Example: 2 headers, 5 items and 1 footer give 8.
		int count = mItemList.size();
		if (mHeaders != null) {
			count += mHeaders.size();
		}
		if (mFooters != null) {
			count += mFooters.size();
		}
		return count;
	}
	
	public ArrayList<View> getFooters() {
		if (mFooters == null) {
			mFooters = new ArrayList<View>();
		}
		return mFooters;
	}

	public ArrayList<View> getHeaders() {
		if (mHeaders == null) {
			mHeaders = new ArrayList<View>();
		}
		return mHeaders;
	}
	
	public int getHolderIndexForObject(Object obj) {
		for (int i = 0; i < mHoldersList.size(); i ++) {
			// Exact class match, so a subclass of a registered class gets -1.
			if (mHoldersList.get(i).first.equals(obj.getClass())) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object getItem(int position) {
		if (mHeaders != null) {
			position -= mHeaders.size();
		}
		// Header positions map below zero and return null, e.g. position 1 with 2 headers becomes
		// -1.
		if (position < 0) {
			return null;
		}
		if (mItemList.size() > position) {
			return mItemList.get(position);
		}
		position -= mItemList.size();
		return mFooters.get(position);
	}
	
	public int getItemCount() {
		return mItemList.size();
	}
	
	@Override
	public long getItemId(int position) {
		// Header rows get negative ids, e.g. position 0 with 2 headers gives -2.
		if (mHeaders != null) {
			position -= mHeaders.size();
		}
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		if (mHeaders != null) {
			if (position < mHeaders.size()) {
				// -1 equals AdapterView.ITEM_VIEW_TYPE_IGNORE, so headers, footers and holderless
				// objects are never recycled as convertView.
				return -1; // -1 is for header
			}
			position -= mHeaders.size();
		}
		if (position >= mItemList.size()) {
			return -1;
		}
		int index = getHolderIndexForObject(mItemList.get(position));
		if (index < 0) {
			index = -1;
		}
		return index;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int itemPosition = position;
		if (mHeaders != null) {
			if (position < mHeaders.size()) {
				Log.e(TAG, "header at index " + position);
				return mHeaders.get(position);
			}
			itemPosition -= mHeaders.size();
		}
		View retval = null;
		// With 2 headers, 5 items and 1 footer, position 6 gives itemPosition 4, an item; position
		// 7 gives 5, footer 0.
		if (itemPosition < mItemList.size()) {
			Log.e(TAG, "item at index " + position);
			retval = viewForObject(mItemList.get(itemPosition), convertView, parent);
		} else if (itemPosition < mItemList.size() + (mFooters != null ? mFooters.size(): 0)) {
			itemPosition -= mItemList.size();
			Log.e(TAG, "footer at index " + position);
			retval = mFooters.get(itemPosition);
		} else {
			Log.e(TAG, "empty at index " + position);
			retval = emptyView(convertView, parent);
		}
		return retval;
	}
	
	@Override
	public int getViewTypeCount() {
		// ListView needs at least one view type, so 1 is reported before any holder is registered.
		return Math.max(1, mHoldersList.size());
	}
	
	public void removeItems(Collection<Object> items) {
		mItemList.removeAll(items);
	}
	
	/**
	 * Unlike removeAll, which drops every equal element, this drops only the first match per
	 * argument.
	 */
	public void removeItems(Object... items) {
		for (Object item : items) {
			mItemList.remove(item);
		}
	}
	public void setChildViewOnClickListener(View.OnClickListener onClickListener) {
		mChildViewOnClickListener = onClickListener;
	}
	
	/**
	 * Replacing a mapping re-appends it, so later pairs shift down one index and their view types
	 * change.
	 */
	public <T> void setHolderForObject(Class<T> objClass,  Class<? extends ItemHolder<T>> holderClass) {
		int removeIndex = -1;
		for (int i = 0; i < mHoldersList.size(); i ++) {
			if (mHoldersList.get(i).first.equals(objClass)) {
				removeIndex = i;
				break;
			}
		}
		if (removeIndex >= 0) {
			mHoldersList.remove(removeIndex);
		}
		mHoldersList.add(new Pair<Class<T>, Class<? extends ItemHolder<T>>>(objClass, holderClass));
	}
	
	public View viewForObject(Object obj, View convertView, ViewGroup parent) {
		int holderIndex = getHolderIndexForObject(obj);
		if (holderIndex < 0) {
			return emptyView(convertView, parent);
		}
		@SuppressWarnings("unchecked")
		Class<ItemHolder<Object>> holderClass = (Class<ItemHolder<Object>>) mHoldersList.get(holderIndex).second;
		@SuppressWarnings("unchecked")
		ItemHolder<Object> holder = null;
		if (convertView != null) {
			holder = (ItemHolder<Object>) convertView.getTag(Ids.tag_first);
		}
		View retval = convertView;
		// A new holder is built when there is no view, no tag, another holder class, or fitObject
		// rejects the data; newInstance needs an accessible no-argument constructor, and any
		// failure yields EmptyView.
		if (retval == null || holder == null || !holder.getClass().equals(holderClass)
			|| !holder.fitObject(obj, convertView)) {
			try {
				holder = holderClass.newInstance();
				holder.setChildViewOnClickListener(mChildViewOnClickListener);
				retval = holder.inflateView(mContext, obj, parent);
			} catch (Exception e) {
				e.printStackTrace();
				return emptyView(convertView, parent);
			}
		}
		// Read from the tag so that the reused and the new path both fill the holder bound to
		// retval.
		holder = (ItemHolder<Object>) retval.getTag(Ids.tag_first);
		holder.showData(mContext, obj);
		return retval;
	}

}
