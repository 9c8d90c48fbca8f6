/*
 * Runs one video or voice call screen on top of the Mtc call library and the Zmf audio/video
 * engine. The static init registers local-broadcast receivers for call notifications. The static
 * sCallActivity reference, set in onCreate and cleared in onDestroy, exposes the live screen, and
 * the mtc* methods update it for individual call events. An intent starts an outgoing, incoming or
 * referred-in call through handleIntent. setCallMode, videoCaptureStart and createVideoViews then
 * set up audio, camera capture and the two render surfaces, and mtcCallStopVideo and clearCallMode
 * tear them down. A ten-minute countdown runs through handler messages, and touch gestures on the
 * remote view drive a local magnifier and a pinch request sent to the peer.
 */
package me.garsavio.tvdoctor.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.justalk.cloud.lemon.MtcCall;
import com.justalk.cloud.lemon.MtcMdm;
import com.justalk.cloud.lemon.MtcUser;
import com.justalk.cloud.zmf.ZmfAudio;
import com.justalk.cloud.zmf.ZmfVideo;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.dialog.VideoTalkExitDialog;
import me.garsavio.tvdoctor.request.VideoInquiryInfoRequest;
import me.garsavio.tvdoctor.util.CallStatisticsView;
import me.garsavio.tvdoctor.util.UserSession;

/**
 * Acts as its own touch listener for the remote surface and as its own gesture listener, so
 * gesture state lives in the fields below.
 */
public class CallActivity extends UActivity implements GestureDetector.OnGestureListener, View.OnLongClickListener, View.OnTouchListener{

    /**
     * Midpoint of the two fingers when a pinch starts, as a fraction of the remote view's width;
     * start_y is the same for height, so both lie between 0 and 1 for touches inside the view.
     */
    private float start_x; //初始位置
    private float start_y;
    /**
     * Finger distance in pixels at the start of a pinch; the pinch zoom is the current distance
     * divided by this, so 100 at the start and 150 now gives 1.5.
     */
    private float beforeLenght; //两触点距离
    /**
     * Touch state: 0 before any touch, 2 while a long-press magnifier follows one finger, 3 after
     * a second finger lands, and 1 once a finger is lifted.
     */
    private int mode;
    /**
     * Fed from onTouch after its switch, so a long press on the remote view reaches onLongPress.
     */
    private GestureDetector detector = new GestureDetector(this);
	/**
	 * Set when the peer's magnified image arrives in receivedMangifiedImage and cleared when a
	 * pinch finger lifts; pinch moves and the final magnify request act only while it is true.
	 */
	public boolean sRtpReply = false;
	
	public static final String TAG = "videotalk";
	public static final String VIDEO = "extra_video";
	public static final String NUMBER = "extra_number";
	public static final String CALL_ID = "extra_call_id";
	public static final String TERMED = "extra_termed";
	public static final String IS_CALL_REFERIN = "extra_is_call_referin";
    /**
     * mVideo holds one of these three. isVideo treats every value below VIDEO_VOICE_ONLY as video,
     * so the voice-only constant must stay the largest.
     */
    private static final int VIDEO_CAMERA_REAR 	= 1;
    private static final int VIDEO_CAMERA_FRONT 	= 0;
    private static final int VIDEO_VOICE_ONLY 		= 3;

    /**
     * Message code posted to sHandler by mtcAddVideoRequest, with the countdown milliseconds in
     * arg1, the call id in arg2 and the dialog as obj.
     */
    static final int MSG_ADD_VIDEO_COUNT_DOWN = 16;
    
    /**
     * mRecordType takes one of these to choose which stop call mtcStopRecord makes.
     */
    private static final int RECORD_TYPE_AUDIO 			= 16;
    private static final int RECORD_TYPE_VIDEO_LOCAL 	= 32;
    private static final int RECORD_TYPE_VIDEO_REMOTE 	= 48;
    
	
    private SurfaceView mLocalView;
    private SurfaceView mRemoteView;
    

    TextView mBtnAnswer;
    TextView mBtnEnd;
    public TextView call_text;
    private ViewGroup mViewMain;
    private ViewGroup mViewMain_local;
	private AlertDialog mAddVideoAlertDialog;
	private CallStatisticsView mStatistics;
	private AudioManager mAudioManager;
	
	/**
	 * -1 means no current call; mtcCallIncoming and mtcCall start a call only while it is -1.
	 */
	int mCallId = -1;
	private String mNumber;
	private boolean mCallMode;
    /**
     * Elapsed-realtime moment when the current call entered talking or was resumed from hold.
     */
    private long mBaseTime;
    /**
     * mIsHold follows the hold-ok and unhold-ok results, and mIsHeld follows the held and unheld
     * events; together they pick the state text in the hold handlers.
     */
    private boolean mIsHeld;
    private boolean mIsHold;
    private int mRecordType;
    private boolean mIsRecording;
    private boolean mIsHide = false;
	private int mVideo;
    
    /**
     * Ids of other calls waiting on hold. When the current call ends, the first one is resumed; if
     * the list is empty, the screen closes.
     */
    private List<Integer> mHoldingCallIdList = new ArrayList<Integer>();
    
    /**
     * Copies of the last handled intent's call id and number, set at the end of handleIntent.
     */
    public int callid = 0;
    public String num;
	
