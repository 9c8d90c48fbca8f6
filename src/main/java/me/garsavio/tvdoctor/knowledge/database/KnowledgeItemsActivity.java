/*
 * Base screen for browsing health items, grouped by capital, through an index bar and a paged
 * view. onContinueCreate starts loading on a background thread; getAllItems parses the raw
 * resource named by the subclass into groups. showList then builds one index cell per group and
 * attaches the pager adapter. onSelectIndex and onSelectPage keep the highlighted index cell, the
 * pager position and the edge arrows in step with each other, and moveIndex steps between groups.
 * Results are returned to the screen through mHandler, using MSG_DATALOAD and MSG_DATAFAIL.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;

import org.apache.http.util.EncodingUtils;

@ContentLayout(id = R.layout.activity_diseases)
public abstract class KnowledgeItemsActivity extends UActivity {

	@ViewId(id = R.id.diseases_layout_index)
	LinearLayout mIndexLayout;

	@ViewId(id = R.id.disease_viewpager)
	ViewPager mViewPager;

	@ViewId(id = R.id.disease_imageview_left)
	private ImageView mLeftArrow;

	@ViewId(id = R.id.disease_imageview_right)
	private ImageView mRightArrow;
	/**
	 * One list per distinct capital, in the order each capital first appears in the resource;
	 * filled before showList runs.
	 */
	ArrayList<LinkedList<HealthItem>> mAllItemsList = null;
	/**
	 * Capital of the highlighted index cell; it also serves as the tag of that cell's view in
	 * mIndexLayout.
	 */
	String mCurrentIndex = null;
	
	protected static final int MSG_DATALOAD = 3636;
	protected static final int MSG_DATAFAIL = 3637;

	protected abstract int getRawResource();

	/**
	 * Returns null unless a subclass overrides it, which means no selection listener.
	 */
	protected HealthItemSelectedListener getOnHealthItemSelectedListener() {
		return null;
	}
	
	private void loadOnThread() {
		// The handler is created before the loader thread starts, so it exists when the loader
		// reports back.
		mHandler = new KnowledgeItemsHandler(this);
		Thread thread = new Thread(new KnowledgeItemsLoader(this));
		thread.start();
	}

	protected ArrayList<LinkedList<HealthItem>> getAllItems() {
		ArrayList<LinkedList<HealthItem>> items = new ArrayList<LinkedList<HealthItem>>();
		InputStream is = null;
		try {
			is = getResources().openRawResource(getRawResource());
			// The whole resource is read in one read call, with the buffer sized by available().
			int len = is.available();
			byte[] buffer = new byte[len];
			is.read(buffer);
			String result = EncodingUtils.getString(buffer, "utf-8");
			// The text is split on single spaces, and every four tokens make one item: three
			// strings, then an integer. For example, "a b c 1 d e f 2" gives two items. A token
			// count that is not a multiple of four throws IllegalStateException, and a non-numeric
			// fourth token throws NumberFormatException.
			String dis[] = result.trim().split(" ");
			if (dis.length % 4 != 0)
				throw new IllegalStateException();
			for (int i = 0; i < dis.length; i += 4) {
				HealthItem disease = new HealthItem(dis[i], dis[i + 1], dis[i + 2], Integer.parseInt(dis[i + 3]));
				boolean found = false;
				// Each group is found by a linear scan on the first item's capital, so items
				// sharing a capital join one group even when they are not next to each other in
				// the file.
				for (LinkedList<HealthItem> list : items) {
					if (list.size() > 0 && list.get(0).getCapital().equals(disease.getCapital())) {
						list.add(disease);
						found = true;
						break;
					}
				}

				if (!found) {
					LinkedList<HealthItem> list = new LinkedList<HealthItem>();
					list.add(disease);
					items.add(list);
				}
			}
		} catch (Throwable t) {
			// Any failure, checked or not, reaches the caller unchanged and unwrapped; a failure
			// to close the stream is ignored.
			throw rethrow(t);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
		return items;
	}

	protected void moveIndex(int offset) {
		// At the last group a step forward cannot change the index, so the pager moves to its
		// final page instead.
		if (offset == 1 && mAllItemsList.get(mAllItemsList.size() - 1).get(0).getCapital().equals(
				mCurrentIndex)) {
			mViewPager.setCurrentItem(mViewPager.getAdapter().getCount() - 1);
		} else {
			int i = 0;
			for (LinkedList<HealthItem> l : mAllItemsList) {
				if (l.get(0).getCapital().equals(mCurrentIndex)) {
					break;
				}
				++i;
			}
			// If mCurrentIndex matches no group, i ends at the list size before the offset is
			// added, and the clamp then pulls it back to the last group. For example, with 5
			// groups, current at 2 and offset -1, group 1 is selected.
			i += offset;
			if (i < 0) {
				i = 0;
			} else if (i >= mAllItemsList.size()) {
				i = mAllItemsList.size() - 1;
			}
			onSelectIndex(mAllItemsList.get(i).get(0).getCapital());
		}
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		loadOnThread();
		mIndexLayout.setOnKeyListener(new KnowledgeItemsKeyListener(this));
		mIndexLayout.setOnFocusChangeListener(new KnowledgeIndexFocusListener(this));
	}

	protected void onSelectIndex(String index) {
		// Selecting the capital that is already current does nothing, which stops onSelectPage and
		// the page listener from feeding back into each other.
		if (!index.equals(mCurrentIndex)) {
			if (mCurrentIndex != null) {
				ViewGroup currentGroup = (ViewGroup) mIndexLayout.findViewWithTag(mCurrentIndex);
				if (currentGroup != null) {
					TextView currentText = (TextView) currentGroup.getChildAt(0);
					// The previous cell gets its normal colour back, is enabled again and zooms
					// out.
					currentText.setTextColor(getResources().getColor(R.color.knowledge_index_normal));
					currentGroup.setEnabled(true);
					currentText.setEnabled(true);
					currentText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.home_content_zoom_out));
				}
			}
			mCurrentIndex = index;
			ViewGroup currentGroup = (ViewGroup) mIndexLayout.findViewWithTag(mCurrentIndex);
			if (currentGroup != null) {
				TextView newText = (TextView) currentGroup.getChildAt(0);
				newText.setTextColor(getResources().getColor(android.R.color.white));
				// The new cell's group stays enabled only while the index bar itself lacks focus,
				// and its text is disabled so it looks selected.
				currentGroup.setEnabled(!mIndexLayout.hasFocus());
				newText.setEnabled(false);
				newText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.home_content_zoom_in));
			}
			Log.e("Pager", "selected index " + index);
			ItemsPagerAdapter adapter = (ItemsPagerAdapter) mViewPager.getAdapter();
			if (adapter != null) {
				Pair<Integer, Integer> range = adapter.findPagePosition(index);
				Log.e("Range", (range.first + ", " + range.second + ", current " + mViewPager.getCurrentItem()));
				// findPagePosition gives the first and last page of the capital; a negative start
				// means no page, and the pager moves only when the current page lies outside that
				// range.
				if (range.first >= 0) {
					if (range.first > mViewPager.getCurrentItem() || range.second < mViewPager.getCurrentItem()) {
						mViewPager.setCurrentItem(range.first);
					} 
				}
			}
		}
	}

	protected void onSelectPage(int pageIndex) {
		ItemsPagerAdapter adapter = (ItemsPagerAdapter) mViewPager.getAdapter();
		// Syncs the index bar to the page's capital, then hides the left arrow on the first page
		// and the right arrow on the last.
		onSelectIndex(adapter.getPageCapital(pageIndex));
		mLeftArrow.setVisibility((pageIndex == 0) ? View.INVISIBLE : View.VISIBLE);
		mRightArrow
				.setVisibility((pageIndex == adapter.getCount() - 1) ? View.INVISIBLE : View.VISIBLE);
	}

	protected void showList(ArrayList<LinkedList<HealthItem>> items) {
		String prev = null;
		String first = null;
		for (LinkedList<HealthItem> items0 : items) {
			// Comparing with prev skips a capital that repeats the previous group's capital, so
			// each cell appears once.
			if (!items0.get(0).getCapital().equals(prev)) {
				prev = items0.get(0).getCapital();
				ViewGroup newLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.cell_list_index,
						null, false);
				if (first == null) {
					first = prev;
				}
				TextView textView = (TextView) newLayout.getChildAt(0);
				textView.setText(prev);
				mIndexLayout.addView(newLayout);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) newLayout
						.getLayoutParams();
				params.width = LinearLayout.LayoutParams.FILL_PARENT;
				params.height = LinearLayout.LayoutParams.FILL_PARENT;
				params.weight = 1.0f;
				newLayout.setLayoutParams(params);
				// The tag is the capital, which lets onSelectIndex find the cell with
				// findViewWithTag.
				newLayout.setTag(prev);
				mIndexLayout.setFocusable(true);
			}
		}
		mIndexLayout.requestFocus();
		onSelectIndex(first);
		// The adapter is built from mAllItemsList rather than from the argument, so that field
		// must already hold the loaded groups.
		mViewPager.setAdapter(new ItemsPagerAdapter(this, getSupportFragmentManager(),
				mAllItemsList));
		mViewPager.setOnPageChangeListener(new PageChangeListener(this));
		// Opening on page 0 sets the arrows for the first page; the index is already on the first
		// capital, so onSelectIndex does nothing more.
		onSelectPage(0);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as is; returning
		// RuntimeException lets callers write "throw rethrow(t)" so the compiler sees the method
		// end there.
		throw (T) thrown;
	}

	/**
	 * Set in loadOnThread just before the loader thread starts.
	 */
	Handler mHandler;
}
