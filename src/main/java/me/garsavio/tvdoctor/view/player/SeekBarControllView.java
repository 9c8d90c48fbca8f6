/*
 * Player control overlay that inflates player_controll_widget, binds a MediaPlayer, and keeps a
 * seek bar and time text in step with playback through a 1 s refresh loop run by PlayerHandler.
 * Fast forward and backward presses build up a target in seekTo, and PlayerHandler performs the
 * real seek 400 ms after the last press, then resets seekTo and mutiSeekNum. Volume presses step a
 * 0 to 10 index mapped onto the system stream and show VideoVolumeView, which the handler hides
 * after 2 s. setMediaPlayer must be called before the seek, play, pause and refresh paths, since
 * they all use mMediaPlayer.
 */
package me.garsavio.tvdoctor.view.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.error.DetailedApiException;
import me.garsavio.tvdoctor.util.TimeUtils;

public class SeekBarControllView extends RelativeLayout {

    private ImageView player_controll;
    private SeekBar seekbar_widget;
    private TextView video_time;
    TextView video_last_play_time;
    private RelativeLayout container_progress;
    private AudioManager mAudioManager;
    private int maxVolume;
    private int currentVolume;
    private int durationPosition;
    private int indexOfVolume;
    private VideoVolumeView volume_view;
    /**
     * Counts fast seeks since the last queued seek was applied. getSeekStep reads it before
     * delaySeekTo increments it, and PlayerHandler resets it to 0. In the seekTo field below, -1
     * means no seek is pending.
     */
    int mutiSeekNum = 0;
    //远程跳转节点
    int seekTo = -1;

    /*
     * 音量颗数
     */
    private int[] current = new int[]{0, 0, 1, 1, 2, 2, 3, 4, 5, 6, 7};


    /**
     * Message codes shared with PlayerHandler; the values must match the ones there.
     */
    private static final int MSG_VOLUME = 3;
    private static final int MSG_SEEK = 2;
    private static final int UPDATE_PROGRESS = 1;
    private static final int START_UPDATE_WIDGET = 0;
    private static final int HIDDEN_PROGRESS = 4;
    private static final int HIDDEN_LAST_TIME = 5;

    private static final int UPDATE_SHOW_TIME = 2000;
    private static final int UPDATE_PROGRESS_TIME = 1000;
    protected static final int SEEK_DELAY_TIME = 400;
    /**
     * Bounds for getSeekStep, in milliseconds.
     */
    private static final int SEEK_STEP_MAX = 3*60*1000;//ms ≈ 3min
    private static final int SEEK_STEP_MIN = 5*1000;//ms ≈ 5s

    public SeekBarControllView(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SeekBarControllView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeekBarControllView(Context context) {
        super(context);
        init();
    }

    /*
     * 静音前的系统音量，-1表示未静音
     */
    private int offSoundIdex = -1;
    /**
     * Field initializers run before the constructor body, so the handler already exists when
     * init() runs.
     */
    Handler mHandler = new PlayerHandler(this);


    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's layout_ attributes are not applied, and addView
        // gives it default params.
        View view = inflater.inflate(R.layout.player_controll_widget, null);
        addView(view);
        initView(view);
    }

    private void initView(View view) {
        player_controll = (ImageView) view.findViewById(R.id.player_controll);
        seekbar_widget = (SeekBar) view.findViewById(R.id.seekbar_widget);
        video_time = (TextView) view.findViewById(R.id.video_time);
        video_last_play_time = (TextView) view.findViewById(R.id.video_last_play_time);
        volume_view = (VideoVolumeView) view.findViewById(R.id.volume_view);
        container_progress = (RelativeLayout) view.findViewById(R.id.container_progress);
        initVolume();
    }

