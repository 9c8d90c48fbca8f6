/*
 * Lists messages in a title-less dialog and draws read ones with grey titles. Read ids are kept in
 * a list stored as one comma-joined preference under MESSAGE_VIEWED_KEY. That list is loaded when
 * first needed and written back in onDismiss, which then notifies the DismissCallback. setData may
 * arrive before or after onCreateView, and both paths end in setView. loadMessage requests further
 * pages and shows a loading view, and addDataViews appends cells from a given index.
 */
package me.garsavio.tvdoctor.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import me.garsavio.g7anno.utils.PreferenceUtils;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.model.api2.ArrayRequest;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.model.info.Message2;

public class HomeMessageDialog extends DialogFragment {
    /**
     * Upper bound on remembered read ids; updateMessageState drops the oldest id once the list
     * grows past it.
     */
    private final int mCacheSize = 500;
    boolean isLoading;
    public static String MESSAGE_VIEWED_KEY = "message_viewed";
    List<Message2> mInfoList;
    private TextView mEmptyView;
    private View mLoadingView;
    private LayoutInflater mInflater;
    private LinearLayout mContainer;
    private ScrollView mScrollView;
    View mLastItem;
    int mMessageBatch = 20;
    int mStart = 0;

    /**
     * Ids are kept oldest first, which is what lets updateMessageState trim from index 0.
     */
    private ArrayList<String> mReadInfoIds;
    private DismissCallback mMessageListener;
    View.OnKeyListener mLoadMoreKeyListener = new LoadMoreKeyListener(this);

    public HomeMessageDialog() {
        isLoading = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);

        // load message viewed
        if (mReadInfoIds == null) {
            // The stored value is a comma-joined id list, so splitting on commas restores the
            // individual ids.
            String viewdIds = PreferenceUtils.get(getActivity(), MESSAGE_VIEWED_KEY, "");
            mReadInfoIds = new ArrayList<String>(Arrays.asList(viewdIds.split(",")));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_message, container);
        mInflater = inflater;
        mContainer = (LinearLayout) root.findViewById(R.id.dialog_message_content_ll);
        mEmptyView = (TextView) root.findViewById(R.id.dialog_message_tv_empty);
        mScrollView = (ScrollView) root.findViewById(R.id.dialog_message_content_sv);
        setView();

        mLoadingView = inflater.inflate(R.layout.layout_loading_view, null);

        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Rejoins the ids with commas, taking the first entry as is and skipping later empty
        // entries. Nothing is written when the list is empty.
        String[] strings = mReadInfoIds.toArray(new String[0]);
        String idString = "";
        if (strings.length > 0) {
            idString = strings[0];
            for (int i = 1; i < strings.length; i++) {
                if(!TextUtils.isEmpty(strings[i])) {
                    idString += "," + strings[i];
                }
            }
            PreferenceUtils.set(getActivity(), MESSAGE_VIEWED_KEY, idString);
        }

        // setOnMessageDialogListener must have been called before the dialog is dismissed.
        mMessageListener.onDismiss();
    }

    // the data is loaded
    public void setData(List<Message2> infoList, Context context) {
        // Renders right away only if onCreateView has already run, since that is what sets
        // mInflater; otherwise onCreateView renders the stored list.
        mInfoList = infoList;
        checkViewed(context);
        if (mInflater != null) {
            setView();
        }
    }

    /**
     * Can run before onCreate, so it loads the id list itself from the given context when needed.
     * The nested loop costs messages times ids comparisons, e.g. 20 messages against 500 ids means
     * 10,000 equals calls.
     */
    void checkViewed(Context context) {
        if (mReadInfoIds == null) {
            String viewdIds = PreferenceUtils.get(context, MESSAGE_VIEWED_KEY, "");
            mReadInfoIds = new ArrayList<String>(Arrays.asList(viewdIds.split(",")));
        }

        if (mInfoList == null || mInfoList.size() == 0 || mReadInfoIds == null
                || mReadInfoIds.size() == 0) {
            return;// do nothing
        }

        for (int i = 0; i < mInfoList.size(); i++) {
            for (int j = 0; j < mReadInfoIds.size(); j++) {
                if (mInfoList.get(i).id.equals(mReadInfoIds.get(j))) {
                    mInfoList.get(i).isViewed = true;
                }
            }
        }
    }


    /**
     * Shows the empty text when there is nothing to list; otherwise it adds one cell per message
     * and focuses the first, so key navigation starts at the top.
     */
    private void setView() {
        if (mInfoList == null || mInfoList.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            View child;

            for (int i = 0; i < mInfoList.size(); i++) {
                child = getCell(mInfoList.get(i), i);
                if (i == 0) {
                    child.requestFocus();
                }
                mContainer.addView(child);
            }
        }
    }

    /**
     * Adds the id only once. Once the list passes mCacheSize the oldest id goes: with 500 ids
     * stored, a new 501st id pushes out index 0 and leaves 500.
     */
    void updateMessageState(String id, int pos) {
        if (!mReadInfoIds.contains(id)) {
            mReadInfoIds.add(id);
        }
        if (mReadInfoIds.size() > mCacheSize) {
            // delete first item
            mReadInfoIds.remove(0);
        }

        mInfoList.get(pos).isViewed = true;
    }

    private View getCell(Message2 info, int position) {
        View root = mInflater.inflate(R.layout.cell_message_home, null);

        TextView titleView = (TextView) root.findViewById(R.id.cell_message_title_tv);
        titleView.setText(info.title);
        if (info.isViewed) {
            titleView.setTextColor(getResources().getColor(R.color.text_color_gray1));
        } else {
            titleView.setTextColor(getResources().getColor(android.R.color.black));
        }

        TextView contentView = (TextView) root.findViewById(R.id.cell_message_content_tv);
        contentView.setText(info.content);

        // The cell carries its index in mInfoList as its tag.
        root.setTag(position);
        root.setOnFocusChangeListener(mFocusChangerListener);


        return root;
    }

    private View.OnFocusChangeListener mFocusChangerListener = new MessageFocusListener(this);

    /**
     * While isLoading is true further calls do nothing, and this class sets the flag but never
     * clears it. Locale.US keeps ASCII digits, so start 20 and num 20 ask for start=20&end=40.
     */
    void loadMessage(final int start, final int num) {
        if (!isLoading) {
            isLoading = true;
            showLoading();
            ArrayRequest request = new ArrayRequest(String.format(Locale.US, "/tvdoctor/msg_list?start=%d&end=%d",
                    start, start + num), Message2.class, new MessageLoadCallback(this));
            OperationRunner runner = new OperationRunner(getActivity());
            runner.sendOperation(request);
        }
    }

    /**
     * Focuses the first new cell. For example, after the list grows from 20 to 40 items, position
     * 20 adds cells 20 to 39; a position at or past the size adds nothing.
     */
    void addDataViews(int position) {
        if (position < mInfoList.size()) {
            View child;
            for (int i = position; i < mInfoList.size(); i++) {
                child = getCell(mInfoList.get(i), i);
                if (i == position) {
                    child.requestFocus();
                }
                mContainer.addView(child);
            }
        }
    }

    private void showLoading() {
        mContainer.addView(mLoadingView);
    }

    void hideLoading() {
        mContainer.removeView(mLoadingView);
    }

    public void setOnMessageDialogListener(DismissCallback listener) {
        mMessageListener = listener;
    }
}
