/*
 * Runs a two-pane news browser for a remote: a category column and a grid of four article tiles
 * paged with the D-pad. onContinueCreate fills view_list and requests categories; initNewTypeData
 * builds the column. Focusing or clicking a category resets current_page and calls loadData, which
 * reuses a cached page from the static newMap or sends a HealthNewsRequest. initData paints tiles
 * and arrows, onKey turns up/down at the grid edges into page moves, and dispatchKeyEvent stops
 * focus leaving the column's ends. Clicking a tile opens an audio or article screen.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.adapter.DiseaseListAdapter;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.ArticleItem;
import me.garsavio.tvdoctor.bean.ArticleList;
import me.garsavio.tvdoctor.bean.SubtypeInfo;
import me.garsavio.tvdoctor.request.HealthNewsRequest;
import me.garsavio.tvdoctor.request.SubtypeListRequest;
import me.garsavio.tvdoctor.util.AnimationHelper;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_newslist_ott)
public class OTTNewsListActivity extends UActivity
        implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener
{

    public static final String TAG = "OTTNewsListActivity";

    /**
     * Tiles per page; loadData turns a page number into an inclusive item range of this size.
     */
    public static final int LIST_COUNT = 4;

    @ViewId(id = R.id.top_right_new)
    public RelativeLayout top_right;

    @ViewId(id = R.id.top_left_new)
    public RelativeLayout top_left;

    @ViewId(id = R.id.bottom_left_new)
    public RelativeLayout bottom_left;

    @ViewId(id = R.id.bottom_right_new)
    public RelativeLayout bottom_right;

    @ViewId(id = R.id.arraw_down)
    public ImageView arrow_down;

    @ViewId(id = R.id.arraw_up)
    public ImageView arrow_up;

    @ViewId(id = R.id.error_message)
    private TextView error_message;

    @ViewId(id = R.id.loading_layout)
    private RelativeLayout loading_layout;

    @ViewId(id = R.id.layout_loading_progress)
    private ProgressBar progress;

    @ViewId(id = R.id.left_part_new)
    private LinearLayout left_part;

    /**
     * The four tiles in row-major order: top-left, top-right, bottom-left, bottom-right. initData
     * puts list item i into tile i, so this order decides where each article lands.
     */
    ArrayList<RelativeLayout> view_list = new ArrayList<RelativeLayout>();

    // 分类adapter
    private DiseaseListAdapter adapter = null;

    //在当前Activity中记录各界面的缓存
    static HashMap<String, HashMap<Integer, ArticleList>> newMap = new HashMap<String, HashMap<Integer,ArticleList>>();
    
    /**
     * Maps a category type to its position in the left column, which is also the view id given to
     * that row in initNewTypeData; getFocusedView reads it.
     */
    public HashMap<String, Integer> index_map = new HashMap<String, Integer>();

    //判断当前是哪个type的界面
    public String current_type = null;
    
    //判别当前界面是向下还是向上加载的
    public boolean down = false;
    
    //判别当前是否正在请求数据
    public boolean running_flag = false;
    
    /**
     * Zero-based page of the current category; onKey moves it by one at a time and clamps it at
     * zero on the way up.
     */
    public int current_page = 0;

    /**
     * Key code of the latest key press, recorded in dispatchKeyEvent before any other handling.
     */
    public int current_code = -1;
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only key presses are inspected; releases pass through unchanged.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            current_code = event.getKeyCode();
            View curView = this.getCurrentFocus();

            int children = left_part.getChildCount();
            // Focus is compared with the first and last rows of the category column, so these
            // flags are true only while a category row holds focus. With five categories, for
            // example, up on row 0 or down on row 4 is swallowed by returning true, so focus never
            // leaves the column through its ends.
            boolean isFirstLine = children > 0 && curView != null && curView.equals(left_part.getChildAt(0));
            boolean isLastLine = children > 0 && curView != null && curView.equals(left_part.getChildAt(children - 1));

            if (isFirstLine && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP)
                    || isLastLine && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
    
    private int getFocusedView(String type)
    {
        // Precondition: type must already be in index_map, filled by initNewTypeData, because the
        // Integer is unboxed directly.
        return this.index_map.get(type).intValue();
    }

    public void initNewTypeData(ArrayList<SubtypeInfo> list)
    {
        // Each adapter row is built once, with no recycled view, and added straight into
        // left_part, so the column is a plain LinearLayout rather than a scrolling list.
        adapter = new DiseaseListAdapter(this, list);
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = adapter.getView(i, null, null);
            // The view id equals the row index, which lets setNextFocusLeftId on the left tiles
            // send focus back to the chosen category.
            v.setId(i);
            v.setOnFocusChangeListener(this);
            v.setOnClickListener(this);
            index_map.put(list.get(i).type, i);
            left_part.addView(v);
        }
        // Expects at least one category. Focusing the first row lets onFocusChange load its
        // articles, provided the row is tagged with a SubtypeInfo.
        left_part.getChildAt(0).requestFocus();
    }

    /**
     * The type argument is not read here; the arrow state below comes from current_type and
     * current_page.
     */
    final void initData(String type, ArrayList<ArticleItem> list)
    {
        Log.i(TAG, "initData");
        // A null or empty list shows the no-data text and hides the down arrow, then returns
        // before the arrow block, so the up arrow keeps whatever state it already had.
        if (list == null || list.size() == 0) {
            progress.setVisibility(View.INVISIBLE);
            error_message.setVisibility(View.VISIBLE);
            error_message.setText("暂无数据");
            arrow_down.setVisibility(View.INVISIBLE);
            return;
        } else {
            int count = list.size();
            int right_count = view_list.size();
            // After a downward page turn, focus jumps to the first tile, so the new page is
            // entered at its top-left.
            if (count > 0 && down) {
                view_list.get(0).requestFocus();
            }
            for (int i = 0; i < right_count; i++) {
                WebImageView img = (WebImageView) view_list.get(i).findViewById(R.id.new_item_bg);
                TextView title = (TextView) view_list.get(i).findViewById(R.id.new_item_title);// 标题
                if (i < count) {
                    ArticleItem bean = list.get(i);
                    title.setText(bean.title);
                    img.setImageURL(bean.list_img_url, this);
                    view_list.get(i).setTag(bean);
                    view_list.get(i).setVisibility(View.VISIBLE);
                } else {
                    view_list.get(i).clearAnimation();
                    view_list.get(i).setVisibility(View.INVISIBLE);
                }
            }
        }
        // Arrows change only when the current page is in newMap: a page with has_next shows the
        // down arrow, and page 0 hides the up arrow.
        if (newMap.get(current_type) != null && newMap.get(current_type).get(current_page) != null) {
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
    }

    // 上下翻页监听
    private void initUpAndDownListener()
    {
        // Tiles get the same three listeners as the category rows, so onFocusChange and onClick
        // tell the two apart by the type of the view's tag.
        top_left.setOnKeyListener(this);
        top_right.setOnKeyListener(this);
        bottom_left.setOnKeyListener(this);
        bottom_right.setOnKeyListener(this);

        top_left.setOnFocusChangeListener(this);
        top_right.setOnFocusChangeListener(this);
        bottom_left.setOnFocusChangeListener(this);
        bottom_right.setOnFocusChangeListener(this);

        top_left.setOnClickListener(this);
        top_right.setOnClickListener(this);
        bottom_left.setOnClickListener(this);
        bottom_right.setOnClickListener(this);
    }

    private void loadData(String type, int page)
    {
        // The loading layout is shown on every call, including cache hits.
        loading_layout.setVisibility(View.VISIBLE);
        
        // newMap is a static cache keyed by type and then by page, shared by every instance of
        // this activity until onDestroy clears it. A hit repaints the grid at once, with no
        // request.
        if (this.newMap.get(type) != null && this.newMap.get(type).get(page) != null) {
            initData(type, this.newMap.get(type).get(page).list);
            Log.i(TAG, "缓存中存在" + type);
        } 
        else 
        {
            // While a request is outstanding, a further page load is dropped rather than queued.
            if(running_flag)
            {
                // 正在请求中，以免多次重复添加
                Log.i(TAG, "正在请求中");
            }
            else
            {
                running_flag = true;
                // The item range comes from LIST_COUNT: page 0 asks for items 0 to 3, and page 2
                // asks for items 8 to 11, both inclusive. The callback carries the type the
                // request was made for.
                HealthNewsRequest request = new HealthNewsRequest(OTTNewsListActivity.this, type,
                        ArticleItem.class, LIST_COUNT * page, LIST_COUNT * page + LIST_COUNT - 1, new NewsListCallback(OTTNewsListActivity.this, type));
                new OperationRunner(OTTNewsListActivity.this).sendOperation(request);
            }
        }
    }

    private void getNewTypeData()
    {
        // Requests the category list for the "news" kind.
        SubtypeListRequest request = new SubtypeListRequest(this, null, "news", new NewsTypeCallback(this));
        new OperationRunner(this).sendOperation(request);
    }

    // 加载完ContentView的回调方法
    @Override
    protected void onContinueCreate(Bundle savedInstanceState)
    {
        super.onContinueCreate(savedInstanceState);
        // view_list is filled before any request goes out, because initData indexes it by
        // position.
        view_list.add(top_left);
        view_list.add(top_right);
        view_list.add(bottom_left);
        view_list.add(bottom_right);
        getNewTypeData();// 加载分类数据
        initUpAndDownListener();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public void onClick(View v)
    {
        // The tag decides the action: a SubtypeInfo marks a category row and an ArticleItem marks
        // an article tile. Views with no tag or any other tag do nothing.
        Object obj = v.getTag();
        if (obj != null && obj instanceof SubtypeInfo) {
            String type = ((SubtypeInfo)obj).type;
            current_type = type;
            current_page = 0;
            progress.setVisibility(View.VISIBLE);
            // Pointing the left tiles' left-focus at the category's view id sends focus back to
            // the category that owns the grid.
            top_left.setNextFocusLeftId(getFocusedView(current_type));
            bottom_left.setNextFocusLeftId(getFocusedView(current_type));
            loadData(type, current_page);
            error_message.setVisibility(View.INVISIBLE);
        } else if (obj != null && obj instanceof ArticleItem) {
            ArticleItem bean = (ArticleItem)obj;
            Log.i(TAG, "bean.data == " + bean.title);
            // Audio items open OTTAudioPlayActivity and all others open OTTNewActivity, both with
            // the article id under "newId", the key OTTNewActivity reads.
            if ("audio".equals(bean.content_type)) {
                ActivityRouter.open(this, OTTAudioPlayActivity.class, "newId", bean.id);
            } else {
                ActivityRouter.open(this, OTTNewActivity.class, "newId", bean.id);
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        Log.i(TAG, "onFocusChange---" + hasFocus);
        Object obj = view.getTag();
        if (hasFocus) {
            // 游离至分类列表显示
            if (obj != null && obj instanceof SubtypeInfo) {

                // Focus alone selects a category, with the same steps as onClick, so moving
                // through the column loads each category's first page.
                String type = ((SubtypeInfo)obj).type;
                this.current_type = type;
                this.current_page = 0;
                progress.setVisibility(View.VISIBLE);
                top_left.setNextFocusLeftId(getFocusedView(current_type));
                bottom_left.setNextFocusLeftId(getFocusedView(current_type));
                loadData(type, current_page);
                error_message.setVisibility(View.INVISIBLE);
            } else if (obj != null && obj instanceof ArticleItem) {

                // 获取该控件中的icon
                View water = view.findViewById(R.id.new_water);
                ImageView icon = (ImageView)view.findViewById(R.id.new_icon);
                ArticleItem bean = (ArticleItem)obj;
                // The icon is set from the content type on focus gain and on focus loss alike.
                if ("audio".equals(bean.content_type)) {
                    icon.setImageResource(R.drawable.audio_logo);
                } else {
                    icon.setImageResource(R.drawable.new_icon);
                }
                // Only tiles that contain a new_water view get the overlay and the scale-up; the
                // blur branch below hides the overlay and runs the shrink animation.
                if (water != null) {
                    water.setVisibility(View.VISIBLE);
                    view.startAnimation(AnimationHelper.getBigAnimation(OTTNewsListActivity.this));
                }
            }
        } else {
            if (obj != null && obj instanceof ArticleItem) {
                // 失去焦点时隐藏水印并缩小
                View water = view.findViewById(R.id.new_water);
                ImageView icon = (ImageView)view.findViewById(R.id.new_icon);
                ArticleItem bean = (ArticleItem)obj;
                if ("audio".equals(bean.content_type)) {
                    icon.setImageResource(R.drawable.audio_logo);
                } else {
                    icon.setImageResource(R.drawable.new_icon);
                }
                if (water != null) {
                    water.setVisibility(View.INVISIBLE);
                    view.startAnimation(AnimationHelper.getLitterAnimation(OTTNewsListActivity.this));
                }
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clears the static cache so a later instance fetches fresh pages.
        newMap.clear();
        view_list.clear();
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event)
    {
        // Left, on press or release, ends the downward mode and is left unhandled, so default
        // focus moves on, to the category when the tile's nextFocusLeftId points there.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
            down = false;
            return false;
        } else if ((view.equals(top_left) || view.equals(top_right))) 
        {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                // Up on the top row goes back a page, clamped at zero. On page 0, current_page
                // becomes -1 and then 0 again; page 0 is redrawn from the cache and the key is
                // consumed, so focus stays in the grid.
                current_page--;
                if (current_page < 0) {
                    current_page = 0;
                }
                if (newMap.get(this.current_type) != null && newMap.get(this.current_type).get(current_page) != null) {
                    boolean hasNext = newMap.get(current_type).get(current_page).has_next;
                    Log.i(TAG, "hasNext:" + hasNext + ",currentPage:" + current_page);
                    down = false;
                    loadData(this.current_type, current_page);
                    if (!hasNext) {
                        arrow_down.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // If the previous page is not cached, returning false lets the default focus
                    // search handle the key.
                    return false;
                }
                return true;
            }
            else if (event.getAction() == KeyEvent.ACTION_DOWN 
            			&& event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN 
            			&& bottom_left.getVisibility() == View.INVISIBLE
            			&& bottom_right.getVisibility() == View.INVISIBLE) 
            {
                // Down from the top row is swallowed when both bottom tiles are hidden, that is
                // when the page has two items or fewer, so focus cannot land on an empty row.
                return true;
            } else {
                return false;
            }
        } else if ((view.equals(bottom_left) || view.equals(bottom_right))
                && event.getAction() == KeyEvent.ACTION_DOWN 
                && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) 
        {
            // Without the current page in newMap there is no has_next to read, so the key goes to
            // default handling.
            if(newMap.get(current_type)==null || newMap.get(current_type).get(current_page) == null)
            {
                return false;
            }
            boolean hasNext = newMap.get(current_type).get(current_page).has_next;
            // On the last page the down arrow is hidden and the key consumed, which leaves focus
            // on the bottom row.
            if(!hasNext){
            	arrow_down.setVisibility(View.INVISIBLE);
            	return true;
            }
            current_page++;
            // Setting down makes initData move focus to the first tile once the next page is
            // painted.
            down = true;
            Log.i(TAG, "向下请求新数据 ＋ " + current_page);
            loadData(this.current_type, current_page);
            return true;
        }
        return false;
    }

}