	public static final int START_LOOPING = 10021;//开始倒计时
	public static final int COUNT 		  = 10017;//倒计时每秒刷新
	public static final int COUNT_FINISH  = 10019;//倒计时结束
	/**
	 * Countdown flow: START_LOOPING is posted in onCreate, formatTime reposts COUNT every second,
	 * and COUNT_FINISH is posted two seconds after the count reaches zero.
	 */
	public Handler handler = new CallTimerHandler(this);
	/**
	 * Remaining time starts at 10:00, so the first tick shows 09:59.
	 */
	public int minute = 10;    //分
	public int second = 0;    //秒
	public TextView time_count;//倒计时
	public static boolean flag = false;
    
	/**
	 * Static, so it is not tied to one activity instance; mtcAddVideoRequest hands it the dialog
	 * and the call id for the add-video countdown.
	 */
	static Handler sHandler = new AddVideoCountdownHandler();
    
    static Context sContext;
    
    /**
     * Live call screen, set in onCreate and cleared in onDestroy; getActivity returns null
     * whenever no call screen exists.
     */
    static CallActivity sCallActivity;
    
    /**
     * Must run once, with a long-lived context, before any call notification is broadcast. Each
     * call registers a fresh receiver for every notification name, so repeating it would deliver
     * each event more than once.
     */
    static public void init(Context context) {
    	sContext = context;
    	
        // Broadcast MTC_MSG
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
        lbm.registerReceiver(new IncomingCallReceiver(),	new IntentFilter("MtcCallIncomingNotification"));
        lbm.registerReceiver(new IncomingCallReceiver2(),	new IntentFilter("MtcCallReferInNotification"));
        lbm.registerReceiver(new AlertedReceiver(),			new IntentFilter("MtcCallAlertedNotification"));
        lbm.registerReceiver(new ConnectingReceiver(),		new IntentFilter("MtcCallConnectingNotification"));
        lbm.registerReceiver(new TalkingReceiver(),			new IntentFilter("MtcCallTalkingNotification"));
        lbm.registerReceiver(new TermedReceiver(),			new IntentFilter("MtcCallTermedNotification"));
        lbm.registerReceiver(new CallErrorReceiver(),		new IntentFilter("MtcCallErrorNotification"));

        lbm.registerReceiver(new ReceivedImageReceiver(),	new IntentFilter("MtcCallReceivedMangifiedImageNotification"));
        
        lbm.registerReceiver(new HoldOkReceiver(),			new IntentFilter("MtcCallHoldOkNotification"));
        lbm.registerReceiver(new CallHoldFailedReceiver(),	new IntentFilter("MtcCallHoldFailedNotification"));
        lbm.registerReceiver(new CallHeldReceiver(),		new IntentFilter("MtcCallHeldNotification"));
        lbm.registerReceiver(new MtcCallUnholdOkReceiver(),	new IntentFilter("MtcCallUnholdOkNotification"));
        lbm.registerReceiver(new MtcCallUnholdFailedReceiver(),	new IntentFilter("MtcCallUnholdFailedNotification"));
        lbm.registerReceiver(new MtcCallUnheldReceiver(),	new IntentFilter("MtcCallUnheldNotification"));
        lbm.registerReceiver(new MtcAddVideoOkReceiver(),	new IntentFilter("MtcCallAddVideoOkNotification"));
        lbm.registerReceiver(new MtcAddVideoFailedReceiver(),new IntentFilter("MtcCallAddVideoFaieldNotification"));
        lbm.registerReceiver(new MtcRmvVideoOkReceiver(),	new IntentFilter("MtcCallRmvVideoOkNotification"));
        lbm.registerReceiver(new MtcRmvVideoFailedReceiver(),new IntentFilter("MtcCallRmvVideoFailedNotification"));
        lbm.registerReceiver(new MtcAddVideoRequestReceiver(),new IntentFilter("MtcCallAddVideoRequestNotification"));
        lbm.registerReceiver(new TransferOkReceiver(),		new IntentFilter("MtcCallTransferAcceptedNotification"));
        lbm.registerReceiver(new TransferFailedReceiver(),	new IntentFilter("MtcCallTransferFailedNotification"));
        lbm.registerReceiver(new TransferEndedReceiver(),	new IntentFilter("MtcCallTransferEndedNotification"));
        lbm.registerReceiver(new ReferOutReceiver(),		new IntentFilter("MtcCallReferOutNotification"));
        lbm.registerReceiver(new ReferedReceiver(),			new IntentFilter("MtcCallReferedNotification"));
    }
    
    public static CallActivity getActivity() {
    	return sCallActivity;
    }

	/**
	 * The back key never closes the screen directly. Its key-down is consumed and a confirm-exit
	 * dialog is shown instead; other keys pass through.
	 */
	@Override public boolean dispatchKeyEvent(KeyEvent event) {
    	if (event.getAction() == KeyEvent.ACTION_DOWN) {
    		switch (event.getKeyCode()) {
    		case KeyEvent.KEYCODE_BACK: {
    			showDialog("确定结束本次视频通话吗？");
    			return true;
    		}
    		}
    	}
    	return super.dispatchKeyEvent(event);
    }

