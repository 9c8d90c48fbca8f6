/*
 * Focus listener for message rows in HomeMessageDialog. Gaining focus highlights and expands a row
 * and reports it through updateMessageState. Losing focus collapses the row and colours its title
 * gray if the message was viewed, black if not. When the focused row is the last one, it also sets
 * up paging: it installs the dialog's load-more key listener on that row and records the next
 * start index and the row itself.
 */
package me.garsavio.tvdoctor.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.tvdoctor.R;

class MessageFocusListener implements View.OnFocusChangeListener {

    final HomeMessageDialog dialog;

    MessageFocusListener(HomeMessageDialog homeMessageDialog) {
        dialog = homeMessageDialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        View titleView = v.findViewById(R.id.cell_message_title_ll);
        TextView title = (TextView) titleView.findViewById(R.id.cell_message_title_tv);
        View contentView = v.findViewById(R.id.cell_message_content_ll);
        ImageView point = (ImageView) v.findViewById(R.id.cell_message_point);
        // Each row's tag must be an Integer index into mInfoList, and the cast throws if the tag
        // is missing or of another type.
        int position = (Integer) v.getTag();
        if (hasFocus) {
            titleView.setBackgroundColor(dialog.getResources().getColor(
                    R.color.orange_dialog_selected));
            title.setTextColor(dialog.getResources().getColor(
                    android.R.color.white));
            contentView.setVisibility(View.VISIBLE);
            point.setImageResource(R.drawable.round_point_white);
            if (position == dialog.mInfoList.size() - 1) {
                v.setOnKeyListener(dialog.mLoadMoreKeyListener);
                // The next batch starts right after this row: with 10 messages, the last row is
                // position 9 and mStart becomes 10.
                dialog.mStart = position + 1;
                dialog.mLastItem = v;
            }
            dialog.updateMessageState(
                    dialog.mInfoList.get(position).id,
                    (Integer) v.getTag());
        } else {
            titleView.setBackgroundColor(dialog.getResources().getColor(
                    R.color.white_dialog_bkg));
            if (dialog.mInfoList.get(position).isViewed) {
                title.setTextColor(dialog.getResources().getColor(
                        R.color.text_gray_1));
            } else {
                title.setTextColor(dialog.getResources().getColor(
                        android.R.color.black));
            }
            contentView.setVisibility(View.GONE);
            point.setImageResource(R.drawable.round_point_black);
        }
    }

}
