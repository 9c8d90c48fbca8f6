/*
 * Plays one video address, taken from the intent, through a MediaPlayer that draws into a
 * VideoView's surface, and lets remote keys and a voice broadcast drive it. onContinueCreate calls
 * initView, which builds the player, attaches the prepared, completion and error listeners and the
 * surface callback; initAndLoadData then passes playUrl through dispatchPlayPath to
 * startMediaPlayer. A Handler bound to this activity receives the timed show and hide messages,
 * and key presses reach the player through the SeekBarControllView. Watch time in seconds is
 * bucketed by getPeriod into a map that is passed to com.b.a.f.a when stopAndExit or onDestroy
 * runs.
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
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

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

public class OTTVideoActivityCoocaa extends UActivity {

    // 视频在不同时间段的统计
    private static HashMap<String, String> map_ekv = new HashMap<String, String>();
    boolean isVideoCompletion = false;

    public final String TAG = "OTTVideoActivity";

    /**
     * Sent by startMediaPlayer 7000 ms after prepareAsync so the Handler can act on the logo.
     */
    private static final int LOGO_SHOW = 0x2c3;
    /**
     * Handler message codes queued by firstTimeSendMessage; any non-back key press removes a
     * pending HIDEN_PROGRESS.
     */
    public static final int PROGRESS_SHOW = 0;
    public static final int HIDEN_PROGRESS = 1;
    public static final int HIDEN_PROGRESS_VOLUME = 2;
    public static final int HIDEN_LAST_PLAY_TIME = 3;

    public static final int DIALOG_SHOW = 5;

    /**
     * Divisor turning MediaPlayer millisecond positions into whole seconds.
     */
    public static final int SECOND = 1000;
    public static final int SHOW_TIME = 5000;

    /**
     * Broadcast action that onResume registers the voice receiver for.
     */
    public static final String ACTION_VOICE_PLAYER = "com.hiveview.bluelight.action.VOICEPLAYER";
    public static final String PLAYER_CONTROL = "PLAYER_CONTROL";
    public static final String PLAYER_TIME = "PLAYER_TIME";

    public static final int PLAYER_PLAY = 1001;// 播放
    public static final int PLAYER_PAUSE = 1002;// 暂停
    public static final int PLAYER_FASTFORWARD = 1003;// 快进
    public static final int PLAYER_FASTBACKWARD = 1004;// 快退
    public static final int PLAYER_FASTFORWARD_TIME = 1005;// 快进指定时间
    public static final int PLAYER_FASTBACKWARD_TIME = 1006;// 快退指定时间
    public static final int PLAYER_RESTART = 1007;// 重新播放
    public static final int PLAYER_SEEK_TO = 1008;// 播放指定的位置
    public static final int PLAYER_VOLUMN_INCREASE = 1009;// 音量增加
    public static final int PLAYER_VOLUMN_DECREASE = 1010;// 音量减少
    public static final int PLAYER_EXIT = 1011;// 退出播放器
    public static final int PLAYER_VOLUMN_CLOSE = 1012;// 音量静音
    public static final int PLAYER_VOLUMN_OPEN = 1013;// 取消音量静音
    public static final int PLAYER_SELECT_EPISODE = 1016; // 选集
    public static final int PLAYER_MENU = 1017; // 打开菜单
    public static final int PLAYER_LAST_EPISODE = 1019; // 播放上一集
    MediaPlayer mMediaPlayer;
    RelativeLayout loadingLayout;
    private VideoView mSurfaceView;
    private TextView messageTextView;
    SeekBarControllView control_view;
    /**
     * Built with this activity; registered in onResume and unregistered in onPause, so it only
     * receives broadcasts while the activity is resumed.
     */
    private OTTVideoCoocaaVoiceControlReceiver mPlayerControllerForVoice = new OTTVideoCoocaaVoiceControlReceiver(this);
    private NetStateReceiver netState;

    /**
     * Filled from the intent argument with key url; left empty, dispatchPlayPath finishes the
     * activity instead of playing.
     */
    @IntentArgs(key = "url")
    private String playUrl = "";

    @IntentArgs(key = "title")
    String mVideoTitle = "";
    /**
     * When empty, the back key skips the exit dialog and falls through to the default back
     * handling.
     */
    @IntentArgs(key = "id")
    private String mId = "";
    private DoctorDetailResult recommendItem = null;

    private VideoExitDialog dialog = null;

    /**
     * Re-filled on each checkURL call; the set ignores the repeated adds, so it stays at seven
     * entries.
     */
    private static final Set<String> url_set = new HashSet<>();

    // 播放地址属于以下栏目时显示logo
    final void checkURL() {
        url_set.add("ott_video/Beauty");
        url_set.add("ott_video/Food");
        url_set.add("ott_video/3");
        url_set.add("ott_video/4");
        url_set.add("ott_video/lifestyle");
        url_set.add("ott_video/Pregnancy");
        url_set.add("ott_video/Fitness");

        Log.w("dev", "------->" + playUrl);
        for (String str : url_set) {
            if (playUrl.contains(str)) {
                logo.setVisibility(View.VISIBLE);
                break;
            }
        }
    }


    private Handler mHandler = new OTTVideoCoocaaHandler(this);


    private SurfaceHolder.Callback surfaceListener = new OTTVideoCoocaaSurfaceCallback(this);

    /**
     * 分发播放地址
     *
     * @param playUrl 播放地址
     */
    private void dispatchPlayPath(String playUrl) {
        if (playUrl == null || "".equals(playUrl)) {
            stopAndExit();
            return;
        }

        this.playUrl = playUrl;

        Log.i(TAG, "dispatchPlayPath:" + this.playUrl);
        startMediaPlayer();
    }

    /**
     * Buckets a duration in seconds: 45 gives 1分钟内, 300 gives 10分钟内, 601 gives 10分钟以上; the bounds
     * 60 and 600 fall in the lower bucket.
     */
    public static String getPeriod(long time) {
        String period = "10分钟以上";

        if (time <= 60) {
            period = "1分钟内";
        } else if (time > 60 && time <= 600) {
            period = "10分钟内";
        }

        return period;
    }

    /**
     * Starts playback with the address held in playUrl.
     */
    final void initAndLoadData() {
        dispatchPlayPath(playUrl);
    }

    /**
     * Slides the light point 401 pixels to the right of its current x over 1500 ms at constant
     * speed, jumping back and repeating without end.
     */
    private void initAnimation() {
        float startX = lightPointImageView.getX();
        int distanceX = 554 - 153;

        ObjectAnimator objectAnimator_AlPha = ObjectAnimator.ofFloat(lightPointImageView, "translationX", startX, lightPointImageView.getX() + distanceX).setDuration(1500);
        objectAnimator_AlPha.setInterpolator(new LinearInterpolator());
        //执行无限次
        objectAnimator_AlPha.setRepeatCount(-1);
        objectAnimator_AlPha.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator_AlPha.start();
    }

    /**
     * The player is created before setMediaPlayerListener so the listeners attach to this instance
     * rather than to a new one.
     */
    private void initView() {
        mMediaPlayer = new MediaPlayer();
        mSurfaceView = (VideoView) findViewById(R.id.video_surface_view);
        control_view = (SeekBarControllView) this.findViewById(R.id.control_view);
        messageTextView = (TextView) findViewById(R.id.message);
        loadingLayout = (RelativeLayout) findViewById(R.id.loadingLayOut);
        lightPointImageView = (ImageView) findViewById(R.id.lightPoint);
        initAnimation();
        setMediaPlayerListener();
        mSurfaceView.getHolder().addCallback(surfaceListener);

        // The returned instance is unused; the call is made before UrlStatInfo.Vendor is read.
        UrlStatInfo.getInstance(this);
        if ("coocaa".equalsIgnoreCase(UrlStatInfo.Vendor)) {
            int width = ScreenUtils.getWidth(this);
            int height = ScreenUtils.getHeight(this);
            // Rounds each screen dimension down to a multiple of 8, e.g. 1366 wide becomes 170 * 8
            // = 1360.
            int widthUnit = width / 8;
            int heightUnit = height / 8;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthUnit * 8, heightUnit * 8);
            Log.w("final_size", "width = " + layoutParams.width);
            Log.w("final_size", "height = " + layoutParams.height);

            mSurfaceView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Drops every pending Handler message before exiting so none runs after the player is
     * released.
     */
    final void playLastVideo() {
        mHandler.removeCallbacksAndMessages(null);
        stopAndExit();
    }

    /**
     * 暂停或者播放
     *
     * @throws DetailedApiException
     */
    private void playOrPause() throws DetailedApiException {
        if (mMediaPlayer.isPlaying()) {
            control_view.pause();
        } else {
            control_view.play();
        }
    }

    /**
     * Integer division drops the milliseconds, e.g. 125900 ms gives 125 s and period 10分钟内; with
     * no player, time stays 0 and falls in 1分钟内.
     */
    private void refreshTime() {
        long time = 0;
        if (mMediaPlayer != null) {
            time = mMediaPlayer.getCurrentPosition() / SECOND;
        }

        map_ekv.put("times", String.valueOf(time));
        map_ekv.put("period", getPeriod(time));
    }

    /**
     * Seeks to the start without calling start, so a paused player stays paused.
     */
    final void restart() {
        mMediaPlayer.seekTo(0);
    }

    /**
     * Each listener wrapper gets this activity.
     */
    private void setMediaPlayerListener() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }

        mMediaPlayer.setOnPreparedListener(new OTTVideoCoocaaPreparedListener(this));
        mMediaPlayer.setOnCompletionListener(new OTTVideoCoocaaCompletionListener(this));
        mMediaPlayer.setOnErrorListener(new OTTVideoCoocaaErrorListener(this));
    }

    /**
     * The dialog is built and filled only once, then reused on later back presses until onDestroy
     * clears it.
     */
    private void showExitDialog() {
        if (dialog == null) {
            dialog = new VideoExitDialog();
            dialog.setContext(this);
            dialog.setListener(new OTTVideoCoocaaDialogListener(this));
            dialog.setMap(getMobData());
            dialog.setVideoId(this.mId);
            this.showDialog(dialog, null);
        } else {
            this.showDialog(dialog, null);
        }
    }

    private void startMediaPlayer() {
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                Toast.makeText(this, "this.mMediaPlayer is null...", Toast.LENGTH_LONG).show();
            }

            // reset returns the player to the idle state so setDataSource is legal even when it
            // was used before.
            mMediaPlayer.reset();
            mMediaPlayer.setDisplay(mSurfaceView.getHolder());
            mMediaPlayer.setDataSource(getApplicationContext(), Uri.parse(playUrl));
            // Returns at once; playback setup continues in the prepared listener.
            mMediaPlayer.prepareAsync();
            mHandler.sendEmptyMessageDelayed(LOGO_SHOW, 7000);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only key-down events are acted on; every event, handled or not, still goes to super unless
     * the back key opens the dialog.
     */
    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
                mHandler.removeMessages(HIDEN_PROGRESS);
            }

            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    System.out.println("快退....");
                    try {
                        control_view.fastBackwardVideo();
                    } catch (DetailedApiException e) {
                        e.printStackTrace();
                    }
                    break;

                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    try {
                        System.out.println("快进....");
                        control_view.fastForwardVideo();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case KeyEvent.KEYCODE_DPAD_UP:
                    control_view.upVolume();
                    break;

                case KeyEvent.KEYCODE_DPAD_DOWN:
                    control_view.downVolume();
                    break;

                // Key code 66 takes the same play or pause path as the center key.
                case 66:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    try {
                        playOrPause();
                    } catch (DetailedApiException e1) {
                        e1.printStackTrace();
                    }
                    break;

                // Pauses and records the watch time first, so the dialog's map holds the current
                // position; with an id the event is consumed here.
                case KeyEvent.KEYCODE_BACK: // 返回
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.pause();
                    }

                    refreshTime();
                    if (!TextUtils.isEmpty(mId)) {
                        showExitDialog();
                        return true;
                    }

                    break;

                case KeyEvent.KEYCODE_VOLUME_UP: // 增加音量
                    System.out.println("音量--增加：" + event.getKeyCode());
                    break;

                case KeyEvent.KEYCODE_VOLUME_DOWN: // 减少
                    System.out.println("音量--减少：" + event.getKeyCode());
                    break;

                default:
                    break;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Shows the progress at once and queues its hiding after five seconds; a key press before then
     * removes the queued HIDEN_PROGRESS.
     */
    public void firstTimeSendMessage() {
        mHandler.sendEmptyMessageDelayed(HIDEN_LAST_PLAY_TIME, 5 * SECOND);
        mHandler.sendEmptyMessage(PROGRESS_SHOW);
        mHandler.sendEmptyMessageDelayed(HIDEN_PROGRESS, SHOW_TIME);
        mHandler.sendEmptyMessageDelayed(HIDEN_PROGRESS_VOLUME, SHOW_TIME);
    }

    /**
     * Returns the shared static map itself, keeping any times and period written earlier by
     * refreshTime.
     */
    public HashMap<String, String> getMobData() {
        map_ekv.put("type", "videoPaly400");
        map_ekv.put("title", mVideoTitle);
        return map_ekv;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        System.out.println("BlueLight: onCreate.... ");
        // Keeps the screen on while this window is visible.
        this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video_coocaa);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        Log.i(TAG, "mVideoTitle ==== " + mVideoTitle);
        initView();
    }

    @Override
    protected void onDestroy() {
        System.out.println("BlueLight: onDestroy..... ");
        // Uses a fresh map, not map_ekv; times and period are added only while the player is not
        // null.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "videoPaly400");
        map.put("title", mVideoTitle);

        long time = 0;
        if (mMediaPlayer != null) {
            time = mMediaPlayer.getCurrentPosition() / SECOND;
            map.put("times", String.valueOf(time));
            map.put("period", getPeriod(time));
        }

        dialog = null;

        // Runs before the player is stopped so the position read above is still available.
        com.b.a.f.a(this, "watch400", map);

        // Skipped after stopAndExit, which has already released and cleared the player.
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

    /**
     * Unregistering pairs with the registration in onResume; doing it without that pairing would
     * throw.
     */
    @Override
    protected void onPause() {
        System.out.println("BlueLight: onPause..... ");
        super.onPause();
        unregisterReceiver(mPlayerControllerForVoice);
        try {
            if (mMediaPlayer != null) {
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

    public void stopAndExit() {
        // Clears the control view's and the Handler's pending messages before release so nothing
        // queued touches the released player.
        control_view.removeMessage();
        mHandler.removeCallbacksAndMessages(null);

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            // Clearing the field lets onDestroy skip a second stop and release.
            mMediaPlayer = null;
            System.gc();
        }

        finish();

        // Sends the shared map after finish has been requested, with whatever times refreshTime
        // last stored.
        com.b.a.f.a(this, "watch400", getMobData());
    }

    @ViewId(id = R.id.logo)
    private ImageView logo;
    private ImageView lightPointImageView;
}