	/**
	 * Sends the peer's mobile number with the logged-in user's id as a VideoInquiryInfoRequest;
	 * the reply goes to DoctorInfoCallback, which holds this activity. handleIntent calls this for
	 * every intent, even when the number is null.
	 */
	public void doFakenameRequest(String mobile) {  
       Log.w("videotalk","doFakenameRequest");
		VideoInquiryInfoRequest request = new VideoInquiryInfoRequest(new DoctorInfoCallback(this),mobile,UserSession.getUser(this).getId());
		OperationRunner operationRunner = new OperationRunner(this);
		operationRunner.sendOperation(request);
	}

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        
        time_count  = (TextView) findViewById(R.id.time_count);
        
        // Published before handleIntent runs, so notifications arriving during call setup can
        // already find this screen.
        sCallActivity = this;
        
        mViewMain = (ViewGroup) findViewById(R.id.call_main);
        mViewMain_local = (ViewGroup) findViewById(R.id.answer_main);
        
        call_text = (TextView) findViewById(R.id.call_text);

        mBtnAnswer = (TextView)findViewById(R.id.btn_answer);
        mBtnEnd = (TextView) findViewById(R.id.btn_end);
        
        // Gives the answer button the initial key focus.
        mBtnAnswer.requestFocus();
        
        mBtnAnswer.setOnClickListener(new AnswerClickListener(this));
        mBtnEnd.setOnClickListener(new EndClickListener(this));
        
        mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

		// The countdown starts on every launch, including one that finishes at once because the
		// call had already ended.
		handler.sendEmptyMessage(START_LOOPING);//开始倒计时
		
