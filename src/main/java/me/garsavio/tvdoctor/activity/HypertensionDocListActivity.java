/*
 * Pages through a doctor list four tiles at a time, with the page changed by D-pad keys. onCreate
 * binds the views, puts the tiles in view_list in the order top_left, top_right, bottom_left,
 * bottom_right, sets their fonts and calls loadData(2). loadData shows page current_no from cache
 * if it is there, or else requests that range with a DoctorListCallback carrying the same flag.
 * onKey moves current_no on UP from the top row or DOWN from the bottom row and passes a flag
 * naming the source tile. initDoctorData then uses that flag and key_code to decide which tile
 * gets focus.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.model.DoctorInfo2;
import me.garsavio.tvdoctor.model.DoctorListResult;
import me.garsavio.tvdoctor.net.UrlBuilder;
import me.garsavio.tvdoctor.ui.EvaluationLevelUtils;
import me.garsavio.tvdoctor.util.FontManager;

public class HypertensionDocListActivity extends BaseActivity{


    @Bind(R.id.arraw_down)public ImageView arrow_down;
    @Bind(R.id.top_left_doc) RelativeLayout top_left;
    @Bind(R.id.top_right_doc) RelativeLayout top_right;
    @Bind(R.id.bottom_left_doc) RelativeLayout bottom_left;
    @Bind(R.id.bottom_right_doc) RelativeLayout bottom_right;
    /**
     * Maps a page number to its doctors; loadData reads entries by current_no, and splitArrayList
     * writes keys 0 and 1.
     */
    public HashMap<Integer, DoctorListResult> cache =  new HashMap<Integer, DoctorListResult>();
    /**
     * The last key code seen by onKey, or -1 before any key; initDoctorData reads it to choose
     * focus.
     */
    public int key_code = -1;
    /**
     * Current page index, starting at 0; it can go negative after UP on the first page and is
     * reset by the DOWN branch.
     */
    public int current_no = 0;
    /**
     * Indices 0 to 3 follow the order set in initViewData, and the focus indices in initDoctorData
     * rely on that order.
     */
    private ArrayList<RelativeLayout> view_list = new ArrayList<>();

    /**
     * Stops any animation and hides every tile, leaving its space in the layout.
     */
    final void cleanView() {

        for (int i = 0; i < view_list.size(); i++) {
            view_list.get(i).clearAnimation();
            view_list.get(i).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the first min(size, 4) tiles and hides the rest; load only controls whether the down
     * arrow is shown.
     */
    final void initDoctorData(ArrayList<DoctorInfo2> doctorInfos,boolean load,int flag){
        int viewSize = view_list.size();

        if (load) {
            arrow_down.setVisibility(View.VISIBLE);
        } else {
            arrow_down.setVisibility(View.INVISIBLE);
        }
        int size = doctorInfos.size();
        // Moving DOWN onto a non-empty page first focuses top_left; the flag switch below may move
        // focus again.
        if ((size > 0)&&(key_code==KeyEvent.KEYCODE_DPAD_DOWN)){
            view_list.get(0).requestFocus();
        }
        for (int i = 0; i < viewSize; ++i) {
            // With 3 doctors, tiles 0 to 2 are filled and bottom_right is hidden.
            if (i < size) {
                ImageView head_image = (ImageView) view_list.get(i).findViewById(R.id.head_image);
                TextView doc_name = (TextView) view_list.get(i).findViewById(R.id.doc_name);
                TextView doc_hospital = (TextView) view_list.get(i).findViewById(R.id.doc_hospital);
                TextView doc_title = (TextView) view_list.get(i).findViewById(R.id.doc_title);
                TextView doc_desc = (TextView) view_list.get(i).findViewById(R.id.doc_desc);


                DoctorInfo2 doc = doctorInfos.get(i);

                ImageLoader.loadImage(doc.image,this,head_image);

                doc_name.setText(doc.name);
                doc_hospital.setText(doc.hospital);
                doc_title.setText(doc.title);
                doc_desc.setText(doc.good_at);

                // The tile's tag holds its doctor so that one shared click listener can serve all
                // four tiles.
                view_list.get(i).setTag(doc);
                view_list.get(i).setVisibility(View.VISIBLE);

            } else {
                view_list.get(i).clearAnimation();
                view_list.get(i).setVisibility(View.INVISIBLE);

            }
        }
        // flag 0 means UP from top_left and focuses bottom_left; flag 1 means top_right and
        // focuses bottom_right on UP or DOWN; flag 2 focuses top_left; flag 3 focuses top_right if
        // it is visible, else top_left. For example, a new page with one doctor hides top_right,
        // so flag 3 lands on top_left.
        switch (flag){
            case 0:
                if (key_code == KeyEvent.KEYCODE_DPAD_UP){
                    view_list.get(2).requestFocus();
                }
                break;
            case 1:
                if (key_code == KeyEvent.KEYCODE_DPAD_UP){
                    view_list.get(3).requestFocus();
                }else if (key_code == KeyEvent.KEYCODE_DPAD_DOWN){
                    view_list.get(3).requestFocus();
                }
                break;
            case 2:
                view_list.get(0).requestFocus();
                break;
            case 3:
                if (view_list.get(1).getVisibility() == View.VISIBLE){
                    view_list.get(1).requestFocus();
                }else{
                    view_list.get(0).requestFocus();
                }
                break;
        }
    }

    /**
     * Created at field initialization with this activity and shared by all four tiles.
     */
    private View.OnClickListener onClickListener = new DocItemClickListener(this);



    /**
     * Needs the bound fields, so it runs after ButterKnife.bind; a second call would add the tiles
     * to view_list twice.
     */
    private void initViewData(){



        view_list.add(top_left);
        view_list.add(top_right);
        view_list.add(bottom_left);
        view_list.add(bottom_right);

        // The activity is the key listener for every tile, so its onKey sees each tile's key
        // events.
        top_left.setOnKeyListener(this);
        top_right.setOnKeyListener(this);
        bottom_left.setOnKeyListener(this);
        bottom_right.setOnKeyListener(this);

        top_left.setOnFocusChangeListener(EvaluationLevelUtils.OnFocusChangeListener);
        top_right.setOnFocusChangeListener(EvaluationLevelUtils.OnFocusChangeListener);
        bottom_left.setOnFocusChangeListener(EvaluationLevelUtils.OnFocusChangeListener);
        bottom_right.setOnFocusChangeListener(EvaluationLevelUtils.OnFocusChangeListener);
        top_left.setOnClickListener(onClickListener);
        top_right.setOnClickListener(onClickListener);
        bottom_left.setOnClickListener(onClickListener);
        bottom_right.setOnClickListener(onClickListener);

    }
    /**
     * Puts the first four doctors under page 0 and all the rest under page 1, each marked
     * successful. For example, 6 doctors give 4 and 2, and 9 give 4 and 5. Existing entries for
     * keys 0 and 1 are replaced.
     */
    final void splitArrayList(DoctorListResult wrapper){

        DoctorListResult topDoctor = new DoctorListResult();
        DoctorListResult bottomDoctor = new DoctorListResult();

        topDoctor.setSuccess(true);
        bottomDoctor.setSuccess(true);

        int size = wrapper.getDoctors().size();

        ArrayList<DoctorInfo2> top = new ArrayList<>(4);
        ArrayList<DoctorInfo2 > bottom = new ArrayList<>(2);

        for (int i=0;i<size;i++){

            if (i<4){

                top.add(wrapper.getDoctors().get(i));
            }else{

                bottom.add(wrapper.getDoctors().get(i));
            }
        }

        topDoctor.setDoctors(top);
        bottomDoctor.setDoctors(bottom);

        cache.put(0,topDoctor);
        cache.put(1,bottomDoctor);

    }

    /**
     * Fonts are set once per tile, since the same tiles are refilled for every page.
     */
    public void initTextViewTypeface(){
        int viewSize = view_list.size();

        for (int i = 0; i < viewSize; ++i) {
            TextView doc_name = (TextView) view_list.get(i).findViewById(R.id.doc_name);
            TextView doc_hospital = (TextView) view_list.get(i).findViewById(R.id.doc_hospital);
            TextView doc_title = (TextView) view_list.get(i).findViewById(R.id.doc_title);
            TextView doc_desc = (TextView) view_list.get(i).findViewById(R.id.doc_desc);

            doc_name.setTypeface(FontManager.getFontFace());
            doc_hospital.setTypeface(FontManager.getFontFace());
            doc_title.setTypeface(FontManager.getFontFace());
            doc_desc.setTypeface(FontManager.getFontFace());
        }
    }

    /**
     * flag is the focus hint handed on to initDoctorData or to the callback.
     */
    public void loadData(int flag){


        // For current_no 2, the requested range is start 8 to end 12, which is four doctors.
        int start = current_no*4;

        int end = (current_no+1)*4;

            if (cache.get(current_no) != null){
                // A cache hit passes load as false, so the down arrow is hidden.
                initDoctorData(cache.get(current_no).getDoctors(),false,flag);
            } else {
                String url = UrlBuilder.getUrl(
                        "/tvdoctor/v7/doctor_list/",
                        String.valueOf(start),
                        String.valueOf(end)
                );
                doDataRequest(url,new DoctorListCallback(this,flag));
            }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hypertension_doc_list);
        ButterKnife.bind(HypertensionDocListActivity.this);
        initViewData();
        initTextViewTypeface();
        // Flag 2 asks for focus on top_left once the first page is shown.
        loadData(2);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Recorded for every event, including key releases, before any check.
        key_code = keyCode;

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (v.equals(top_left) || v.equals(top_right)) {

                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {

                        // The decrement happens before the bound check, so UP on page 0 leaves
                        // current_no at -1 and consumes the key without loading anything.
                        current_no--;

                        if (current_no<0) {
                            return true;
                        }

                        loadData(v.equals(top_left)?0:1);
                        return true;
                    }
                    else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {

                        // Consumes DOWN when both bottom tiles are hidden, so focus cannot move
                        // onto empty tiles; otherwise the event falls through to super.onKey.
                        if ((bottom_left.getVisibility() == View.INVISIBLE) && (bottom_right.getVisibility() == View.INVISIBLE)) {
                            return true;
                        }
                    }

            } else if (v.equals(bottom_left) || v.equals(bottom_right)) {

                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {

                    // Undoes a negative count left by UP on the first page: at -1 it becomes 0,
                    // then the increment makes it 1, the page after the one on screen.
                    if (current_no<0) {
                        current_no = 0;
                    }
                    current_no++;
                    loadData(v.equals(bottom_left)?2:3);
                    return true;

                }
            }
        }

        // Every key event not consumed above is handed to BaseActivity's onKey.
        return super.onKey(v, keyCode, event);
    }
}
