/*
 * Browses videos by category on a TV: a left list of categories and a right grid of four tiles
 * showing one page of the chosen category. The category list is requested first and returned
 * through initVideoTypeData. Focusing a category, or paging with the D-pad, calls loadData, which
 * serves the page from the static newMap cache or requests it, and initData then fills the tiles.
 * current_type and current_page form the shared cursor: initData drops results for any other
 * category, and the arrows show whether pages lie above or below. Clicking a tile opens a player
 * or an article screen.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.adapter.LeftTabAdapter;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.SubtypeInfo;
import me.garsavio.tvdoctor.bean.VideoItem;
import me.garsavio.tvdoctor.bean.VideoList;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.request.SubListRequest;
import me.garsavio.tvdoctor.request.SubtypeListRequest;
import me.garsavio.tvdoctor.util.AnimationHelper;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentView(id = R.layout.activity_videolist_ott)
public class OTTVideoListActivity extends UActivity implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener {

    public static final String TAG = "OTTVideoListActivity";

    /**
     * Tiles per page. Page n asks for items n*4 to n*4+4; for example, page 2 asks for 8 to 12.
     */
    public static final int LIST_COUNT = 4;

    /**
     * Page cache shared by all instances: category type, then page number, then VideoList.
     * initData reads has_next from the current page's entry here, so that entry must exist before
     * initData runs.
     */
    static HashMap<String, HashMap<Integer, VideoList>> newMap = new HashMap<String, HashMap<Integer, VideoList>>();

    /**
     * Holds the four tiles in the order top-left, top-right, bottom-left, bottom-right; item i of
     * a page goes to tile i.
     */
    private ArrayList<RelativeLayout> view_list = new ArrayList<RelativeLayout>();

    /**
     * Category to select at start, turned into a list position by LeftTabAdapter.getIndex.
     */
    @IntentArgs(key = "typeName")
    private String type;
    /**
     * Model sent with the category request; an empty or absent value becomes video.
     */
    @IntentArgs(key = "model")
    private String model;
    @ViewBinding(id = R.id.listview)
    public ListView listview;
    @ViewBinding(id = R.id.scrollview)
    public ScrollView scrollview;

    @ViewBinding(id = R.id.top_left)
    public RelativeLayout top_left;
    @ViewBinding(id = R.id.top_right)
    public RelativeLayout top_right;
    @ViewBinding(id = R.id.bottom_left)
    public RelativeLayout bottom_left;
    @ViewBinding(id = R.id.bottom_right)
    public RelativeLayout bottom_right;
    @ViewBinding(id = R.id.right_container)
    public RelativeLayout right_container;

    @ViewBinding(id = R.id.arraw_up)
    public ImageView arrow_up;

    @ViewBinding(id = R.id.arraw_down)
    public ImageView arrow_down;
    @ViewBinding(id = R.id.left_arrow_down)
    public ImageView left_arrow_down;
    @ViewBinding(id = R.id.error_message)
    private TextView error_message;
    @ViewBinding(id = R.id.layout_loading_progress)
    private ProgressBar layout_loading_progress;
    @ViewBinding(id = R.id.loading_layout)
    private RelativeLayout loading_layout;

    private LeftTabAdapter adapter = null;
    public int current_index = 0;
    /**
     * Maps a category type to the view id that the left tiles send left focus to.
     */
    public HashMap<String, Integer> index_map = new HashMap<String, Integer>();
    public String current_type = null;
    /**
     * Set when paging down, so initData moves focus to the first tile of the new page. It is
     * cleared on paging up and on leaving for the list.
     */
    public boolean down = false;
    public boolean running_flag = false;
    /**
     * Zero-based page of current_type; an up press never leaves it below 0.
     */
    public int current_page = 0;

    /**
     * Builds the tile order that initData relies on, sets jsbj as the starting category, requests
     * the category list and wires the tiles' key and focus handlers.
     */
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        view_list.add(top_left);
        view_list.add(top_right);
        view_list.add(bottom_left);
        view_list.add(bottom_right);
        current_type = "jsbj";
        getVideoTypeData();
        initUpAndDownListener();
    }

    /**
     * Unboxes the Integer stored for the type, so a type with no entry in index_map throws a
     * NullPointerException.
     */
    private int getFocusedView(String current_type) {
        return index_map.get(current_type);
    }

    private void getVideoTypeData() {
        if (TextUtils.isEmpty(model)) {
            model = "video";
        }
        Log.w("model", "model ------> " + model);

        SubtypeListRequest subtypeListRequest = new SubtypeListRequest(this, null, model, new OTTVideoTypeListener(this));
        OperationRunner mOperationRunner = new OperationRunner(this);
        mOperationRunner.sendOperation(subtypeListRequest);
    }

    /**
     * Fills the tiles with one page of items. It takes the category as a parameter, so a late
     * reply for a category the user has already left is dropped. Items fill tiles in order; for
     * example, 3 items show three tiles and hide bottom_right. The down arrow follows has_next of
     * the cached current page, and the up arrow shows on any page after 0.
     */
    final void initData(String current_type, final ArrayList<VideoItem> filteredList) {
        Log.i(TAG, "initData");
        if (TextUtils.isEmpty(current_type) || !current_type.equals(this.current_type)) {
            Log.i(TAG, "不是当前类别");
            return;
        }
        // Empty page: the tile container is hidden instead of showing tiles from the previous
        // page, and 暂无数据 shows in its place.
        if (filteredList == null || filteredList.size() == 0) {
            layout_loading_progress.setVisibility(View.INVISIBLE);
            error_message.setVisibility(View.VISIBLE);
            error_message.setText("暂无数据");
            right_container.setVisibility(View.GONE);
            return;
        }

        right_container.setVisibility(View.VISIBLE);
        error_message.setVisibility(View.INVISIBLE);
        layout_loading_progress.setVisibility(View.INVISIBLE);

        int dataSize = filteredList.size();
        int size = view_list.size();
        // Only when paging down: focus jumps to the first tile, which dataSize > 0 keeps visible.
        if (dataSize > 0 && down) {
            view_list.get(0).requestFocus();
        }
        for (int i = 0; i < size; i++) {
            WebImageView imageView = (WebImageView) view_list.get(i).findViewById(R.id.video_item_bg);
            TextView textView = (TextView) view_list.get(i).findViewById(R.id.video_item_title);
            if (i < dataSize) {
                VideoItem data = filteredList.get(i);
                textView.setText(data.getTitle());
                imageView.setImageURL(data.getImageUrl(), this);
                view_list.get(i).setTag(data);
                view_list.get(i).setVisibility(View.VISIBLE);
                view_list.get(i).setOnClickListener(this);
                Log.i(TAG, "显示" + data.title);
            } else {
                Log.i(TAG, "隐藏。。。" + i);
                // Stops any focus zoom animation before hiding, so a hidden tile keeps no running
                // animation.
                view_list.get(i).clearAnimation();
                view_list.get(i).setVisibility(View.INVISIBLE);
            }
        }
        // Requires newMap to hold current_page of current_type at this point.
        if (newMap.get(current_type).get(current_page).has_next) {
            arrow_down.setVisibility(View.VISIBLE);
        } else {
            arrow_down.setVisibility(View.INVISIBLE);
        }
        if (current_page == 0) {
            arrow_up.setVisibility(View.INVISIBLE);
        } else if (current_page > 0) {
            arrow_up.setVisibility(View.VISIBLE);
        }
    }

    private void initUpAndDownListener() {
        top_left.setOnKeyListener(this);
        top_right.setOnKeyListener(this);
        bottom_left.setOnKeyListener(this);
        bottom_right.setOnKeyListener(this);
        top_left.setOnFocusChangeListener(this);
        top_right.setOnFocusChangeListener(this);
        bottom_left.setOnFocusChangeListener(this);
        bottom_right.setOnFocusChangeListener(this);
    }

    /**
     * Builds the left list from the categories, focuses it and selects the position of the type
     * argument. Selection and scroll events then go to OTTVideoTypeSelectedListener and
     * OTTVideoListScrollListener.
     */
    public void initVideoTypeData(ArrayList<SubtypeInfo> typeList) {
        adapter = new LeftTabAdapter(this, typeList);
        Log.w("model", "type ------> " + type);
        int index = adapter.getIndex(type);
        Log.w("model", "index ------> " + index);
        listview.setAdapter(adapter);

        listview.setOnItemSelectedListener(new OTTVideoTypeSelectedListener(this));
        listview.requestFocus();
        listview.setSelection(index);
        listview.setOnScrollListener(new OTTVideoListScrollListener(this));
    }

    /**
     * Shows the spinner, then renders the cached list at once or requests the page's range. The
     * reply goes through OTTVideoListPageListener, tagged with the type. For example, an uncached
     * page 1 asks for items 4 to 8.
     */
    final void loadData(final String type, final int page) {
        layout_loading_progress.setVisibility(View.VISIBLE);
        if (newMap.get(type) == null || newMap.get(type).get(page) == null) {
            SubListRequest subListRequest = new SubListRequest(this, type, VideoItem.class, page * LIST_COUNT, page * LIST_COUNT + LIST_COUNT, new OTTVideoListPageListener(this, type));
            OperationRunner mOperationRunner = new OperationRunner(this);
            mOperationRunner.sendOperation(subListRequest);
        } else {
            initData(type, newMap.get(type).get(page).list);
            Log.i(TAG, "缓存中存在");
        }
    }

    /**
     * Each tile carries its VideoItem as its tag. For a video item whose content contains &vid=,
     * the url is the part before the first marker and the id the part after it; a&vid=7 opens
     * OTTVideoActivity with url a and id 7. Without the marker, the whole content is the url.
     * Other types open OTTNewActivity with the content as newId.
     */
    @Override
    public void onClick(View v) {
        VideoItem item = (VideoItem) v.getTag();
        if ("video".equals(item.type)) {
            String url = item.content;
            String[] urlVid = item.content.split("&vid=");

            if (null != urlVid && urlVid.length >= 2) {
                ActivityRouter.open(this, OTTVideoActivity.class, "url", url.split("&vid=")[0], "id", urlVid[1]);
            } else {
                ActivityRouter.open(this, OTTVideoActivity.class, "url", url);
            }

        } else {
            ActivityRouter.open(this, OTTNewActivity.class, "newId", item.content);
        }
    }

    /**
     * Code of the last key press, written by dispatchKeyEvent.
     */
    public int current_code = -1;

    /**
     * Handles D-pad presses on the tiles. Left from a left tile returns focus to the list without
     * consuming the key. Up on a top tile goes back a page, and the key is consumed only if that
     * page is cached. Down on a bottom tile moves forward a page only when the cached current page
     * has has_next, and the key is always consumed.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((v.equals(top_left) || v.equals(bottom_left)) && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                listview.requestFocus();
                down = false;
                return handled;
            } else if (v.equals(top_left) || v.equals(top_right)) {
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    // On page 0 this drops to -1 and is clamped back to 0, so up on the first page
                    // reloads page 0 from the cache if it is cached.
                    current_page--;
                    if (current_page < 0) {
                        current_page = 0;
                        handled = false;
                    }
                    if (newMap.get(current_type) != null && newMap.get(current_type).get(current_page) != null) {
                        boolean hasNext = newMap.get(current_type).get(current_page).has_next;
                        Log.i(TAG, "hasNext:" + hasNext + ",currentPage:" + current_page);

                        down = false;
                        loadData(current_type, current_page);
                        if (!hasNext) {
                            arrow_down.setVisibility(View.INVISIBLE);
                        }
                        handled = true;
                    }

                    return handled;
                }

            } else if ((v.equals(bottom_left) || v.equals(bottom_right)) && event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (newMap.get(current_type) != null && newMap.get(current_type).get(current_page) != null) {
                    handled = newMap.get(current_type).get(current_page).has_next;
                }

                if (!handled) {
                    arrow_down.setVisibility(View.INVISIBLE);
                } else {
                    //向下翻页
                    current_page++;
                    down = true;
                    Log.i(TAG, "向下请求新数据 ＋ " + current_page);
                    loadData(current_type, current_page);
                }

                return true;
            }

            // Down on a top tile: when both bottom tiles are hidden, as on a page of two or fewer
            // items, the key is swallowed and focus stays in the grid.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (bottom_left.getVisibility() == View.INVISIBLE && bottom_right.getVisibility() == View.INVISIBLE) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A view tagged with a SubtypeInfo that gains focus makes its type current at page 0. It
     * points the left tiles' left focus at the id from index_map and loads that page. A tile that
     * gains focus shows its video_water overlay, comes to the front and grows; losing focus hides
     * the overlay and shrinks the tile back.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        Log.i(TAG, "onFocusChange---" + hasFocus);

        Object object = v.getTag();

        if (hasFocus) {
            if (object != null && object instanceof SubtypeInfo) {
                current_type = ((SubtypeInfo) object).type;
                current_page = 0;
                layout_loading_progress.setVisibility(View.VISIBLE);
                top_left.setNextFocusLeftId(getFocusedView(current_type));
                bottom_left.setNextFocusLeftId(getFocusedView(current_type));
                loadData(current_type, current_page);
                error_message.setVisibility(View.INVISIBLE);
            } else if (object != null && object instanceof VideoItem) {

                View water = v.findViewById(R.id.video_water);
                if (water != null) {
                    water.setVisibility(View.VISIBLE);
                    v.bringToFront();
                    v.startAnimation(AnimationHelper.getBigAnimation(this));
                }
            }
        } else {
            if (object != null && object instanceof VideoItem) {
                View water = v.findViewById(R.id.video_water);
                if (water != null) {
                    water.setVisibility(View.INVISIBLE);
                    v.startAnimation(AnimationHelper.getLitterAnimation(this));
                }
            }
        }
    }

    /**
     * Records each key-down code in current_code before the event is dispatched as usual.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            current_code = event.getKeyCode();
            this.getCurrentFocus();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Empties the static cache, so a later instance fetches every page again, and frees the image
     * loader's in-memory bitmaps.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        newMap.clear();
        ImageLoader.getInstance(this).clearBittmapInMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
