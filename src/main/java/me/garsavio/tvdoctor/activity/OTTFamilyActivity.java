/*
 * A TV photo-browsing screen with a left column of category views built from
 * DataFactory.getPicType() and a right grid of four image tiles that show one page of pictures.
 * Focusing a category resets to page 0 and calls loadData, which sends a FamilyPicsRequest for a
 * four-item range, with a FamilyDataCallback given this activity; initData then fills the tiles
 * from a list. D-pad keys on the tiles move between pages, and pages of the "today" category are
 * cached in map_today once splitArrayList has divided a list. Focusing a view with no category or
 * image tag switches the right side to a QR-code guide panel.
 */
package me.garsavio.tvdoctor.activity;

import android.graphics.Bitmap;
import android.graphics.Paint;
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
import me.garsavio.tvdoctor.adapter.VideoTypeAdapter;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.CategoryInfo;
import me.garsavio.tvdoctor.bean.ImageItem;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.request.FamilyPicsRequest;
import me.garsavio.tvdoctor.util.AnimationHelper;
import me.garsavio.tvdoctor.util.DataFactory;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilder;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilderImpl;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_family_ott)
public class OTTFamilyActivity
    extends
    UActivity
    implements
    View.OnFocusChangeListener,
    View.OnClickListener, View.OnKeyListener {

    public static final String TAG = "OTTFamilyActivity";

    /**
     * Tiles per page; page p asks for items p*4 through p*4+3, so page 2 covers items 8 to 11.
     */
    public static final int LIST_COUNT = 4;

    /**
     * The order of adds in onContinueCreate fixes the tile index, and initData puts list item i
     * into tile i.
     */
    private ArrayList<RelativeLayout> view_list = new ArrayList<RelativeLayout>();

    @ViewId(id = R.id.left_part_family)
    private LinearLayout left_part;

    @ViewId(id = R.id.right_container)
    private RelativeLayout right_container;

    @ViewId(id = R.id.guild_wx)
    private LinearLayout guild_wx;

    @ViewId(id = R.id.qrcode_bg)
    private ImageView qrcode_bg;

    @ViewId(id = R.id.loading_layout)
    private RelativeLayout loading_layout;

    @ViewId(id = R.id.layout_loading_progress)
    private ProgressBar progress;

    @ViewId(id = R.id.error_message)
    private TextView error_message;

    @ViewId(id = R.id.arraw_up)
    public ImageView arrow_up;

    @ViewId(id = R.id.arraw_down)
    public ImageView arrow_down;

    @ViewId(id = R.id.top_left_image)
    public RelativeLayout top_left;

    @ViewId(id = R.id.top_right_image)
    public RelativeLayout top_right;

    @ViewId(id = R.id.bottom_left_image)
    public RelativeLayout bottom_left;

    @ViewId(id = R.id.bottom_right_image)
    public RelativeLayout bottom_right;

    @ViewId(id = R.id.family_guide)
    private TextView family_guide;

    private VideoTypeAdapter adapter = null;

    /**
     * Maps a category type to its position in the left column, which is also that view's id and so
     * serves as a next-focus-left target.
     */
    public HashMap<String, Integer> index_map = new HashMap<String, Integer>();

    public ArrayList<ImageItem> today = new ArrayList<ImageItem>();

    public HashMap<Integer, ArrayList<ImageItem>> map = new HashMap<Integer, ArrayList<ImageItem>>();

    /**
     * Page index to at most four items of the "today" category; loadData reads it before going to
     * the network.
     */
    public HashMap<Integer, ArrayList<ImageItem>> map_today = new HashMap<Integer, ArrayList<ImageItem>>();

    /**
     * Page index to whether a further page exists, read by ifHasNext for categories other than
     * "today"; the lookup unboxes, so an entry for current_page must exist before the down key is
     * handled there.
     */
    public HashMap<Integer, Boolean> next_map = new HashMap<Integer, Boolean>();

    public String current_type = null;

    /**
     * True after paging forward from the bottom row, so that initData moves focus to the first
     * tile; up and left keys clear it.
     */
    public boolean down = false;

    /**
     * While true, loadData sends no new request; only read in this code.
     */
    public boolean running_flag = false;

    /**
     * Zero-based page shown in the grid.
     */
    public int current_page = 0;

    public int total_page = 0;

    /**
     * Unboxing the map value throws NullPointerException when the type was never added by
     * initVideoTypeData.
     */
    private int getFocusedView(String current_type) {

        return index_map.get(current_type);
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
        // After a deletion in the detail screen all cached pages are dropped, and the second
        // left-column child takes focus so that onFocusChange can reload page 0 when its tag is a
        // CategoryInfo.
        if (OTTPicDetailActivity.ifDelete) {
            OTTPicDetailActivity.ifDelete = false;
            // 刷新列表
            map.clear();
            map_today.clear();
            next_map.clear();
            today.clear();
            left_part.getChildAt(1).requestFocus();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        view_list.add(top_left);
        view_list.add(top_right);
        view_list.add(bottom_left);
        view_list.add(bottom_right);

        // Category assumed before any left-column view has gained focus.
        current_type = "jsbj";
        getVideoTypeData();
        initUpAndDownListener();
    }


    /**
     * 获取图片类型的列表
     */
    private void getVideoTypeData() {

        ArrayList<CategoryInfo> list = DataFactory.getPicType();
        initVideoTypeData(list);
    }

    /**
     * Each adapter view becomes a left-column child whose id equals its position, matching the
     * index stored in index_map.
     */
    public void initVideoTypeData(final ArrayList<CategoryInfo> list) {
        adapter = new VideoTypeAdapter(this, list);
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, null);
            view.setId(i);
            view.setOnFocusChangeListener(this);
            index_map.put(list.get(i).type, i);
            left_part.addView(view);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // The tag picks the branch: CategoryInfo for left-column entries, ImageItem for filled
        // tiles, anything else for the guide panel.
        Object obj = v.getTag();
        if (hasFocus) {
            if (obj != null && (obj instanceof CategoryInfo)) {
                // 分类部分
                current_type = ((CategoryInfo) obj).type;
                Log.i(TAG, "onFocusChange---" + current_type);
                // A new category always starts at its first page, and moving left from a
                // left-column tile returns focus to that category.
                current_page = 0;
                progress.setVisibility(View.VISIBLE);
                top_left.setNextFocusLeftId(getFocusedView(current_type));
                bottom_left.setNextFocusLeftId(getFocusedView(current_type));
                loadData(current_page);
                error_message.setVisibility(View.INVISIBLE);
            } else if (obj != null && (obj instanceof ImageItem)) {
                // 获焦点时有水印  有变大动画
                View waterView = v.findViewById(R.id.image_water);
                // The enlarge animation only runs when the tile contains the watermark view.
                if (waterView != null) {
                    waterView.setVisibility(View.VISIBLE);
                    v.startAnimation(AnimationHelper.getBigAnimation(this));
                }
            } else {
                // 引导关注部分
                right_container.setVisibility(View.GONE);
                loading_layout.setVisibility(View.GONE);
                guild_wx.setVisibility(View.VISIBLE);
                if (OTTMainActivity.bean != null) {
                    qrcode_bg.setImageBitmap(createQrcodeImage(OTTMainActivity.bean.qrcode));
                }
            }
        } else {
            // Undoes the focus effect on a tile: hides the watermark and plays the shrink
            // animation.
            if (obj != null && (obj instanceof ImageItem)) {
                // 失去焦点 隐藏水印 变小动画
                View waterView = v.findViewById(R.id.image_water);
                if (waterView != null) {
                    waterView.setVisibility(View.INVISIBLE);
                    v.startAnimation(AnimationHelper.getLitterAnimation(this));
                }
            }

        }
    }

    @Override
    public void onClick(View view) {
        Object obj = view.getTag();
        // Opens the detail screen with the tile's url and id, and a "from" value of 1.
        if (obj != null && obj instanceof ImageItem) {
            ActivityRouter.open(this, OTTPicDetailActivity.class, "url", ((ImageItem) obj).url, "from", 1, "id",
                ((ImageItem) obj).id);
        }
        if (family_guide == view) {
            right_container.setVisibility(View.GONE);
            guild_wx.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty or null list hides all four tiles and returns without hiding the loading layout.
     * For example, with three items tiles 0 to 2 are shown, tile 3 is hidden, and the down arrow
     * is hidden; with four items the arrow is shown.
     */
    final void initData(String type, ArrayList<ImageItem> list) {
        Log.i("alex", "initData");
        int count = view_list.size();
        if (list == null || list.size() == 0) {
            for (int i = 0; i < count; i++) {
                view_list.get(i).setVisibility(View.GONE);
            }
            Log.i("alex", "数据为空返回");
            return;
        }
        int size = list.size();
        if (size > 0 && down) {
            // Focus goes to the top-left tile when the page was reached by paging down.
            view_list.get(0).requestFocus();
        }
        loading_layout.setVisibility(View.GONE);
        guild_wx.setVisibility(View.GONE);
        right_container.setVisibility(View.VISIBLE);
        for (int i = 0; i < count; i++) {
            if (i < size) {
                WebImageView image_item = (WebImageView) view_list.get(i)
                    .findViewById(R.id.image_item_bg);
                ImageItem item = list.get(i);
                image_item.setImageURL(item.getUrl(), this);
                view_list.get(i).setTag(item);
                view_list.get(i).setVisibility(View.VISIBLE);
                Log.i(TAG, "显示");
            } else {
                Log.i(TAG, "隐藏");
                // Stops any running scale animation before the tile is hidden.
                view_list.get(i).clearAnimation();
                view_list.get(i).setVisibility(View.INVISIBLE);
            }
        }
        if (size < LIST_COUNT) {
            arrow_down.setVisibility(View.INVISIBLE);
        } else if (size == LIST_COUNT) {
            arrow_down.setVisibility(View.VISIBLE);
        }

        // The up arrow shows on every page after the first.
        if (current_page == 0) {
            arrow_up.setVisibility(View.INVISIBLE);
        } else if (current_page > 0) {
            arrow_up.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes key, focus and click events of all four tiles to this activity, and underlines the
     * guide text.
     */
    private void initUpAndDownListener() {
        // 上下键监听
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

        // 引导关注的二维码
        family_guide.setOnFocusChangeListener(this);
        family_guide.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {

        // Top row: up goes back one page, clamped at 0, so on page 0 it reloads page 0 and
        // consumes the key. Left returns false so focus can move to the category column. Down is
        // consumed only when both bottom tiles are invisible, which keeps focus in the top row.
        if (view.equals(top_left) || view.equals(top_right)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                current_page--;
                if (current_page < 0) {
                    current_page = 0;

                }
                down = false;
                loadData(current_page);
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                down = false;
                return false;
            } else if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (bottom_left.getVisibility() == View.INVISIBLE
                    && bottom_right.getVisibility() == View.INVISIBLE) {
                    return true;
                }
                return false;
            }

        } else if (view.equals(bottom_left) || view.equals(bottom_right)) {
            // Bottom row: down is always consumed, and the page advances only when ifHasNext
            // allows it.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                boolean flag = ifHasNext(current_type);
                if (flag) {
                    current_page++;
                    down = true;
                    Log.i(TAG, "向下请求新数据 ＋ " + current_page);
                    loadData(current_page);
                    return true;
                } else {
                    return true;
                }
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                down = false;
                return false;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
            down = false;
            return false;
        }
        return false;
    }

    public boolean ifHasNext(String current_type2) {
        // For "today", paging uses total_page; with total_page 3, page 1 may advance and page 2
        // may not.
        if ("today".equals(current_type2)) {
            return current_page < total_page - 1;
        } else {
            return next_map.get(current_page);
        }
    }

    /**
     * A cached "today" page is shown at once; every other category always goes to the server
     * unless a request is marked running.
     */
    private void loadData(int current_page2) {
        Log.i(TAG, "loadData--" + current_type + ",----" + current_page2);
        loading_layout.setVisibility(View.VISIBLE);
        if (!"today".equals(current_type)) {
            Log.i(TAG, "全部照片重新请求服务器");
        } else {
            if (map_today.get(current_page2) != null) {
                Log.i(TAG, "缓存中存在数据——今日");
                initData(current_type, map_today.get(current_page2));
                return;
            }
        }
        if (running_flag) {
            Log.i(TAG, "正在请求中");
            return;
        }
        // Start and end indices are inclusive: page 1 asks for items 4 to 7.
        FamilyPicsRequest req = new FamilyPicsRequest(this, ImageItem.class, current_page2 * LIST_COUNT,
            current_page2 * LIST_COUNT + (LIST_COUNT - 1), new FamilyDataCallback(this));
        OperationRunner router = new OperationRunner(this);
        router.sendOperation(req);
    }

    /**
     * Builds a square QR bitmap whose side is the tv_qrcode_common dimension in pixels.
     */
    private Bitmap createQrcodeImage(String data) {

        int qr_code_width = getResources().getDimensionPixelSize(R.dimen.tv_qrcode_common);
        QrCodeBuilder builder = new QrCodeBuilderImpl();
        Log.i(TAG, data);
        builder = builder.withSize(qr_code_width, qr_code_width).withData(data);
        return builder.toQRCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees cached bitmaps from the shared ImageLoader once this screen is gone.
        ImageLoader.getInstance(this).clearBittmapInMemory();
    }

    public void showGuideView() {
        right_container.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);
        guild_wx.setVisibility(View.VISIBLE);
        if (OTTMainActivity.bean != null) {
            qrcode_bg.setImageBitmap(createQrcodeImage(OTTMainActivity.bean.qrcode));
        }
    }
    
    /**
     * total_page must be set first. Page i takes items 4i to 4i+3, so ten items with total_page 3
     * give pages of 4, 4 and 2. A total_page larger than needed stores empty lists, which initData
     * treats as no data.
     */
    public void splitArrayList(ArrayList<ImageItem> list) {
        for (int i = 0; i < total_page; i++) {
            ArrayList<ImageItem> splitList = new ArrayList<ImageItem>();
            for (int j = i * 4; j <= (i * 4 + 3); j++) {
                if (j < list.size()) {
                    splitList.add(list.get(j));
                }
            }
            map_today.put(i, splitList);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

}
