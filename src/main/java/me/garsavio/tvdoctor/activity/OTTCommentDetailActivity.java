/*
 * Pages through a doctor's reviews, up to three per screen, with the D-pad up and down keys.
 * onCreate binds the views, puts the three slot layouts in list, sets fonts and requests page
 * currentIndex for doctor id, with DocCommentCallback handling the reply. initData fills the slots
 * from a DocCommentPage, makes it currentData and updates the down arrow through checkNext.
 * dataMap keeps pages by number: loadNext uses a stored page or requests one, and loadPre shows a
 * stored earlier page.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import me.garsavio.tvdoctor.R;
import me.garsavio.g7anno.annotation.Extra;
import me.garsavio.tvdoctor.model.DocComment;
import me.garsavio.tvdoctor.model.DocCommentPage;
import me.garsavio.tvdoctor.net.UrlBuilder;
import me.garsavio.tvdoctor.util.FontManager;

public class OTTCommentDetailActivity extends BaseActivity {

    public static final String TAG = "CommentDetailActiv";
    @Bind(R.id.comment1)
    public RelativeLayout comment1;
    @Bind(R.id.comment2)
    public RelativeLayout comment2;
    @Bind(R.id.comment3)
    public RelativeLayout comment3;
    @Bind(R.id.arrow_down)
    public ImageView arrow_down;
    @Bind(R.id.service_tel)
    public TextView service_tel;
    @Bind(R.id.comment_line)
    public View comment_line;
    @Extra(key = "doc_id")
    public String id;

    /**
     * Order matters: comment i of a page is shown in list.get(i).
     */
    public ArrayList<ViewGroup> list = new ArrayList<>();
    /**
     * Pages keyed by page number. The code shown here only reads from it.
     */
    public HashMap<Integer, DocCommentPage> dataMap = new HashMap<>();

    public DocCommentPage currentData;

    /**
     * One-based page number used in the request URL. loadPre keeps it at 1 or above.
     */
    public int currentIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_comment_detail);
        ButterKnife.bind(this);
        list.add(comment1);
        list.add(comment2);
        list.add(comment3);
        initTypeface();
        requestDocData();
    }

    /**
     * Adds at most the first five tags, so seven tags give five chips. A single LayoutParams with
     * a 24 left margin is shared by every chip, and the chips cannot take focus.
     */
    public void addTitle(LinearLayout titleContainer, ArrayList<String> titleList) {
        int dst = Math.min(titleList.size(), 5);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.leftMargin = 24;
        for (int i = 0; i < dst; i++) {
            TextView title = new TextView(this);
            title.setText(titleList.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x19));
            title.setTextColor(0xFFFD9334);
            title.setTypeface(FontManager.getFontFace());
            title.setFocusable(false);
            title.setPadding(16, 8, 16, 8);
            title.setBackgroundResource(R.drawable.comment_title_bg_selector);
            title.setLayoutParams(titleParams);
            titleContainer.addView(title);
        }
    }

    /**
     * With no page loaded the arrow stays visible. Otherwise it shows only while the page reports
     * has_next.
     */
    public void checkNext() {
        if (currentData == null) {
            arrow_down.setVisibility(View.VISIBLE);
        } else {
            if (currentData.isHas_next()) {
                arrow_down.setVisibility(View.VISIBLE);
            } else {
                arrow_down.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Maps best, good and bad to their satisfaction labels. null or any other value falls back to
     * the same label as best.
     */
    public String getLevel(String assess_level) {
        String level = "";
        if ("best".equals(assess_level)) {
            level = "很满意";
        } else if ("good".equals(assess_level)) {
            level = "满意";
        } else if ("bad".equals(assess_level)) {
            level = "不满意";
        } else {
            level = "很满意";
        }
        return level;
    }

    /**
     * A null page is ignored and the current state stays. The containers of all filled slots are
     * emptied before any tags are added, so chips from the previous page do not pile up. Then the
     * texts are set, then the tags are added.
     */
    public void initData(DocCommentPage pageData) {
        if (pageData != null) {
            currentData = pageData;
            checkNext();
            // Each comment index is used to look up list directly, so a page must hold no more
            // comments than the three slots.
            int comment_size = pageData.getComments().size();
            for (int i = 0; i < comment_size; i++) {
                ViewGroup group = list.get(i);
                LinearLayout title_container = (LinearLayout) group.findViewById(R.id.title_container);
                title_container.removeAllViews();
            }
            for (int i = 0; i < comment_size; i++) {
                ViewGroup group = list.get(i);
                DocComment commentData = pageData.getComments().get(i);
                TextView userName = (TextView) group.findViewById(R.id.user_name);
                TextView level = (TextView) group.findViewById(R.id.comment_level);
                TextView comment = (TextView) group.findViewById(R.id.comment);
                TextView question = (TextView) group.findViewById(R.id.question);
                userName.setText(commentData.getAssess_username());
                level.setText(getLevel(commentData.getAssess_level()));
                comment.setText(commentData.getAssess_remark());
                question.setText(commentData.getAssess_ask());
            }
            int commen_size = pageData.getComments().size();
            for (int i = 0; i < commen_size; i++) {
                ViewGroup group = list.get(i);
                DocComment docComment = pageData.getComments().get(i);
                LinearLayout title_container = (LinearLayout) group.findViewById(R.id.title_container);
                addTitle(title_container, docComment.getAssess_tags());
            }
            // Two comments hide the third slot. One comment hides the second and third slots and
            // the separator line.
            if (comment_size == 2) {
                comment3.setVisibility(View.INVISIBLE);
            } else if (comment_size == 1) {
                comment2.setVisibility(View.INVISIBLE);
                comment3.setVisibility(View.INVISIBLE);
                comment_line.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Gives the shared font to the four text views of every slot and to the service phone text.
     * Each slot layout must contain all four ids.
     */
    public void initTypeface() {
        for (int k = 0, len = list.size(); k < len; k++) {
            View group = list.get(k);
            TextView userName = (TextView) group.findViewById(R.id.user_name);
            TextView level = (TextView) group.findViewById(R.id.comment_level);
            TextView comment = (TextView) group.findViewById(R.id.comment);
            TextView question = (TextView) group.findViewById(R.id.question);
            userName.setTypeface(FontManager.getFontFace());
            level.setTypeface(FontManager.getFontFace());
            comment.setTypeface(FontManager.getFontFace());
            question.setTypeface(FontManager.getFontFace());
        }
        service_tel.setTypeface(FontManager.getFontFace());
    }

    /**
     * Paging reacts only to ACTION_DOWN. The event always goes on to super as well, so the default
     * key handling still runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int action = event.getAction();
        if (action == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    loadPre();
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    loadNext();
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Does nothing when no page is loaded or the page has no next one. The index moves forward
     * before the lookup, so requestDocData asks for the new page: on page 2 with has_next true, it
     * requests page 3.
     */
    public void loadNext() {
        if (currentData == null || !currentData.isHas_next()) {
            return;
        }
        currentIndex += 1;
        DocCommentPage docCommentPage = dataMap.get(currentIndex);
        if (docCommentPage != null) {
            initData(docCommentPage);
        } else {
            requestDocData();
        }
    }

    public void loadPre() {
        // On page 1 the index stays at 1, and page 1 is shown again from dataMap.
        currentIndex -= 1;
        if (currentIndex < 1) {
            currentIndex = 1;
        }
        // initData only hides slots and the line, so they are made visible again before a cached page is shown.
        // initData ignores a page missing from dataMap.
        comment2.setVisibility(View.VISIBLE);
        comment3.setVisibility(View.VISIBLE);
        comment_line.setVisibility(View.VISIBLE);
        DocCommentPage docCommentPage = dataMap.get(currentIndex);
        initData(docCommentPage);
    }

    /**
     * The page number fills %d and id fills did. For example, page 2 of doctor 7 requests
     * /tvdoctor/v6/doctor/comments/2/?did=7&type=inquiry.
     */
    public void requestDocData() {
        String url = UrlBuilder.getUrl("/tvdoctor/v6/doctor/comments/%d/?did=%s&type=inquiry",
                currentIndex, id);
        doDataRequest(url, new DocCommentCallback(this));
    }
}
