package me.garsavio.tvdoctor.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import me.garsavio.g7anno.annotation.BroadcastAction;
import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.g7anno.utils.PreferenceUtils;
import me.garsavio.model.api2.ArrayRequest;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.service.AppDownloadService;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.about.AboutUsActivity;
import me.garsavio.tvdoctor.base.FocusMaskView;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.dialog.DismissCallback;
import me.garsavio.tvdoctor.dialog.DownloadProgressDialogFragment;
import me.garsavio.tvdoctor.dialog.HomeMessageDialog;
import me.garsavio.tvdoctor.family.FamilyAccountActivity;
import me.garsavio.tvdoctor.knowledge.database.AvatarActivity;
import me.garsavio.tvdoctor.knowledge.nearby.NearbyHospitalActivity;
import me.garsavio.tvdoctor.knowledge.nearby.NearbyPharmacyActivity;
import me.garsavio.tvdoctor.model.info.DoctorInfo;
import me.garsavio.tvdoctor.model.info.Message2;
import me.garsavio.tvdoctor.video.FullScreenVideoActivity;
import me.garsavio.tvdoctor.widget.WebImageView;

/**
 * Tile home: the doctor's introduction video, tiles for the clinic features (ask doctor opens the
 * tab home MainActivity on its department grid), the message list with its unread badge
 * (reloaded by a Timer), a focus mask over the focused tile and the update check.
 */
@ContentLayout(id = R.layout.activity_homepage)
public class HomePageActivity extends UActivity implements View.OnClickListener, DismissCallback {
    private static final long MESSAGE_PERIOD = 5 * 60 * 1000L;
    private static final String DOWNLOAD_TAG = "download";
    private static final int[] TILES = {R.id.home_layout_askdoc, R.id.home_imageview_msg,
            R.id.home_layout_video, R.id.home_layout_avatar, R.id.home_layout_hospital,
            R.id.home_layout_pharmacy, R.id.home_layout_family, R.id.home_layout_footer};

    @ViewId(id = R.id.home_layout_askdoc)
    View mAskdocView;
    @ViewId(id = R.id.focus_mask)
    FocusMaskView mFocusMask;
    @ViewId(id = R.id.home_layout_video)
    View mVideoView;
    @ViewId(id = R.id.home_iv_video_preview)
    private WebImageView mVideoPreview;
    @ViewId(id = R.id.home_tv_video_hint)
    private TextView mVideoHint;
    @ViewId(id = R.id.home_textview_doctor_desc)
    private TextView mDoctorDesc;
    @ViewId(id = R.id.home_iv_badge)
    private View mBadgeView;

