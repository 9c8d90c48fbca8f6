/*
 * Plays one video URL, passed in through intent extras, on a MediaPlayer drawn into a SurfaceView,
 * and handles remote-control keys, a voice-control broadcast and an exit dialog. onContinueCreate
 * builds the views, starts a looping light-point animation, wires the player listeners and
 * registers a surface callback. initAndLoadData then runs dispatchPlayPath and startMediaPlayer,
 * which resets the player, binds the display, sets the source and prepares it asynchronously.
 * Overlays are shown and hidden by delayed messages to mHandler. Watch position and a period
 * bucket gather in a static map shared by all instances, and a "watch400" analytics event is sent
 * on exit and again on destroy.
 */
package me.garsavio.tvdoctor.activity;

import android.animation.ObjectAnimator;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.analytics.agent.StatsAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.DoctorDetailResult;
import me.garsavio.tvdoctor.core.UrlStatInfo;
import me.garsavio.tvdoctor.dialog.VideoExitDialog;
import me.garsavio.tvdoctor.error.DetailedApiException;
import me.garsavio.tvdoctor.receiver.NetStateReceiver;
import me.garsavio.tvdoctor.view.chart.ScreenUtils;
import me.garsavio.tvdoctor.view.player.SeekBarControllView;

public class OTTVideoActivity extends UActivity {
    /**
     * Broadcast action the voice receiver listens for between onResume and onPause; nothing in
     * this class reads the PLAYER_* command codes below directly.
     */
    public static final String ACTION_VOICE_PLAYER = "com.hiveview.bluelight.action.VOICEPLAYER";
    public static final String PLAYER_CONTROL = "PLAYER_CONTROL";
    public static final String PLAYER_TIME = "PLAYER_TIME";
    public static final int PLAYER_PLAY = 1001;
    public static final int PLAYER_PAUSE = 1002;
    public static final int PLAYER_FASTFORWARD = 1003;
    public static final int PLAYER_FASTBACKWARD = 1004;
    public static final int PLAYER_FASTFORWARD_TIME = 1005;
    public static final int PLAYER_FASTBACKWARD_TIME = 1006;
    public static final int PLAYER_RESTART = 1007;
    public static final int PLAYER_SEEK_TO = 1008;
    public static final int PLAYER_VOLUMN_INCREASE = 1009;
    public static final int PLAYER_VOLUMN_DECREASE = 1010;
    public static final int PLAYER_EXIT = 1011;
    public final static int PLAYER_VOLUMN_CLOSE = 1012;
    public final static int PLAYER_VOLUMN_OPEN = 1013;
    public static final int PLAYER_SELECT_EPISODE = 1016;
    public static final int PLAYER_MENU = 1017;
    public static final int PLAYER_LAST_EPISODE = 1019;

    public final String TAG = "OTTVideoActivity";

    /**
     * Message codes for mHandler: firstTimeSendMessage posts codes 0 to 3, and startMediaPlayer
     * posts LOGO_SHOW.
     */
    public static final int PROGRESS_SHOW = 0;
    public static final int HIDEN_PROGRESS = 1;
    public static final int HIDEN_PROGRESS_VOLUME = 2;
    public static final int HIDEN_LAST_PLAY_TIME = 3;
    public static final int DIALOG_SHOW = 5;

    /**
     * Delay in milliseconds before overlays are hidden, so 5000 means five seconds.
     */
    public static final int SHOW_TIME = 5000;
    public static final int SECOND = 1000;
    private static final int LOGO_SHOW = 707;

    @ViewId(id = R.id.logo)
    private ImageView logo;

    SeekBarControllView control_view;
    MediaPlayer mMediaPlayer;
    /**
     * Built once with this activity, but registered only while resumed, so voice commands have no
     * effect while the activity is paused.
     */
    private OTTVideoVoiceControlReceiver mPlayerControllerForVoice = new OTTVideoVoiceControlReceiver(this);
    private SurfaceView mSurfaceView;
    private TextView messageTextView;
    private ImageView lightPointImageView;
    RelativeLayout loadingLayout;
    boolean isVideoCompletion = false;

    @IntentArgs(key = "url")
    private String playUrl = "";
    @IntentArgs(key = "title")
    String mVideoTitle = "";
    @IntentArgs(key = "id")
    private String mId = "";
    /**
     * Static, so every instance writes to the same map; refreshTime fills in times and period,
     * getMobData adds type and title and returns this same object.
     */
    private static HashMap<String, String> map_ekv = new HashMap<String, String>();
    /**
     * checkURL adds the same seven fragments on every call; because this is a set, repeated calls
     * do not make it grow.
     */
    private static final Set<String> url_set = new HashSet<String>();

