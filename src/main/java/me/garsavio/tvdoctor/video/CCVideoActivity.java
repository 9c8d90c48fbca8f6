/*
 * Plays one DRM-protected video full screen. Creation starts a local DRM server, points a
 * DWMediaPlayer at its port with the video id and account keys, prepares it asynchronously and
 * attaches listener objects that act back on this activity. onResume schedules a network check
 * every five seconds. onPause stops the player and finishes the activity, and onDestroy cancels
 * the timer, releases the player and stops the server. The three show methods switch which of the
 * progress bar, switch icon, error text and surface are visible.
 */
package me.garsavio.tvdoctor.video;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bokecc.sdk.mobile.drm.DRMServer;
import com.bokecc.sdk.mobile.play.DWMediaPlayer;

import java.util.Timer;
import java.util.TimerTask;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.OnClickIds;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.handler.SafeHandler;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;

@ContentLayout(id = R.layout.activity_cc_video_fullscreen)
/**
 * CC播放页面
 */
public class CCVideoActivity extends UActivity {
    /**
     * CC播放账号参数
     */
    public final String CC_USER_ID = "YOUR_CC_USER_ID";
    public final String CC_APP_KEY = "YOUR_CC_API_KEY";
    // 视频ID
    @IntentArgs(key = "id")
    private String mVideoId = "C5AA721E463D911D9C33DC5901307461";

    // 播放器
    DWMediaPlayer mPlayer;
    // 服务器
    private int mDRMPort;
    /**
     * Started in initServerAndPlayer and stopped only in onDestroy; the player must get its port
     * before prepareAsync.
     */
    private DRMServer mDRMServer;
    // 播放器holder
    SurfaceHolder mSurfaceHolder;
    // 播放器控件
    @ViewId(id = R.id.cc_video_sv_video)
    private SurfaceView mSurfaceView;
    // 进度条control
    @ViewId(id = R.id.cc_video_progress_bar)
    ProgressBar mProgressBar;
    // 切换control
    @ViewId(id = R.id.cc_video_iv_switch_icon)
    private ImageView mSwitchView;
    // 错误control
    @ViewId(id = R.id.cc_video_tv_error)
    private TextView mErrorView;
    // 定时器
    private Timer mTimer = new Timer();

    // 自定义更新状态
    SafeHandler mVideoStateHandler = new CCVideoErrorHandler(this, this);

    // 监听SurfaceView 创建，销毁过程
    private SurfaceHolder.Callback mSurfaceCallback = new CCVideoSurfaceCallback(this);

    /**
     * Package-private, like mPlayer and mProgressBar, so other classes in this package can reach
     * it.
     */
    MediaPlayer.OnPreparedListener mPrepareListener = new CCVideoPreparedListener(this);
    private MediaPlayer.OnErrorListener mOnErrorListener = new CCVideoErrorListener(this);
    /**
     * Created anew in each onResume, because a cancelled TimerTask can't be scheduled again.
     */
    private TimerTask mTimerTask;

    private final int ERROR_STATE = 0;
    private final int UPDATE_STATE = 1;

    /**
     * 初始化视频Server和Player
     */
    private void initServerAndPlayer() {
        // 开启DRM服务
        mDRMServer = new DRMServer();
        // Started first so that getPort below returns the port it listens on.
        mDRMServer.start();
        // 获取开启的端口号
        mDRMPort = mDRMServer.getPort();

        // 初始化播放器
        mPlayer = new DWMediaPlayer();
        mPlayer.reset();

        // 设置播放器播放视频之前需先设置渲染播放的端口号
        mPlayer.setDRMServerPort(mDRMPort);

        // 设置视频播放信息
        mPlayer.setVideoPlayInfo(mVideoId, CC_USER_ID, CC_APP_KEY, this);

        // Preparation runs asynchronously, so playback can't start until the player reports that
        // it is prepared.
        mPlayer.prepareAsync();

    }

    /**
     * 初始化播放控件，监听holder变化
     */
    private void initView() {
        // 播放器holder
        mSurfaceHolder = mSurfaceView.getHolder();
        // 设置holder变化的监听事件
        mSurfaceHolder.addCallback(mSurfaceCallback);
        showVideo();
    }

    /**
     * 出错时显示错误提示
     */
    final void showError() {
        mProgressBar.setVisibility(View.GONE);
        mSwitchView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        mSurfaceView.setVisibility(View.GONE);
    }

    /**
     * 显示进度条，加载中显示
     */
    final void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mSwitchView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        mSurfaceView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示视频
     */
    final void showVideo() {
        mProgressBar.setVisibility(View.GONE);
        mSwitchView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        mSurfaceView.setVisibility(View.VISIBLE);
    }

    /**
     * 处理播放器的暂停和开始
     */
    @OnClickIds(id = {R.id.cc_video_iv_switch_icon})
    protected void onClickSwitch(final View view) {
        // While paused, the switch icon shows over the video; while playing, it is hidden.
        // bringToFront reorders siblings so that the icon or the surface draws on top.
        if (mPlayer.isPlaying()) {
            // 暂停
            mSwitchView.setVisibility(View.VISIBLE);
            mSwitchView.bringToFront();
            mPlayer.pause();
        } else {
            // 播放
            mSwitchView.setVisibility(View.INVISIBLE);
            mSurfaceView.bringToFront();
            mPlayer.start();
        }
    }

    @Override
    protected void onContinueCreate(final Bundle savedInstanceState) {
        // The player must exist before the listener calls below, because each of them uses
        // mPlayer.
        super.onContinueCreate(savedInstanceState);
        initServerAndPlayer();
        initView();

        // Replaces the state set by showVideo in initView, so the progress bar stays visible while
        // the video prepares.
        mProgressBar.setVisibility(View.VISIBLE);
        mSwitchView.setVisibility(View.INVISIBLE);
        mPlayer.setOnErrorListener(mOnErrorListener);
        mPlayer.setOnCompletionListener(new CCVideoCompletionListener(this));
        mPlayer.setOnBufferingUpdateListener(new CCVideoBufferingListener(this));
        mPlayer.setOnInfoListener(new CCVideoInfoListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 停止播放器
        if (mPlayer != null) {
            // Stop, reset and finish together mean playback never resumes after a pause; the
            // screen must be opened again.
            mPlayer.stop();
            mPlayer.reset();
            finish();
        }
        mTimerTask.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTimerTask = new CCVideoNetworkCheckTask(this);
        // Zero delay and a 5000 ms period: the first check runs at once, then every five seconds
        // on the timer's single background thread.
        mTimer.schedule(mTimerTask, 0, 5000);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止定时器
        mTimer.cancel();
        // 释放播放器
        if (mPlayer != null) {
            mPlayer.release();
        }
        // 停止DRM服务
        if (mDRMServer != null) {
            mDRMServer.stop();
        }
    }

}
