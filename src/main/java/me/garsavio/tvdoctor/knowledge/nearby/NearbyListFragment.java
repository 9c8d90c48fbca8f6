/*
 * Grid of POI cells showing each POI's name and distance, laid out four columns by two rows. The
 * list must be set through setItemsList before initView builds the cells. Each cell reacts to
 * focus through FocusZoomListener and opens the POI's detail on click through PoiClickListener,
 * and relayout sizes the cells to the grid's bounds.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UFragment;

@ContentLayout(id = R.layout.fragment_disease)
public class NearbyListFragment extends UFragment {

    private List<? extends Poi> mPoiItems = null;
    private View.OnFocusChangeListener mOnFocusChangeListener;

    public NearbyListFragment(){
        mOnFocusChangeListener = new FocusZoomListener(this);
    }

    final void gotoPoiDetail(Poi poi){
        poi.gotoPoiDetail(this.getActivity());
    }

    /**
     * Moves focus to the first cell and does nothing when the grid is empty; the content view must
     * be a GridLayout.
     */
    public void highlight(){
        GridLayout layout = (GridLayout)mContentView;
        if (layout.getChildCount() > 0){
            layout.getChildAt(0).requestFocus();
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        rootView.measure(0, 0);
        // With no list set, the grid stays empty.
        if (mPoiItems != null){
            for (Poi poi:mPoiItems){
                RelativeLayout cell = (RelativeLayout)getActivity().getLayoutInflater().inflate(
                        R.layout.cell_nearby_hospital, null, false);
                ((TextView)cell.findViewById(R.id.hospital_textview_name)).setText(poi.getName());

                ((TextView)cell.findViewById(R.id.hospital_textview_distance)).setText(poi.getDistanceLiterial());

                cell.setFocusable(true);

                ((GridLayout)rootView).addView(cell);

                // A new ListLayoutChangeListener is registered on the grid for each cell added.
                rootView.addOnLayoutChangeListener(new ListLayoutChangeListener(this));
                cell.setOnFocusChangeListener(mOnFocusChangeListener);
                cell.setOnClickListener(new PoiClickListener(this, poi));
            }
        }
    }

    public List<? extends Poi> getPoiItems() {
        return mPoiItems;
    }

    public void setItemsList(List<? extends Poi> itemsList){
        mPoiItems = itemsList;
    }

    // Lays the cells out in a grid of four columns and two rows
    protected void relayout(View view, int left, int top, int right, int bottom){
        GridLayout layout = (GridLayout)view;
        int count = layout.getChildCount();

        // Width is the span less three large and two small margins, split four ways; e.g. with a
        // 1000 px span and margins of 40 and 10 px, w = (1000 - 120 - 20) / 4 = 215. Height is the
        // span less one margin30 and two margin10, split in two.
        int w = (right - left - 3 * getResources().getDimensionPixelSize(R.dimen.margin40) -
                2 * getResources().getDimensionPixelSize(R.dimen.margin10)) / 4;
        int h = (bottom - top - getResources().getDimensionPixelSize(R.dimen.margin30) -
                2 * getResources().getDimensionPixelSize(R.dimen.margin10)) / 2;

        for (int i = 0;i < count; i ++){
            View child = layout.getChildAt(i);
            GridLayout.LayoutParams param = (GridLayout.LayoutParams)child.getLayoutParams();
            // Indices 0, 4, 8 and so on start a row and get the small left margin, while the
            // others get the large one. Indices from 4 up get the larger top margin that separates
            // the second row.
            if (i % 4 != 0){
                param.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin40);
            } else{
                param.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin10);
            }
            if (i >= 4){
                param.topMargin = getResources().getDimensionPixelSize(R.dimen.margin30);
            } else{
                param.topMargin = getResources().getDimensionPixelSize(R.dimen.margin10);

            }
            param.width = w;
            param.height = h;
            child.setLayoutParams(param);
        }
    }
}