    private NetStateReceiver netState;

    private DoctorDetailResult recommendItem = null;

    private VideoExitDialog dialog = null;

    /**
     * Handler bound to this activity; stopAndExit and playLastVideo clear all of its pending
     * messages.
     */
    private Handler mHandler = new OTTVideoHandler(this);

    /**
     * Substring test: a playUrl such as ".../ott_video/Food/clip.mp4" contains "ott_video/Food",
     * so the logo becomes visible; otherwise it is made INVISIBLE, which keeps its layout space.
     * Needs logo injected and playUrl non-null.
     */
    final void checkURL() {

        url_set.add("ott_video/Beauty");
        url_set.add("ott_video/Food");
        url_set.add("ott_video/3");
        url_set.add("ott_video/4");
        url_set.add("ott_video/lifestyle");
        url_set.add("ott_video/Pregnancy");
        url_set.add("ott_video/Fitness");


        Log.w("robin", "------->" + playUrl);
        boolean check = false;
        for (String url : url_set) {
            if (playUrl.contains(url)) {
                check = true;
                break;
            }
        }
        if (check) {
            logo.setVisibility(View.VISIBLE);
        } else {
            logo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Only key-down events are acted on; key-up events go straight to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Any key except Back cancels the pending HIDEN_PROGRESS message so the overlay is not
            // hidden while the user is pressing keys; nothing here posts it again.
            if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
                mHandler.removeMessages(HIDEN_PROGRESS);
            }
            switch (event.getKeyCode()) {
                // Center and Enter both toggle play and pause.
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    try {
                        playOrPause();
                    } catch (DetailedApiException e) {
                        e.printStackTrace();
                    }

                    break;
                case KeyEvent.KEYCODE_ENTER:
                    try {
                        playOrPause();
                    } catch (DetailedApiException e) {
                        e.printStackTrace();
                    }
                    break;
                // Seeking goes through control_view; the right key catches any Exception, the left
                // only DetailedApiException.
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    try {
                        System.out.println("快进....");
                        control_view.fastForwardVideo();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    System.out.println("快退....");
                    try {
                        control_view.fastBackwardVideo();
                    } catch (DetailedApiException e) {
                        e.printStackTrace();
                    }
                    break;

                // Up and down change volume through the control view; the hardware volume keys are
                // only logged and then passed to super.
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    control_view.downVolume();
                    break;
                // Back pauses and records the position; with a non-empty mId the event is consumed
                // and the exit dialog is shown, without one super gets it.
                case KeyEvent.KEYCODE_BACK:
                    if (mMediaPlayer.isPlaying()) mMediaPlayer.pause();
                    refreshTime();
                    if (!TextUtils.isEmpty(mId)) {
                        showExitDialog();
                        return true;
                    } else {
                        return super.dispatchKeyEvent(event);
                    }
                case KeyEvent.KEYCODE_DPAD_UP:
                    control_view.upVolume();
                    break;

                case KeyEvent.KEYCODE_VOLUME_UP:
                    System.out.println("音量--增加：" + event.getKeyCode());
                    break;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    System.out.println("音量--减少：" + event.getKeyCode());
                    break;
            }
        }
        // Handled keys other than Back still reach super, so other views can react to them too.
        return super.dispatchKeyEvent(event);
    }


    /**
     * 刷新当前播放的时间
     */
    private void refreshTime() {
        // Position is whole seconds with the milliseconds cut off: 125400 ms gives 125, which
        // getPeriod maps to "10分钟内". With no player, 0 and "1分钟内" are stored.
        long curr_pos = 0;
        if (mMediaPlayer != null) curr_pos = mMediaPlayer.getCurrentPosition() / 1000;
        map_ekv.put("times", String.valueOf(curr_pos));
        map_ekv.put("period", getPeriod(curr_pos));
    }