        // An intent flagged TERMED closes the screen without starting any call.
        if(getIntent().getBooleanExtra(TERMED, false)) finish();
        else handleIntent(getIntent());
    }

    @Override protected void onDestroy() {
    	// Clears the static reference first, then stops the pending countdown messages, any
    	// recording and the call audio mode.
    	sCallActivity = null;
    	flag = false;
    	handler.removeMessages(COUNT);
    	handler.removeMessages(START_LOOPING);
        mtcStopRecord();
        clearCallMode();
        
        super.onDestroy();
    }

	// 倒计时每秒减一并刷新显示，到零时结束通话
	public void formatTime() {
		Log.w(TAG, "minute == " + minute);
		Log.w(TAG, "second == " + second);
		// Each tick works in one of three ways. At 0:00 it shows the end text and stops
		// rescheduling. At m:00 it borrows a minute, so 10:00 becomes 09:59. Otherwise it drops
		// one second, so 0:05 becomes 00:04. Values below ten get a leading zero.
		if (minute == 0) {
			if (second == 0) {
				time_count.setText("通话结束");
				// Returns without posting COUNT, so the ticking stops here.
				handler.sendEmptyMessageDelayed(COUNT_FINISH, 2000L);
				return;
			}
			second--;
			if (second >= 10) {
				time_count.setText("0" + minute + ":" + second);
			}
			else {
				time_count.setText("0" + minute + ":0" + second);
			}
		}
		else if (second == 0) {
			// Seconds is 59 here and needs no padding; a minute count below ten is padded, so 5:00
			// shows as 04:59.
			second = 59;
			minute--;
			if (minute >= 10) {
				time_count.setText(minute + ":" + second);
			}
			else {
				time_count.setText("0" + minute + ":" + second);
			}
		}
		else {
			second--;
			if (second >= 10) {
				if (minute >= 10) {
					time_count.setText(minute + ":" + second);
				}
				else {
					time_count.setText("0" + minute + ":" + second);
				}
			}
			else if (minute >= 10) {
				time_count.setText(minute + ":0" + second);
			}
			else {
				time_count.setText("0" + minute + ":0" + second);
			}
		}
		// Schedules the next tick one second later; onDestroy removes pending COUNT messages, so
		// the loop ends with the screen.
		handler.sendEmptyMessageDelayed(COUNT, 1000L);
	}

	// 按视频宽高比缩放视图
	private ViewGroup.LayoutParams adjustScreen(SurfaceView view, MediaPlayer player) {
		int viewWidth = view.getWidth();
		int viewHeight = view.getHeight();
		// Read as floats so the ratios below divide as floats rather than truncating integers.
		float videoWidth = player.getVideoWidth();
		float videoHeight = player.getVideoHeight();
		float ratio = videoWidth / videoHeight;
		// Edits the view's own layout params object in place and returns it.
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// Fits the video's aspect ratio inside the view. If the view is relatively wider than the
		// video, the height is kept and the width scaled; otherwise the width is kept. For a
		// 1000x500 view and 640x480 video, 1000/640=1.56 beats 500/480=1.04, so the size becomes
		// 666x500.
		if (viewWidth / videoWidth > viewHeight / videoHeight) {
			params.width = (int) (viewHeight * ratio);
			params.height = viewHeight;
		}
		else {
			params.width = viewWidth;
			params.height = (int) (viewWidth / ratio);
		}
		return params;
	}
    
	final void mtcAddVideoOk() {
        // Set before videoCaptureStart, which reads mVideo to choose the front camera.
        mVideo = VIDEO_CAMERA_FRONT;
        videoCaptureStart();
        
		/* Attach camera */
        MtcCall.Mtc_CallCameraAttach(mCallId, ZmfVideo.CaptureFront);
		
        // Shows the peer's stream, named by Mtc_CallGetName, on the remote surface that
        // videoCaptureStart created.
        ZmfVideo.renderAdd(mRemoteView, MtcCall.Mtc_CallGetName(mCallId), 0, -1);
        
        mVideo = VIDEO_CAMERA_FRONT;
        
        continueTiming();
	}
	
	final void mtcAddVideoFailed() {
		Toast.makeText(this, "Add Video Failed", Toast.LENGTH_LONG).show();
	}
	
	final void mtcAddVideoRequest() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        
        // The title is fixed at 30 seconds; the countdown itself runs in sHandler.
        builder.setTitle("Add Video? (" + 30 + "s left)");
        
        builder.setPositiveButton(android.R.string.ok, new AcceptWithVideoListener(this));
        
        builder.setNegativeButton(android.R.string.cancel, new AcceptAudioListener(this));
        
        // Back-key cancel and touch outside, enabled just below, go to CancelListener, separately
        // from the negative button.
        builder.setOnCancelListener(new CancelListener(this));
       
        mAddVideoAlertDialog = builder.create();
        
        mAddVideoAlertDialog.setCanceledOnTouchOutside(true);
        
        mAddVideoAlertDialog.show();
        
        /*
         * Start the timer and decreasing the countdown seconds
         */
        sHandler.obtainMessage(MSG_ADD_VIDEO_COUNT_DOWN, 30000, mCallId, mAddVideoAlertDialog).sendToTarget();
	}
	
	final void mtcRmvVideoFailed() {
		Toast.makeText(this, "Remove Video failed", Toast.LENGTH_LONG).show();
	}

	final void mtcRmvVideoOk() {
		// Tears down capture and both surfaces before marking the call voice-only.
		mtcCallStopVideo(mCallId);
		mVideo = VIDEO_VOICE_ONLY;
	}

	public void mtcCallStopVideo(int callId) {
		// Detaches the camera first, then stops every capture and removes both render surfaces.
		// Nulling the surfaces lets createVideoViews build fresh ones on the next video start.
		MtcCall.Mtc_CallCameraDetach(callId);
		
        ZmfVideo.captureStopAll();
        
        if(mLocalView != null) {
            ZmfVideo.renderRemoveAll(mLocalView);
            ZmfVideo.renderStop(mLocalView);
            mViewMain_local.removeView(mLocalView);
            mLocalView = null;
        }

        if(mRemoteView != null) {
            ZmfVideo.renderRemoveAll(mRemoteView);
            ZmfVideo.renderStop(mRemoteView);
            mViewMain.removeView(mRemoteView);
            mRemoteView = null;
        }
	}

	private void videoCaptureStart() {
        // Any value other than front, including rear and voice-only, selects the back camera, so
        // callers set mVideo first.
        String camera = mVideo == VIDEO_CAMERA_FRONT ? 
        		ZmfVideo.CaptureFront : ZmfVideo.CaptureBack;
        
        // Capture starts at 1024x768 before the surfaces exist. createVideoViews then builds them
        // if needed, and the local preview is attached last because renderAdd needs mLocalView.
        ZmfVideo.captureStart(camera, 1024, 768, 0);
        
        createVideoViews();

        ZmfVideo.renderAdd(mLocalView, camera, 0, 1);
	}
	
	private void createVideoViews() {
        // Both surfaces are built together and only when mLocalView is null, so repeated capture
        // starts reuse the same pair.
        if(mLocalView == null) {
            Context context = getApplicationContext();
        	RelativeLayout.LayoutParams remoteViewLayoutParams 
            	= new RelativeLayout.LayoutParams(
            	(int)getResources().getDimension(R.dimen.video_remote_width), 
                (int)getResources().getDimension(R.dimen.video_remote_height));

            mRemoteView = ZmfVideo.renderNew(context);
            mRemoteView.setLayoutParams(remoteViewLayoutParams);
            // Only the remote surface gets the touch listener, which drives the magnify and pinch
            // gestures.
            mRemoteView.setOnTouchListener(this);
            mRemoteView.setLongClickable(true);
            mRemoteView.setId(10);

        	RelativeLayout.LayoutParams localViewLayoutParams 
            	= new RelativeLayout.LayoutParams(
            	(int)getResources().getDimension(R.dimen.video_local_width), 
                (int)getResources().getDimension(R.dimen.video_local_height));
       
        	mLocalView = ZmfVideo.renderNew(context);
        	
        	mLocalView.setLayoutParams(localViewLayoutParams);
        	// 显示在另一视图之上
        	mLocalView.setZOrderMediaOverlay(true);
        	
        	// The local preview goes into its own container and the remote view into the main one;
        	// each starts rendering right after it is added.
        	mViewMain_local.addView(mLocalView);
        	
        	ZmfVideo.renderStart(mLocalView);
        	
        	mViewMain.addView(mRemoteView);
        	
        	ZmfVideo.renderStart(mRemoteView);
        }
	}
	
	private boolean isVideo() {
		// True for front (0) and rear (1), false for voice-only (3).
		return mVideo < VIDEO_VOICE_ONLY;
	}
	
    private void setCallMode() {
        // The guard makes the calls from answer, call-out and refer-in start audio only once;
        // clearCallMode resets it.
        if(!mCallMode) {
            mCallMode = true;

            // Uses the audio mode the media library asks for, and changes the system mode only
            // when it differs.
            int mode = MtcMdm.Mtc_MdmGetAndroidAudioMode();
            
            if(mode != mAudioManager.getMode()) {
                mAudioManager.setMode(mode);
            }
            
            // Requests focus with no listener, so focus changes are not observed; clearCallMode
            // abandons it with the same null.
            mAudioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
            
            audioStart();
        }
    }

	private void audioStart() {
        // Audio start runs through AudioStartTask, which holds this activity.
        new AudioStartTask(this).execute();
    }

	private void setupSpeaker() {
		mAudioManager.setSpeakerphoneOn(true);
	}
	
    private void clearCallMode() {
    	// Cleared first so that a later setCallMode can start audio again.
    	mCallMode = false;
        if(mAudioManager != null) {
            // Stops all audio input and output under the activity's lock, then releases focus and
            // restores the normal mode.
            synchronized(this) {
                ZmfAudio.inputStopAll();
                ZmfAudio.outputStopAll();
            }
            mAudioManager.abandonAudioFocus(null);
            if(mAudioManager.getMode() != AudioManager.MODE_NORMAL) {
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
            }
        }
    }
    
    public void mtcCallIncoming(int callId) {
        // Only the first incoming call is taken; a call arriving while another is current is
        // ignored here.
        if(mCallId == -1) {
            mCallId = callId;

            // Video is offered only if the peer's offer has video, and always with the front
            // camera.
            mVideo = MtcCall.Mtc_CallPeerOfferVideo(callId) ? 
    				VIDEO_CAMERA_FRONT : VIDEO_VOICE_ONLY;

            MtcCall.Mtc_CallGetPeerName(callId);

            mBtnAnswer.setVisibility(View.VISIBLE);
            
            // Alerts the caller and shows the answer button; the call is answered only in
            // onAnswer.
            MtcCall.Mtc_CallAlert(mCallId, 0L, 2001, false);
        }
    }
    
    public void mtcCallReferIn(int callId, String number, boolean video) {
    	// An empty or null number skips the whole refer-in; otherwise the given id replaces any
    	// current call id.
    	if (!TextUtils.isEmpty(number)) {
            mCallId = callId;
			mVideo = video ? VIDEO_CAMERA_FRONT : VIDEO_VOICE_ONLY;
            mNumber = number;
            setCallMode();
            setupSpeaker();
	     	Log.w("videotalk","start callout-----------");
            // The call goes out before camera capture starts, and the camera is attached only for
            // video.
            MtcCall.Mtc_CallOut(mCallId, 0L);
	     	Log.w("videotalk","end callout-----------");
            if (mVideo == VIDEO_CAMERA_FRONT) {
            	videoCaptureStart();
            	MtcCall.Mtc_CallCameraAttach(mCallId, ZmfVideo.CaptureFront);
            }
    	}
    }
    
    public void mtcCall(String number, boolean video) {
        // Places a call only when none is current and a number is given. The call id comes back
        // from Mtc_Call, so the camera attach must follow it.
        if(mCallId == -1 && !TextUtils.isEmpty(number)) {
			mVideo = video ? VIDEO_CAMERA_FRONT : VIDEO_VOICE_ONLY;
			String peer = MtcUser.Mtc_UserFormUri(3, number);
	        
            setCallMode();
            setupSpeaker();
            mCallId = MtcCall.Mtc_Call(peer, 0, true, isVideo());

            if (mVideo == VIDEO_CAMERA_FRONT) {
            	videoCaptureStart();
            	MtcCall.Mtc_CallCameraAttach(mCallId, ZmfVideo.CaptureFront);
            }
		}
    }
    
    /**
     * Alerting needs no action on this screen.
     */
    public void mtcCallAlerted(int callId, int err) {
    }

    public void mtcCallConnecting(int callId) {
    	// Attaches the peer stream to the remote surface only for video calls, because the surface
    	// is created only when video capture starts.
    	if (MtcCall.Mtc_CallHasVideo(callId)) {
            ZmfVideo.renderAdd(mRemoteView, MtcCall.Mtc_CallGetName(callId), 0, -1);
    	}
    }

	public void mtcCallTalking(int callId) {
        /* Reset base time */
        mBaseTime = SystemClock.elapsedRealtime();

        // Entering talking clears the peer-held flag; mIsHold is left as it is.
        mIsHeld = false;
    }

    public void mtcCallTermed(int callId) {
        // A call other than the current one only leaves the holding list. The current one tears
        // down video, then resumes the oldest held call or closes the screen.
        if(mCallId != callId) {
            removeHoldingCall(callId);
        }
        else {
            mtcCallStopVideo(mCallId);
            
            if(mHoldingCallIdList.size() > 0) {
                // Resumes the first queued call, then drops it from the list.
                activeHoldingCall(mHoldingCallIdList.get(0));
                mHoldingCallIdList.remove(0);
            }
            else {
            	finish();
            }
        }
    }
    
    /**
     * Unholds the call, clears both hold flags and makes it current, then redoes video setup if
     * its peer offered video; the speaker is turned on either way.
     */
    private void activeHoldingCall(int callId) {
        MtcCall.Mtc_CallUnhold(callId);
        mIsHold = mIsHeld = false;
        mCallId = callId;

        mNumber = MtcCall.Mtc_CallGetPeerName(mCallId);
        
        if (MtcCall.Mtc_CallPeerOfferVideo(mCallId)) {
        	mVideo = VIDEO_CAMERA_FRONT;
        }
        else {
        	mVideo = VIDEO_VOICE_ONLY;
        }
        // Restarts the talk clock for the resumed call.
        mBaseTime = SystemClock.elapsedRealtime();

        if (isVideo()) {
            videoCaptureStart();
            MtcCall.Mtc_CallCameraAttach(callId, ZmfVideo.CaptureFront);
            ZmfVideo.renderAdd(mRemoteView, MtcCall.Mtc_CallGetName(mCallId), 0, -1);
            setupSpeaker();
        }
        else {
            setupSpeaker();
        }
    }
    
	private void removeHoldingCall(int callId) {
		if(mHoldingCallIdList.contains(callId)) {
		    // Boxed so that List.remove removes the id value rather than the element at that
		    // index; removing id 5 from [5] by index would go past the end.
		    mHoldingCallIdList.remove(Integer.valueOf(callId));
        }
	}

	public void onAnswer(View view) {
		// 开始视频监听
    	Log.w("videotalk","start---------------------------->");
		mBtnAnswer.setVisibility(View.INVISIBLE);
		// Audio mode, speaker and camera are all prepared before Mtc_CallAnswer is called.
		setCallMode();
		setupSpeaker();
		if (mVideo == VIDEO_CAMERA_FRONT) {
			videoCaptureStart();
			MtcCall.Mtc_CallCameraAttach(mCallId, ZmfVideo.CaptureFront);
		}
		// A nonzero result means answering failed. The call is terminated and handled as ended,
		// which closes the screen unless a held call can resume.
		if (MtcCall.Mtc_CallAnswer(mCallId, 0L, true, isVideo()) != 0) {
			MtcCall.Mtc_CallTerm(mCallId, 1000, "");
			mtcCallTermed(mCallId);
		}
	}

    public void onEnd(View view) {
        // Ends the call and cleans up locally right away, rather than waiting for a termination
        // notification.
        MtcCall.Mtc_CallTerm(mCallId, 1000, "");

        mtcCallTermed(mCallId);
    }
	
    public void onHide(View v) {
        mIsHide = !mIsHide;
    }

    public void onStatistic(View view) {
        // The first use adds a statistics view that fills mViewMain (-1 is match_parent); later
        // uses retarget the shared static call id. Each use then toggles visibility.
        if(mStatistics == null) {
            mStatistics = new CallStatisticsView(getApplicationContext(), mCallId);

            mViewMain.addView(mStatistics, -1, -1);
        }
        else {
            CallStatisticsView.mCallId = mCallId;
        }
        
        if(mStatistics.isShow()) {
            mStatistics.hideStat();
        }
        else {
            mStatistics.showStat();
        }
    }
    
    @Override protected void onNewIntent(Intent intent) {
        // A TERMED intent ends the call whose id is in its extras, defaulting to -1; any other
        // intent starts or joins a call as in onCreate.
        if(intent.getBooleanExtra(TERMED, false)) {
            mtcCallTermed(intent.getIntExtra(CALL_ID, -1));
        }
        else {
            handleIntent(intent);
        }
    }
    
    private void handleIntent(Intent intent) {
        // With no refer-in flag and no call id, an outgoing call is placed. A non -1 id without
        // the refer-in flag is an incoming call.
        int id = intent.getIntExtra(CALL_ID, -1);
        // The refer-in flag is tested before the id, so a refer-in with any id takes that branch.
        boolean isCallReferIn = intent.getBooleanExtra(IS_CALL_REFERIN, false);
        boolean video = intent.getBooleanExtra(VIDEO, false);
		String number = intent.getStringExtra(NUMBER);
		
		doFakenameRequest(number);
		
        if(isCallReferIn) {
	        mtcCallReferIn(id, number, video);
        }
        else if(id == -1) {
	        mtcCall(number, video);
	    }
        else mtcCallIncoming(id);
        Log.w(TAG, "callId : " + id);
        Log.w(TAG, "number : " + number);
        callid = id;
        num = number;
    }
    
	void onPointerDown(MotionEvent event) 
	{
		// A pinch starts only when exactly two fingers are down; it records their midpoint as a
		// fraction of the remote view and their distance.
		if (event.getPointerCount() == 2) {
			mode = 3;
			// Fingers at x=200 and x=400 on an 800-wide view give start_x = 300/800 = 0.375.
			start_x = (event.getX(1) + event.getX(0)) / 2 / mRemoteView.getWidth();
			start_y = (event.getY(1) + event.getY(0)) / 2 / mRemoteView.getHeight();
			beforeLenght = getDistance(event);
		}
	}
	
	void onTouchDown(final MotionEvent event) {
		// Reached from onLongPress. Converts the press point to view fractions (x 300 on a
		// 600-wide view gives 0.5) and lets the renderer rewrite it. It then shows a local
		// magnifier at zoom 2.0 and radius 0.3 around that point.
		mode = 2;
		float start1_x = event.getX() / mRemoteView.getWidth();
		float start1_y = event.getY() / mRemoteView.getHeight();
		// Array layout shared with the pinch code: x, y, dx, dy, zoom. renderGetLocation is given
		// the array, and its first entries are read back as the values to use.
		float[] location = {start1_x, start1_y, 0f, 0f, 2.0f};
		ZmfVideo.renderGetLocation(mRemoteView, MtcCall.Mtc_CallGetName(mCallId), location);
		float x = location[0];
		float y = location[1];
		ZmfVideo.renderEffect(mRemoteView, MtcCall.Mtc_CallGetName(mCallId), 4,
				String.format("{\"x\":%f,\"y\":%f,\"dx\":%f,\"dy\":%f,\"zoom\":%f,\"radius\":%f}", 
						x, y, 0.0, 0.0, 2.0, 0.3), null);
	}
	
	void onTouchMove(final MotionEvent event) {
		// While the long-press magnifier is active, it follows the finger with the same fixed zoom
		// and radius.
		if (mode == 2) {
			float end_x = event.getX() / mRemoteView.getWidth();
			float end_y = event.getY() / mRemoteView.getHeight();
			float[] location = {end_x, end_y, 0f, 0f, 2.0f};
			ZmfVideo.renderGetLocation(mRemoteView, MtcCall.Mtc_CallGetName(mCallId), location);
			end_x = location[0];
			end_y = location[1];
			ZmfVideo.renderEffect(mRemoteView, MtcCall.Mtc_CallGetName(mCallId), 4,
					String.format("{\"x\":%f,\"y\":%f,\"dx\":%f,\"dy\":%f,\"zoom\":%f,\"radius\":%f}", 
							end_x, end_y, 0.0, 0.0, 2.0, 0.3), null);
		}
		else if (mode == 3) {
			// Pinch updates are drawn only after the peer's magnified image has arrived and while
			// two fingers remain down.
			if (sRtpReply && event.getPointerCount() == 2) {
				float afterLenght = getDistance(event);// 获取结束距离
				// Zoom is relative to the starting spread: 100 px at the start and 200 px now
				// gives 2.0.
				float gapLenght = afterLenght / beforeLenght;// 变化的长度
				float end_x = (event.getX(1) + event.getX(0)) / 2 / mRemoteView.getWidth();
				float end_y = (event.getY(1) + event.getY(0)) / 2 / mRemoteView.getHeight();
				// dx and dy are how far the midpoint has moved since the pinch began, in view
				// fractions.
				float[] location = {start_x, start_y, end_x - start_x, end_y - start_y, gapLenght};
				ZmfVideo.renderGetLocation(mRemoteView, MtcCall.Mtc_CallGetName(mCallId), location);
				float x = location[0];
				float y = location[1];
				float dx = location[2];
				float dy = location[3];
				ZmfVideo.renderEffect(mRemoteView, MtcCall.Mtc_CallGetName(mCallId), 4,
						String.format("{\"x\":%f,\"y\":%f,\"dx\":%f,\"dy\":%f,\"zoom\":%f,\"radius\":%f}", 
								x, y, dx, dy, gapLenght, 2.0), null);
			}
		}
	}
	
	protected void receivedMangifiedImage(int timeStamp) {
		// Matches only the first image after a pinch ends; later ones are ignored until
		// ACTION_POINTER_UP clears sRtpReply.
		if (!sRtpReply) {
			ZmfVideo.renderMatch(mRemoteView, MtcCall.Mtc_CallGetName(mCallId), 1,
					String.format("{\"timeStamp\":%d}", timeStamp), null);
			sRtpReply = true;
		}
	}
	
	int getDistance(final MotionEvent event)// 计算两点之间距离      
	{      
		float x = event.getX(1) - event.getX(0);      
	     float y = event.getY(1) - event.getY(0);      
	     // Truncated toward zero, so offsets 3 and 4 give 5, and offsets 1 and 1 give 1.
	     return (int) Math.sqrt(x * x + y * y);      
	} 
	
	public boolean onTouch(View v, MotionEvent event) 
	{   
		// Masking the action strips the pointer index, so secondary-finger down and up events
		// match their cases.
		switch (event.getAction() & MotionEvent.ACTION_MASK) 
		{
		case MotionEvent.ACTION_DOWN:
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			onPointerDown(event);
			break;
			
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting a finger during a pinch sends the final magnify request to the peer, using
			// the same location math as onTouchMove. It does so only if the peer's image has
			// arrived; the flag and mode reset either way.
			if (mode == 3 && sRtpReply) 
			{
				float afterLenght = getDistance(event);// 获取结束距离
				float gapLenght = afterLenght / beforeLenght;// 变化的长度
				float end_x = (event.getX(1) + event.getX(0)) / 2 / mRemoteView.getWidth();
				float end_y = (event.getY(1) + event.getY(0)) / 2 / mRemoteView.getHeight();
				float[] location = {start_x, start_y, end_x - start_x, end_y - start_y, gapLenght};
				ZmfVideo.renderGetLocation(mRemoteView, MtcCall.Mtc_CallGetName(mCallId), location);
				float x = location[0];
				float y = location[1];
				float dx = location[2];
				float dy = location[3];
				MtcCall.Mtc_CallMangify(mCallId, x, y, gapLenght, dx, dy);
			}
			sRtpReply = false;
			mode = 1;
			break;

		case MotionEvent.ACTION_UP:
			// Lifting the finger after a long press clears the local magnifier effect.
			if (mode == 2) {
				ZmfVideo.renderEffect(mRemoteView, MtcCall.Mtc_CallGetName(mCallId), 0, null, null);
			}
			mode = 1;
			break;

		case MotionEvent.ACTION_OUTSIDE:
			break;

		case MotionEvent.ACTION_MOVE:
			onTouchMove(event);
			break;
		
		}
		
		// Runs for every event so the detector can recognise long presses; returning true keeps
		// the remote view receiving the rest of the gesture.
		detector.onTouchEvent(event);

		return true;  
	}
	
	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent event) {
		// Long press is the only detector gesture used here; it starts the single-finger
		// magnifier.
		onTouchDown(event);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onLongClick(View arg0) {
		return false;
	}
	
	private void cameraFront() {
		// The cases have no breaks. From rear, the preview and capture stop, then the front case
		// restarts capture and reattaches the front camera. If the camera is already front, it
		// restarts the same way; voice-only does nothing.
		switch (mVideo) {
		case VIDEO_CAMERA_REAR:
		{
			ZmfVideo.renderRemoveAll(mLocalView);

            ZmfVideo.captureStopAll();
		}
		case VIDEO_CAMERA_FRONT:
		{
			mVideo = VIDEO_CAMERA_FRONT;
			videoCaptureStart();
        	MtcCall.Mtc_CallCameraAttach(mCallId, ZmfVideo.CaptureFront);
		}
		default:
		{
			break;
		}
		}
	}
	
	private void cameraRear() {
		// Mirror of cameraFront: from front, capture stops and flow falls into the rear case.
		// videoCaptureStart then picks the back camera because mVideo is set just before it.
		switch (mVideo) {
		case VIDEO_CAMERA_FRONT:
		{
			ZmfVideo.renderRemoveAll(mLocalView);

            ZmfVideo.captureStopAll();
		}
		case VIDEO_CAMERA_REAR:
		{
			mVideo = VIDEO_CAMERA_REAR;
			videoCaptureStart();
        	MtcCall.Mtc_CallCameraAttach(mCallId, ZmfVideo.CaptureBack);
		}
		default:
		{
			break;
		}
		}
	}
	
	private void mtcStopRecord() {
        // Does nothing unless recording. The audio case stops with -1 instead of a call id; the
        // two video cases use the current call.
        if(mIsRecording) {
            switch(mRecordType) {
            case RECORD_TYPE_AUDIO: 
            	MtcCall.Mtc_CallRecCallStop(-1);
            	break;
            case RECORD_TYPE_VIDEO_LOCAL: 
            	MtcCall.Mtc_CallRecSendVideoStop(mCallId);
            	break;
            case RECORD_TYPE_VIDEO_REMOTE: 
            	MtcCall.Mtc_CallRecRecvVideoStop(mCallId);
            	break;
            }

            mIsRecording = false;
            
        	Toast.makeText(this, "Record finished", Toast.LENGTH_LONG).show();
        }
	}

	final void mtcCallReferout() {
        // Records the peer name before showing the calling state.
        mNumber = MtcCall.Mtc_CallGetPeerName(mCallId);
    	setStateText(R.string.calling);
    }
    
    final void mtcCallRefered() {
    	setStateText(R.string.transfering);
    }
    
	final void mtcCallTransferOk() {
    	Toast.makeText(this, "callTransferOk", Toast.LENGTH_LONG).show();
    }
    
	final void mtcCallTransferFailed() {
		Toast.makeText(this, "callTransferFailed", Toast.LENGTH_LONG).show();
    }
    
	final void mtcCallTransferEnded() {
		Toast.makeText(this, "callTransferEnded", Toast.LENGTH_LONG).show();
    }
    
	final void mtcCallHoldOk(int callId) {
    	// Hold results for other calls are ignored; the combined text is shown when the held flag
    	// is also set.
    	if(mCallId == callId) {
    		mIsHold = true;
			if(mIsHeld) {
	    		setStateText(R.string.holding_and_held);
			}
			else {
	    		setStateText(R.string.holding);
			}
    	}
    }
    
	
    final void mtcCallHoldFailed(int callId) {
    	if(mCallId == callId) {
    		setStateText(R.string.hold_failed);
    	}
    }
    
	final void mtcCallHeld(int callId) {
    	// Held events for other calls are ignored; the combined text is shown when a local hold is
    	// also in place.
    	if(mCallId == callId) {
    		mIsHeld = true;
			if(mIsHold) {
	    		setStateText(R.string.holding_and_held);
			}
			else {
	    		setStateText(R.string.held);
			}
    	}
    }
    
	
	final void mtcCallUnHoldOk(int callId) {
    	// Local hold ends; if the held flag is still set, the held text stays, otherwise timing
    	// continues.
    	if(mCallId == callId) {
    		mIsHold = false;
			if(mIsHeld) {
	    		setStateText(R.string.held);
			}
			else {
            	continueTiming();
			}
    	}
    }
    
	
	final void mtcCallUnHoldFailed(int callId) {
    	if(mCallId == callId) {
    		setStateText(R.string.unhold_failed);
    	}
    }
    
	
	final void mtcCallUnHeld(int callId) {
    	// Held state ends; if a local hold remains, the holding text is shown, otherwise timing
    	// continues.
    	if(mCallId == callId) {
    		mIsHeld = false;
			if(mIsHold) {
	    		setStateText(R.string.holding);
			}
			else {
            	continueTiming();
			}
    	}
    }
    
    private void setStateText(int id) {
    }
    
    private void continueTiming() {
    }

    public void showDialog(String str) {
    	// Confirmation dialog used for the back key. CallFinishListener receives the choice, and
    	// the dialog is shown through the base activity's showDialog overload.
    	VideoTalkExitDialog dialog = new VideoTalkExitDialog();
		dialog.setDesc(str);
		dialog.setListener(new CallFinishListener(this));
		showDialog(dialog, null);
    }
}
