/*
 * Shown when leaving a video, it presents the doctor recommended for that video and up to three
 * suggested videos, and reports which choice the user made. setContext, setVideoId and setMap are
 * expected before showing. onResume sends a RecommendRequest for the video id with a
 * RecommendCallback, and setRecommendInfo stores the result and fills the doctor fields and video
 * tiles. Each button or tile click sends the choice through doZGRequest, dismisses the dialog and
 * tells the ExitDialogListener; the listener is also told of every dismissal.
 */
package me.garsavio.tvdoctor.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.activity.OTTAskDocDetailActivity;
import me.garsavio.tvdoctor.activity.OTTVideoActivity;
import me.garsavio.tvdoctor.bean.DoctorDetailResult;
import me.garsavio.tvdoctor.bean.VideoEntry;
import me.garsavio.tvdoctor.request.RecommendRequest;
import me.garsavio.tvdoctor.widget.WebImageView;

public class VideoExitDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "VideoExitDialog";
    /**
     * Set through setContext and used for toasts, image loading, the request runner and
     * doZGRequest, instead of getActivity.
     */
    Context context;
    private String id;//视频id
    /* 互动 */
    private ImageView ask_doc;
    private ImageView exit;

    /* 头像信息 */
    private WebImageView doc_head;
    private TextView doc_name;
    private TextView section;
    private TextView doc_title;
    private TextView hospital;
    private TextView desc;
    /* 猜你喜欢 */
    private FrameLayout guessyoulike1 = null;
    private FrameLayout guessyoulike2 = null;
    private FrameLayout guessyoulike3 = null;
    /**
     * Tiles in display order; initData fills them by index.
     */
    private ArrayList<FrameLayout> list = new ArrayList<FrameLayout>();
    private ExitDialogListener listener;
    
    /**
     * 详情请求所获得的数据
     */
    DoctorDetailResult recommendItem ;
    
    /**
     * 视频维度
     */
    private HashMap<String, String> map_video = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CYDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView");
        // Inflated without a parent, so no container's layout parameters are applied to the root.
        View view = inflater.inflate(R.layout.dialog_play_exit, null);
        /* 互动 */
        ask_doc = (ImageView) view.findViewById(R.id.ask_doc);
        exit = (ImageView) view.findViewById(R.id.exit);

        /* 头像信息 */
        doc_head = (WebImageView) view.findViewById(R.id.doc_head);
        doc_name = (TextView) view.findViewById(R.id.doc_name);
        section = (TextView) view.findViewById(R.id.section);
        doc_title = (TextView) view.findViewById(R.id.doc_title);
        hospital = (TextView) view.findViewById(R.id.hospital);
        desc = (TextView) view.findViewById(R.id.desc);

        /* 猜你喜欢 */
        guessyoulike1 = (FrameLayout) view.findViewById(R.id.guess_you_like1);
        guessyoulike2 = (FrameLayout) view.findViewById(R.id.guess_you_like2);
        guessyoulike3 = (FrameLayout) view.findViewById(R.id.guess_you_like3);

        ask_doc.setNextFocusDownId(R.id.guess_you_like1);
        exit.setNextFocusDownId(R.id.guess_you_like1);
        guessyoulike1.setOnClickListener(this);
        guessyoulike2.setOnClickListener(this);
        guessyoulike3.setOnClickListener(this);
        list.add(guessyoulike1);
        list.add(guessyoulike2);
        list.add(guessyoulike3);
        exit.setOnClickListener(this);
        ask_doc.setOnClickListener(this);
        ask_doc.requestFocus();
        // getDialog already exists at this point, since the fragment builds its dialog before its
        // view; this key listener covers the whole dialog window.
        getDialog().setOnKeyListener(new ExitKeyListener(this));
        return view;
    }

    @Override
    public void onDestroy() {
    	super.onDestroy();
    	// Empties the tile list; onCreateView adds the three tiles again each time it runs.
    	list.clear();
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ask_doc:
            	// Without loaded doctor details the dialog stays open and only a toast is shown.
            	if(recommendItem!=null&&recommendItem.detail!=null){
            		doZGRequest("咨询医生");
            		ActivityRouter.open(this, OTTAskDocDetailActivity.class, "doctor_name", recommendItem.detail.name, "id", recommendItem.detail.id, "url",recommendItem.detail.image);
                    dismiss();
                    if(listener!=null) {
                    	listener.onAskDoc();   
                    }
            	}else{
            		Toast.makeText(context, "医生信息获取失败", Toast.LENGTH_SHORT).show();
            	}
                break;
            case R.id.exit:
            	doZGRequest("离开");
                dismiss();
                if(listener!=null) {
                	listener.onExit();
                }
                break;
            case R.id.guess_you_like1:
            case R.id.guess_you_like2:
            case R.id.guess_you_like3:
            	// The tag is the VideoEntry that initData placed, so a tile with no recommendation
            	// has no tag and a click on it does nothing.
            	VideoEntry item = (VideoEntry) view.getTag();
            	if(item!=null){
            		listener.onExit();
                    ActivityRouter.open(this, OTTVideoActivity.class,"url",item.video_url,"id",item.video_id);
            		doZGRequest("猜你喜欢");
            		dismiss();
            	}
                break;
            default:
                break;
        }
    }

    public void setListener(ExitDialogListener l){
    	this.listener = l;
    }
    public void setVideoId(String id) {
        this.id = id;
    }
    public void setMap(HashMap<String, String> map){
    	this.map_video = map;
    }
    
    /**
     * Builds a map of video name, watch-duration range, watch time and the choice, and passes it
     * with an event label to com.d.a.a.e.b().b. The title, period and times keys are read from
     * map_video, so setMap must have been called.
     */
    final void doZGRequest(String choice) {
		Log.w(TAG, "doZGRequest --------->>" + choice);
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("视频名称", map_video.get("title"));
		map.put("观看时长范围", map_video.get("period"));
		map.put("观看时长", map_video.get("times"));
		map.put("是否咨询医生", choice);
		com.d.a.a.e.b().b(context.getApplicationContext(), "观看视频咨询医生", map);
   }

    @Override
    public void onResume() {
        super.onResume();
        // Data is requested on each resume, so returning to the dialog loads it again.
        getRecommendData();
    }
    
    public void setContext(Context ctx){
    	this.context = ctx;
    }
    
    public void setRecommendInfo(DoctorDetailResult result){
    	this.recommendItem = result;
    	// initData writes to views, so this must be called after onCreateView.
    	initData();
    }
    
    
    /**
     * 请求医生介绍信息
     */
    private void getRecommendData() {
    	Log.i(TAG, "getRecommendData");
    	RecommendRequest recommendRequest = new RecommendRequest(id, new RecommendCallback(this));
		OperationRunner mOperationRunner = new OperationRunner(context);
		mOperationRunner.sendOperation(recommendRequest);
    }
    
    final void initData(){
    	Log.i(TAG, "IMAGE = " + (doc_head == null));
    	//头像信息
        doc_head.setImageURL(recommendItem.detail.image, context);
        doc_name.setText(recommendItem.detail.name);
        section.setText(recommendItem.detail.department_name);
        doc_title.setText(recommendItem.detail.title);
        hospital.setText(recommendItem.detail.hospital_name);
        desc.setText(recommendItem.detail.description);
        
        
        //猜你喜欢
        Log.i(TAG, "-----------" +(recommendItem.list == null) + ", == " + recommendItem.list.size());
        // The i-th recommendation fills the i-th tile: its image and title are set, the tile is
        // made visible, and the entry is stored as the tag for onClick.
        if(recommendItem.list!=null&&recommendItem.list.size()>0){
        	int size = recommendItem.list.size();
    		for(int i=0;i<size;i++){
    			FrameLayout layout = list.get(i);
    			layout.setVisibility(View.VISIBLE);
    			WebImageView video_bg = (WebImageView) layout.findViewById(R.id.video_bg);
            	TextView video_title = (TextView) layout.findViewById(R.id.video_title);
    			video_bg.setImageURL(recommendItem.list.get(i).video_pic,context);
    			video_title.setText(recommendItem.list.get(i).video_title);
    			layout.setTag(recommendItem.list.get(i));
    		}
        }
    }
    
	@Override
	public void onDismiss(DialogInterface dialog) {
		// The listener hears every dismissal, including those after onExit or onAskDoc, before the
		// fragment's own handling runs.
		if(listener!=null){
			listener.onDismiss();
		}
		super.onDismiss(dialog);
	}
	
}