    /**
     * Overlay and handler messages are cleared before the player is released, so no delayed
     * message reaches a released player. The player is nulled before finish, so the later
     * onDestroy event carries only type and title.
     */
    public void stopAndExit() {
        control_view.removeMessage();
        mHandler.removeCallbacksAndMessages(null);
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            System.gc();
        }
        finish();
        StatsAgent.onEvent(this, "watch400", getMobData());

    }

    /**
     * Shows progress at once, then queues three hide messages, each after SHOW_TIME.
     */
    public void firstTimeSendMessage() {
        mHandler.sendEmptyMessageDelayed(HIDEN_LAST_PLAY_TIME, SHOW_TIME);
        mHandler.sendEmptyMessage(PROGRESS_SHOW);
        mHandler.sendEmptyMessageDelayed(HIDEN_PROGRESS, SHOW_TIME);
        mHandler.sendEmptyMessageDelayed(HIDEN_PROGRESS_VOLUME, SHOW_TIME);
    }

    /**
     * Clears the handler, then leaves through stopAndExit, which clears it again; no other video
     * is started here.
     */
    final void playLastVideo() {
        mHandler.removeCallbacksAndMessages(null);
        stopAndExit();
    }

    /**
     * Toggles through control_view rather than the player itself, and does nothing when the player
     * is null.
     */
    private void playOrPause() throws DetailedApiException {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                control_view.pause();
            } else {
                control_view.play();
            }
        }
    }

    /**
     * Only seeks to the start; it leaves the current play or pause state as it is.
     */
    final void restart() {
        mMediaPlayer.seekTo(0);
    }

    /**
     * Buckets seconds: 60 or less (negative values included) gives "1分钟内", 61 to 600 gives
     * "10分钟内", and anything above gives "10分钟以上", e.g. 601 lands in the last.
     */
    public static String getPeriod(long curPos) {
        String period = "10分钟以上";
        if (curPos <= 60) {
            period = "1分钟内";
        } else if (curPos > 60 && curPos <= 600) {
            period = "10分钟内";
        }
        return period;
    }

    /**
     * Returns the shared static map itself; times and period appear only if refreshTime has run.
     */
    public HashMap<String, String> getMobData() {
        map_ekv.put("type", "videoPaly400");
        map_ekv.put("title", mVideoTitle);
        return map_ekv;
    }


    @Override
    protected void onDestroy() {
        System.out.println("BlueLight: onDestroy..... ");
        // Uses a fresh map so the event reports the position at destroy time, not whatever the
        // shared map last held.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", "videoPaly400");
        map.put("title", mVideoTitle);
        if (mMediaPlayer != null) {
            long curr_pos = mMediaPlayer.getCurrentPosition() / 1000;
            map.put("times", String.valueOf(curr_pos));
            map.put("period", getPeriod(curr_pos));
        }
        dialog = null;
        StatsAgent.onEvent(this, "watch400", map);
        // Released here but not nulled; the field is not used after super.onDestroy.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        System.out.println("BlueLight: onPause..... ");
        super.onPause();
        // Paired with the registration in onResume; unregistering a receiver that was never
        // registered throws IllegalArgumentException, so the two calls must stay matched.
        unregisterReceiver(mPlayerControllerForVoice);
        try {
            if (mMediaPlayer != null) {
                // Only pauses; the player is released later, in stopAndExit or onDestroy.
                mMediaPlayer.pause();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        System.out.println("BlueLight: onResume..... ");
        super.onResume();
        // The TV box's voice service drives the player while it shows.
        registerReceiver(mPlayerControllerForVoice, new IntentFilter(ACTION_VOICE_PLAYER));
    }

    @Override
    protected void onStop() {
        System.out.println("BlueLight: onStop..... ");
        super.onStop();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        System.out.println("BlueLight: onCreate.... ");
        // Keeps the screen awake during playback, and sets a translucent window format so video
        // shows through the window.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        Log.i(TAG, "mVideoTitle ==== " + mVideoTitle);
        initView();
    }

    private void initView() {
        // The player is created here, before setMediaPlayerListener, so the null check there does
        // not make a second player.
        mMediaPlayer = new MediaPlayer();
        mSurfaceView = (SurfaceView) findViewById(R.id.video_surface_view);
        control_view = (SeekBarControllView) findViewById(R.id.control_view);
        messageTextView = (TextView) findViewById(R.id.message);
        loadingLayout = (RelativeLayout) findViewById(R.id.loadingLayOut);
        lightPointImageView = (ImageView) findViewById(R.id.lightPoint);
        initAnimation();
        setMediaPlayerListener();
        // The holder callback is needed because startMediaPlayer binds the player to this
        // surface's holder.
        mSurfaceView.getHolder().addCallback(surfaceListener);
        // For one vendor string, the surface is sized to the screen rounded down to multiples of
        // 8: 1366x768 becomes 170*8 by 96*8, which is 1360x768.
        if ("coocaa".equalsIgnoreCase(UrlStatInfo.getInstance(this).Vendor)) {
            int screen_width = ScreenUtils.getWidth(this);
            int screen_height = ScreenUtils.getHeight(this);

            // round the surface size down to a multiple of 8
            int width = screen_width / 8;
            int height = screen_height / 8;

            // Fresh RelativeLayout params replace the old ones, so any layout rules set in XML are
            // lost.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width * 8, height * 8);
            Log.w("final_size", "width = " + params.width);
            Log.w("final_size", "height = " + params.height);

            mSurfaceView.setLayoutParams(params);
        }
    }

    private void initAnimation() {
        // Slides the light point 401 px (554 - 153) to the right over 1500 ms at constant speed,
        // then restarts from the left without end.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(lightPointImageView, "translationX", lightPointImageView.getX(), lightPointImageView.getX() + (554) - (153)).setDuration(1500);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.start();
    }

    /**
     * Field initializers run before onContinueCreate, so the callback exists by the time initView
     * adds it.
     */
    private SurfaceHolder.Callback surfaceListener = new OTTVideoSurfaceCallback(this);

    private void setMediaPlayerListener() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        mMediaPlayer.setOnPreparedListener(new OTTVideoPreparedListener(this));
        mMediaPlayer.setOnCompletionListener(new OTTVideoCompletionListener(this));
        mMediaPlayer.setOnErrorListener(new OTTVideoErrorListener(this));
    }

    private void showExitDialog() {
        // Built once and then reused; later Back presses show the same dialog with the same id and
        // listener.
        if (dialog == null) {
            dialog = new VideoExitDialog();
            dialog.setContext(this);
            dialog.setListener(new OTTVideoDialogListener(this));
            dialog.setMap(getMobData());
            dialog.setVideoId(mId);
        }
        this.showDialog(dialog, null);
    }

    private void startMediaPlayer() {
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                Toast.makeText(this, "this.mMediaPlayer is null...", Toast.LENGTH_LONG).show();
            }
            // reset returns the player to idle, so setDataSource works even after an earlier
            // prepare; prepareAsync returns at once and the prepared listener fires later.
            mMediaPlayer.reset();
            mMediaPlayer.setDisplay(mSurfaceView.getHolder());
            mMediaPlayer.setDataSource(getApplicationContext(), Uri.parse(playUrl));
            mMediaPlayer.prepareAsync();
            // The logo message is posted right away, not when preparation finishes.
            mHandler.sendEmptyMessage(LOGO_SHOW);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    final void initAndLoadData() {
        dispatchPlayPath(playUrl);
    }

    /**
     * 验证path的合法性，为空则退出，否则开始播放
     *
     * @param playUrl
     */
    private void dispatchPlayPath(String playUrl) {
        // A null or empty URL ends the activity instead of starting playback.
        if (playUrl == null || "".equals(playUrl)) {
            stopAndExit();
            return;
        }
        this.playUrl = playUrl;
        Log.i(TAG, "dispatchPlayPath:" + this.playUrl);
        startMediaPlayer();
    }

    /**
     * Scales by the smaller of the two axis ratios. For a 640x480 video (ratio 1.333) on a
     * 1920x1080 surface, 3 > 2.25, so the result is 1440x1080 and bars fill the sides. The
     * surface's own LayoutParams are changed in place and returned; the caller must apply them.
     */
    private ViewGroup.LayoutParams adjustScreen(SurfaceView mSurfaceView, MediaPlayer mMediaPlayer) {
        int surfaceViewWidth = mSurfaceView.getWidth();
        int surfaceViewHeight = mSurfaceView.getHeight();
        float videoWidth = mMediaPlayer.getVideoWidth();
        float videoHeight = mMediaPlayer.getVideoHeight();

        float worH = videoWidth / videoHeight;

        android.view.ViewGroup.LayoutParams lp = mSurfaceView.getLayoutParams();

        // fit the video into the surface while keeping its aspect ratio
        if (surfaceViewWidth / videoWidth > surfaceViewHeight / videoHeight) {
            lp.width = (int) (surfaceViewHeight * worH);
            lp.height = surfaceViewHeight;
        } else {
            lp.width = surfaceViewWidth;
            lp.height = (int) (surfaceViewWidth / worH);

        }

        return lp;
    }

}