    ArrayList<Message2> mMessageInfos;
    private DoctorInfo mDoctor;
    private final Timer mTimer = new Timer();
    private DownloadProgressDialogFragment mDownloadDialog;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        View.OnFocusChangeListener maskListener = new FocusMaskListener(this);
        for (int id : TILES) {
            View tile = findViewById(id);
            tile.setOnClickListener(this);
            tile.setOnFocusChangeListener(maskListener);
        }
        getOperationScheduler().sendOperation(new ArrayRequest("/tvdoctor/v6/get_doctor_launch_info/",
                DoctorInfo.class, new VideoInfoCallback(this)));
        mTimer.schedule(new LoadMessageTask(this), 0, MESSAGE_PERIOD);
        getSafeHandler().postDelayed(new ReformatViewTask(this), 100);
        getSafeHandler().postDelayed(new AskdocFocusTask(this), 500);
        getSafeHandler().postDelayed(new UpdateCheckTask(this), 1000);
    }

    @Override
    protected void onDestroy() {
        mTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_layout_askdoc:
                ActivityRouter.open(this, MainActivity.class);
                break;
            case R.id.home_imageview_msg:
                HomeMessageDialog dialog = new HomeMessageDialog();
                dialog.setData(mMessageInfos, this);
                dialog.setOnMessageDialogListener(this);
                showDialog(dialog, "message");
                break;
            case R.id.home_layout_video:
                ActivityRouter.open(this, FullScreenVideoActivity.class, "url", mDoctor.videoUrl,
                        "title", mDoctor.name);
                break;
            case R.id.home_layout_avatar:
                ActivityRouter.open(this, AvatarActivity.class);
                break;
            case R.id.home_layout_hospital:
                ActivityRouter.open(this, NearbyHospitalActivity.class);
                break;
            case R.id.home_layout_pharmacy:
                ActivityRouter.open(this, NearbyPharmacyActivity.class);
                break;
            case R.id.home_layout_family:
                ActivityRouter.open(this, FamilyAccountActivity.class);
                break;
            default:
                ActivityRouter.open(this, AboutUsActivity.class);
        }
    }

    /**
     * The message dialog saved which messages were read.
     */
    @Override
    public void onDismiss() {
        updateMessageBadge();
    }

    /**
     * Centres the focus mask's enlarged copy of the view on it.
     */
    void moveFocus(View view) {
        int[] mask = new int[2];
        int[] pos = new int[2];
        mFocusMask.getLocationInWindow(mask);
        view.getLocationInWindow(pos);
        mFocusMask.setFocusedView(view);
        mFocusMask.moveTo(pos[0] - mask[0], pos[1] - mask[1], view.getWidth(), view.getHeight());
        mFocusMask.setVisibility(View.VISIBLE);
        mFocusMask.startZoomIn();
    }

    /**
     * Runs on the Timer thread; the request answers on the main thread.
     */
    void loadMessage() {
        getOperationScheduler().sendOperation(new ArrayRequest("/tvdoctor/msg_list?start=0&end=20",
                Message2.class, new MessageListCallback(this)));
    }

    /**
     * Shows the badge while a message's id is not among the ids HomeMessageDialog saved as read.
     */
    void updateMessageBadge() {
        if (mMessageInfos == null) {
            return;
        }
        List<String> read = Arrays.asList(
                PreferenceUtils.get(this, HomeMessageDialog.MESSAGE_VIEWED_KEY, "").split(","));
        int unread = 0;
        for (Message2 message : mMessageInfos) {
            if (!read.contains(message.id)) {
                unread++;
            }
        }
        mBadgeView.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Once laid out, gives the video preview the 16:9 shape of the video.
     */
    void reformatView() {
        ViewGroup.LayoutParams params = mVideoView.getLayoutParams();
        params.height = mVideoView.getWidth() * 9 / 16;
        mVideoView.setLayoutParams(params);
    }

    void showVideoInfo(DoctorInfo info) {
        mDoctor = info;
        getLoadingFragment().hide();
        mVideoPreview.setImageURL(info.videoImageUrl, this);
        mVideoHint.setText(info.name + " " + info.title);
        mDoctorDesc.setText(info.hospital + "  " + info.goodAt);
    }

    /**
     * Downloads the update (AppDownloadService, which hands the file to the installer) under a
     * progress dialog.
     */
    void startDownloadUpdate(Context context) {
        mDownloadDialog = new DownloadProgressDialogFragment();
        showDialog(mDownloadDialog, DOWNLOAD_TAG);
        GarsavioApp.startDownloadUpdate(context);
    }

    /**
     * progress[0] is bytes received, progress[1] the total when known.
     */
    @BroadcastAction(action = AppDownloadService.ACTION_PROGRESS)
    protected void onDownloadProgress(Context context, Intent intent) {
        Integer[] progress = (Integer[]) intent.getSerializableExtra(AppDownloadService.KEY_PROGRESS);
        if (mDownloadDialog != null && progress.length == 2 && progress[1] > 0) {
            mDownloadDialog.setProgress((int) (100L * progress[0] / progress[1]));
        }
    }

    @BroadcastAction(action = AppDownloadService.ACTION_FINISH)
    protected void onDownloadFinish(Context context, Intent intent) {
        dismissDialog(DOWNLOAD_TAG);
    }

    @BroadcastAction(action = AppDownloadService.ACTION_FAIL)
    protected void onDownloadFail(Context context, Intent intent) {
        dismissDialog(DOWNLOAD_TAG);
        showToast("下载失败");
    }
}
