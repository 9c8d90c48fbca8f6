/*
 * Doctor detail screen. On creation it shows the clinic path as the title and requests the doctor
 * profile with the loading view shown. setViews then fills the name, title, hospital, specialty,
 * preview image and the telephone button from mDoctorInfo, mPreviewUrl and mVideoUrl. loadDocVideo
 * separately requests the doctor's video info. The telephone button opens time selection for this
 * doctor, and the video area opens full-screen playback when a video URL exists.
 */
package me.garsavio.tvdoctor.askdoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.InjectExtra;
import me.garsavio.g7anno.annotation.OnClickIds;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api2.ModelRequest;
import me.garsavio.model.health.doctor.DoctorProfile;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.clinic.VideoInfo;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_askdoc_telephone)
public class DoctorDetailActivity extends UActivity {

    @InjectExtra(key = "id")
    private String mDoctorId = "";
    @InjectExtra(key = "clinic")
    private String mClinic = "";
    @InjectExtra(key = "sub_clinic")
    private String mSubClinic = "";

    /**
     * Nothing in this class assigns these; setViews and VideoClickListener read them, and an empty
     * or null value hides the play control.
     */
    String mPreviewUrl;
    String mVideoUrl;

    /**
     * Must be set before setViews runs, since setViews reads its fields without a null check.
     */
    DoctorProfile mDoctorInfo;
    /**
     * Created once and attached to the video area only when a video URL exists.
     */
    private View.OnClickListener mVideoClickListener = new VideoClickListener(this);
    @ViewId(id = R.id.doc_detail_tv_busy)
    private TextView mBusyView;
    @ViewId(id = R.id.doc_detail_tv_desc)
    private TextView mDescView;
    @ViewId(id = R.id.doc_detail_iv_play)
    private ImageView mPlayView;
    @ViewId(id = R.id.home_layout_video)
    private WebImageView mPreviewView;
    @ViewId(id = R.id.doc_detail_tv_start_tel)
    private TextView mStartTelButton;
    @ViewId(id = R.id.doc_detail_tv_title)
    private TextView mTitleView;
    @ViewId(id = R.id.doc_detail_fl_video_content)
    private FrameLayout mVideoLayout;
    @ViewId(id = R.id.doc_detail_tv_doc_title)
    private TextView mViewDocSummary;
    @ViewId(id = R.id.doc_detail_tv_hospital)
    private TextView mViewDocHospital;
    @ViewId(id = R.id.doc_detail_tv_doctor_content)
    private TextView mViewDocName;

    /**
     * The doctor id from the intent is inserted as a path segment.
     */
    private String buildInfoUrl() {
        return String.format("/api/v4/doctor/%s/detail", mDoctorId);
    }

    private String buildVideoUrl() {
        return String.format("/tvdoctor/%s/video_url", mDoctorId);
    }

    /**
     * The reply goes to DoctorInfoListener, which receives this activity.
     */
    private void loadDocInfo() {
        getLoadingFragment().showLoading();
        DoctorInfoListener docInfoListener = new DoctorInfoListener(this);
        ModelRequest request = new ModelRequest(buildInfoUrl(), DoctorProfile.class, docInfoListener);
        this.getOperationScheduler().sendOperation(request);
    }

    /**
     * Package-visible and separate from loadDocInfo, so the video request is only sent when this
     * method is called.
     */
    final void loadDocVideo() {
        DoctorVideoListener videoListener = new DoctorVideoListener(this);
        ModelRequest request = new ModelRequest(buildVideoUrl(), VideoInfo.class, videoListener);
        this.getOperationScheduler().sendOperation(request);
    }

    final void setViews() {
        // A negative price means telephone consultation is unavailable
        if (mDoctorInfo.mTelephoneService.mPrice >= 0) {
            mStartTelButton.setText(String.format(getString(R.string.tele_appoint), mDoctorInfo.mTelephoneService.mPrice));
            mStartTelButton.setVisibility(View.VISIBLE);
            mBusyView.setVisibility(View.GONE);
        } else {
            mBusyView.setVisibility(View.VISIBLE);
            mStartTelButton.setVisibility(View.GONE);
        }
        mViewDocName.setText(mDoctorInfo.mDoctorName);
        mViewDocSummary.setText(mDoctorInfo.mTitle + " | " + mClinic);
        mViewDocHospital.setText(mDoctorInfo.mHospital);
        mDescView.setText(mDoctorInfo.mGoodAt);

        mPreviewView.setDefaultResourceId(R.drawable.doctor_detail_default_portrait);
        if (!TextUtils.isEmpty(mPreviewUrl)) {
            mPreviewView.setImageURL(mPreviewUrl, this);
        }
        if (TextUtils.isEmpty(mVideoUrl)) {
            // INVISIBLE rather than GONE keeps the play icon's space in the layout.
            mPlayView.setVisibility(View.INVISIBLE);
            // The click handler is cleared so an empty URL can never start playback.
            mVideoLayout.setOnClickListener(null);
            // Focus moves to the telephone button when there is no video, and to the video area
            // otherwise.
            mStartTelButton.requestFocus();
        } else {
            mPlayView.setVisibility(View.VISIBLE);
            mVideoLayout.requestFocus();
            mVideoLayout.setOnClickListener(mVideoClickListener);
        }
    }

    @OnClickIds(id = R.id.doc_detail_tv_start_tel)
    protected void onClickStartTel(View v) {
        // Only the doctor id is passed; the next screen loads the rest.
        ActivityRouter.open(this, AskDoctorSelTimeActivity.class, "id", this.mDoctorId);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // With a sub clinic the title reads "clinic > sub clinic", otherwise just the clinic.
        if (!TextUtils.isEmpty(mSubClinic)) {
            mTitleView.setText(mClinic + " > " + mSubClinic);
        } else {
            mTitleView.setText(mClinic);
        }
        loadDocInfo();
    }
}