    private void initVolume() {
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Reads the system stream, maps it to a 0 to 10 index through the current table, and shows
        // index/10. A stream volume of 3 maps to index 6 and a bar at 0.6.
        maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
        currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        indexOfVolume = (int) getVolumeIndex(currentVolume);
        volume_view.setVolume((indexOfVolume * 1.0f / 10));
        mAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, currentVolume, AudioManager.FLAG_ALLOW_RINGER_MODES);
    }


    final void showProgressWidget() {
        if (container_progress.getVisibility() != View.VISIBLE) {
            container_progress.setVisibility(View.VISIBLE);
        }
    }


    final void hiddenProgressWidget() {
        if (container_progress.getVisibility() != View.INVISIBLE) {
            container_progress.setVisibility(View.INVISIBLE);
        }
    }

    final void hiddenVolumeWidget() {
        if (volume_view.getVisibility() != View.INVISIBLE) {
            volume_view.setVisibility(View.INVISIBLE);
        }
    }

    MediaPlayer mMediaPlayer;

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mMediaPlayer = mediaPlayer;
        startUpdateWidget();
    }

    final void startUpdateWidget() {
        // Starts the refresh loop after 1 s and hides the progress after 2 s. PlayerHandler also
        // runs this on START_UPDATE_WIDGET.
        mHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, UPDATE_PROGRESS_TIME);
        mHandler.sendEmptyMessageDelayed(HIDDEN_PROGRESS, UPDATE_SHOW_TIME);
    }

    final void updateProgress(int position) {
        // Removing pending refreshes first means that if play() or startUpdateWidget queued an
        // extra one, the duplicates collapse back into a single loop on this run.
        mHandler.removeMessages(UPDATE_PROGRESS);
        try {
        	Log.w("dev", "555555");
            durationPosition = mMediaPlayer.getDuration();
            if (seekbar_widget.getMax() != durationPosition) {
                seekbar_widget.setMax(durationPosition);
            }
            // A negative position means the live position is read. delaySeekTo passes its target
            // instead, so the bar jumps there before the seek happens.
            if (position < 0) {
                position = mMediaPlayer.getCurrentPosition();
            }
            seekbar_widget.setProgress(position);
            video_time.setText(updateTimeWidget(position, durationPosition));
            // The reschedule sits inside the try, so an exception from the player is logged and
            // ends the loop until something queues UPDATE_PROGRESS again.
            mHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, UPDATE_PROGRESS_TIME);

        } catch (Exception e) {
            Log.d("seek player", "Mediaplayer Exception is : " + e.getMessage());
        }
    }

    private String updateTimeWidget(int position, int duration) {
        // Milliseconds are cut to whole seconds before formatting, so 65999 shows as 65 s.
        return TimeUtils.formatTimeStr(position / 1000) + " / " + TimeUtils.formatTimeStr(duration / 1000);
    }


    public void setVideoLiastWidgetShow(boolean isShow) {
        if (isShow) {
            video_last_play_time.setVisibility(View.VISIBLE);
        } else {
            video_last_play_time.setVisibility(View.INVISIBLE);
        }
    }


    public int getDuration() {
        return durationPosition;
    }

    /*
     * 5秒为单位，步长为动态步长， 步长可根据时长和累计次数动态变化
     */
    protected int getSeekStep() {
        //计算步长
    	Log.w("dev", "6666666");
        // The base step is 1% of the duration, so a 2400000 ms video steps 24000 ms. The first
        // five presses use the base step, presses six to ten double it, and the eleventh and later
        // triple it.
        int step = mMediaPlayer.getDuration() / 100;
        //连续点0-4次不改变步长，5-9次步长加倍，10次以上步长三倍
        if (mutiSeekNum >= 5) {
            if (mutiSeekNum < 10) {
                step *= 2;
            } else {
                step *= 3;
            }
        }
        //步长最小5s，最大3分钟
        if (step >= SEEK_STEP_MIN) {
            // Steps are capped at 3 min. A 7200000 ms video gives 72000, which tripled is 216000
            // and is cut to 180000.
            if (step > SEEK_STEP_MAX) {
                step = SEEK_STEP_MAX;
            } else {
                Log.d("seek player", "step : " + step);
            }
        } else {
            // Steps under 5 s are raised to 5 s; for example, the 1800 ms step of a 180000 ms
            // video becomes 5000.
            step = 5 * 1000;
        }

        return step;
    }


    public void fastBackwardVideo() throws DetailedApiException {
        checkMediaPlayer();
        // Continues from the pending target when presses come faster than the 400 ms delay, so
        // steps add up before a single real seek.
        int goal = seekTo == -1 ? mMediaPlayer.getCurrentPosition() : seekTo;
        goal -= getSeekStep();
        // The target never goes below position 1.
        if (goal <= 0) {
            goal = 1;
        }
        delaySeekTo(goal);
        player_controll.setImageResource(R.drawable.video_back);
    }

    public void fastForwardVideo() throws DetailedApiException {
        checkMediaPlayer();
        int goal = seekTo == -1 ? mMediaPlayer.getCurrentPosition() : seekTo;
        goal += getSeekStep();
        int position;
        Log.w("dev", "22222");
        // A target past the duration queues no seek and leaves the icon unchanged; only in-range
        // targets reach delaySeekTo.
        if (goal > mMediaPlayer.getDuration()) {
            position = mMediaPlayer.getDuration() - 1000;
        } else {
        	Log.w("seek", "-----" + goal);
            position = goal;
            delaySeekTo(goal);
            player_controll.setImageResource(R.drawable.video_forward);
        }
    }


    public void upVolume() {
        // Adjusts the music stream by one step and shows the system volume UI. This is separate
        // from the system-stream index that addVolume uses.
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

    public void downVolume() {
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }

    public void addVolume() {
        // Only raises the index, clamped at 10, then writes the matching table value to the system
        // stream. Each press replaces the pending MSG_VOLUME, so the widget hides 2 s after the
        // last press.
        indexOfVolume += 1;
        if (indexOfVolume < 0)
            indexOfVolume = 0;
        if (indexOfVolume > 10)
            indexOfVolume = 10;

        float volume = (indexOfVolume * 1.0f) / 10;

        if (volume > 1 || volume < 0.0f) {
            volume_view.setVolume(Math.round(volume));
        } else {
            volume_view.setVolume(volume);
        }
        mAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, current[indexOfVolume], AudioManager.FLAG_ALLOW_RINGER_MODES);
        mHandler.removeMessages(MSG_VOLUME);
        mHandler.sendEmptyMessageDelayed(MSG_VOLUME, UPDATE_SHOW_TIME);
    }

    private float getVolumeIndex(int volume) {
        // Clamps to maxVolume, then returns the first table index that holds that value, so 1
        // gives 2 and 0 gives 0. A value missing from the table gives 0.
        if (volume > maxVolume)
            volume = maxVolume;
        for (int i = 0; i < current.length; i = i + 1) {
            if (volume == current[i]) {
                return (i * 1.0f);
            }
        }
        return (0.0f);
    }

    public void sysSoundOff() {
        // Saves the system volume before zeroing it so that sysSoundNo can restore it. ADJUST_SAME
        // with FLAG_SHOW_UI only shows the volume panel. A second call before restoring saves the
        // volume that is already zero.
        offSoundIdex = mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        mAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, AudioManager.FLAG_ALLOW_RINGER_MODES);
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
    }

    public void sysSoundNo() {
        // -1 marks that nothing was saved, so the restore is skipped and the marker stays -1.
        if (offSoundIdex != -1) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, offSoundIdex, AudioManager.FLAG_ALLOW_RINGER_MODES);
            mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
        }
        offSoundIdex = -1;
    }


    private void checkMediaPlayer() throws DetailedApiException {
        // Only methods that declare DetailedApiException use this guard; the playerSeek and
        // FastBackWard/FastForWard methods call mMediaPlayer directly.
        if (mMediaPlayer == null) {
            throw new DetailedApiException("参数mediaPlayer为空..");
        }
    }


    private void actionDown() {

        // Shows the progress and restarts its 2 s hide timer, so it stays up while remote seeks
        // keep arriving.
        showProgressWidget();
        mHandler.removeMessages(HIDDEN_PROGRESS);
        mHandler.sendEmptyMessageDelayed(HIDDEN_PROGRESS, UPDATE_SHOW_TIME);
    }

    public void playerSeekTime(int time) {
        actionDown();
        Log.w("dev", "444444");
        int duration = mMediaPlayer.getDuration();
        // Seeks at once, without the delay. Targets at or past the end land 1 s before it, so
        // 650000 on a 600000 ms video seeks to 599000.
        if (time >= duration) {
            mMediaPlayer.seekTo(duration - 1000);
        } else {
            mMediaPlayer.seekTo(time);
        }
    }

    public void playerFastBackWardTime(int leave_time) {
        actionDown();
        int tempTime = mMediaPlayer.getCurrentPosition() - leave_time;
        // Rewinding past the start lands on position 1.
        if (tempTime <= 0) {
            mMediaPlayer.seekTo(1);
        } else {
            mMediaPlayer.seekTo(tempTime);
        }
    }

    public void playerFastForWardTime(int leave_time) {
        actionDown();
        int targetPosition = mMediaPlayer.getCurrentPosition() + leave_time;
        if (targetPosition >= mMediaPlayer.getDuration()) {
            Log.w("dev", "33333");
            mMediaPlayer.seekTo(mMediaPlayer.getDuration() - 1000);
        } else {
            mMediaPlayer.seekTo(targetPosition);
        }
    }


    public void removeMessage() {
        // A null token removes every pending message and callback: the refresh loop, any queued
        // seek, and all hide timers.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void pause() throws DetailedApiException {
        checkMediaPlayer();
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        player_controll.setImageResource(R.drawable.video_stop);
        showProgressWidget();
        // Cancelling the hide keeps the progress visible while paused; the refresh loop keeps
        // running.
        mHandler.removeMessages(HIDDEN_PROGRESS);
    }

    public void play() throws DetailedApiException {
        checkMediaPlayer();
        if (!mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
        showProgressWidget();
        player_controll.setImageResource(R.drawable.video_playing);
        // This may queue a second refresh, but updateProgress removes the duplicates on its next
        // run.
        mHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, UPDATE_PROGRESS_TIME);
        mHandler.removeMessages(HIDDEN_PROGRESS);
        mHandler.sendEmptyMessageDelayed(HIDDEN_PROGRESS, UPDATE_SHOW_TIME);
    }

    public void showPlayIcon() {
        player_controll.setImageResource(R.drawable.video_playing);
    }


    private void delaySeekTo(int time) {
        showProgressWidget();
        // Each call replaces the pending MSG_SEEK, so the real seek happens 400 ms after the last
        // press. updateProgress(time) shows the target on the bar right away.
        mutiSeekNum++;
        seekTo = time;
        mHandler.removeMessages(MSG_SEEK);
        mHandler.sendEmptyMessageDelayed(MSG_SEEK, SEEK_DELAY_TIME);
        updateProgress(time);
    }

}
