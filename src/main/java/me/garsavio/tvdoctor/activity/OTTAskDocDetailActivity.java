/*
 * Shows one doctor's detail screen on a TV. The doctor id is injected through @Extra under the key
 * "id". onContinueCreate fires a video-URL request and a doctor-detail request through the
 * operation scheduler, then wires the two buttons and gives the reservation button focus. Replies
 * go to callback objects that are handed this activity. parseAskTime and parseDataInView turn a
 * DoctorProfile and its schedule into on-screen text and into the time list for the reservation
 * dialog. onResume checks payment status whenever NumberBindDialogFragment holds an order number.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.Extra;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.model.api2.ModelRequest;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.consult.ScheduleDay;
import me.garsavio.model.health.doctor.DoctorProfile;
import me.garsavio.model.health.doctor.ServicePackage;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.core.UrlStatInfo;
import me.garsavio.tvdoctor.request.DoctorDetailRequest;
import me.garsavio.tvdoctor.request.DoctorNowOkRequest;
import me.garsavio.tvdoctor.request.VideoServiceInfoRequest;
import me.garsavio.tvdoctor.dialog.NumberBindDialogFragment;
import me.garsavio.tvdoctor.dialog.QrcodeDialog;
import me.garsavio.tvdoctor.dialog.ReservationDialog;
import me.garsavio.tvdoctor.clinic.VideoInfo;
import me.garsavio.tvdoctor.model.payment.AccountBalance;
import me.garsavio.tvdoctor.pay.PayHelper;
import me.garsavio.tvdoctor.util.CameraUtils;
import me.garsavio.tvdoctor.util.UserSession;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_askdoc_detail_ott)
public class OTTAskDocDetailActivity extends UActivity implements View.OnClickListener {
	
	public final String TAG="OTTAskDocDetailActivity";
	
	@Extra(key = "id")
	private String mDoctorId;
	
	@ViewId(id = R.id.doc_image)
	WebImageView doc_image;
	
	@ViewId(id = R.id.doc_name)
	private TextView doc_name;
	
	@ViewId(id = R.id.doc_title)
	private TextView doc_title;
	
	@ViewId(id = R.id.doc_hospital)
	private TextView doc_hospital;
	
	@ViewId(id = R.id.doc_detail_intro)
	private TextView doc_detail_intro;
	
	@ViewId(id = R.id.doc_detail_desc)
	private TextView doc_detail_desc;
	
	@ViewId(id = R.id.reservation)
	private ImageView reservation;
	
	@ViewId(id = R.id.ask_now)
	ImageView ask_now;
	
	String mPreviewUrl;
	
	DoctorProfile mDoctorInfo;
	
	/**
	 * Nothing in this class changes it from 0; it is only handed to ReservationDialog when the
	 * reservation button is clicked.
	 */
	int mBalance = 0;
	
    /**
     * While this is null, clicking ask_now does nothing. It is also passed as the price bean to
     * ReservationDialog.
     */
    ServicePackage clinicService;
	
	/**
	 * Holds "date time" strings built by parseAskTime. It is never null, so the reservation click
	 * only tests whether it is empty.
	 */
	private ArrayList<String> ask_time_list=new ArrayList<String>();
	
	
	/**
	 * 加载用户网络余额
	 */
	private void loadBalance() {
		// Requests the balance as an AccountBalance model; the reply is delivered to
		// AskDocBalanceCallback, which holds this activity.
		ModelRequest balanceReq = new ModelRequest("/api/clinic/get_balance/", AccountBalance.class, new AskDocBalanceCallback(this));
		getOperationScheduler().sendOperation(balanceReq);
	}
	
	private void loadDocVideo() {
		ModelRequest request = new ModelRequest(buildVideoUrl(), VideoInfo.class, new AskDocImageCallback(this));
		getOperationScheduler().sendOperation(request);
	}
	
	/**
	 * For example, id "42" gives "/tvdoctor/42/video_url"; a null id is formatted as the text
	 * "null".
	 */
	private String buildVideoUrl() {
		return String.format("/tvdoctor/%s/video_url", mDoctorId);
	}
	
	public void video_Talk_User_Login(){
		// Sends a VideoServiceInfoRequest with fixed arguments; its reply goes to
		// AskDocNameCallback.
		VideoServiceInfoRequest request=new VideoServiceInfoRequest("YOUR_VIDEO_USER_ID",
				"YOUR_VIDEO_USER_TOKEN","2015-10-10", "10", new AskDocNameCallback(this));
		getOperationScheduler().sendOperation(request);
	}
	
	private void loadTimeInfo() {
		// Requests the DoctorProfile for mDoctorId, with the reply going to
		// AskDocDetailInfoCallback. Until mDoctorInfo is assigned, reservation clicks are ignored.
		DoctorDetailRequest request = new DoctorDetailRequest(this, mDoctorId,
				DoctorProfile.class, new AskDocDetailInfoCallback(this));
		getOperationScheduler().sendOperation(request);
	}
	
	
	/**
	 * Flattens the schedule into one entry per phone slot. For example, day A with times t1 and t2
	 * plus day B with t3 adds "A t1", "A t2" and "B t3". A null list adds nothing. Nothing clears
	 * ask_time_list, so every call appends to what is already there.
	 */
	final void parseAskTime(ArrayList<ScheduleDay> ScheduleDaylist) {
		if (ScheduleDaylist != null) {
			for (int i=0;i<ScheduleDaylist.size();i++) {
				ScheduleDay mScheduleDay = ScheduleDaylist.get(i);
				for (int j=0;j<mScheduleDay.getPhoneTime().size();j++){
						ask_time_list.add(mScheduleDay.getDate() + " " + mScheduleDay.getPhoneTime().get(j).getTime());
				}
			}
		}
	}
	
	/**
	 * Needs mDoctorInfo to be set first; the good-at text goes into doc_detail_desc, and
	 * doc_detail_intro is not touched here.
	 */
	final void parseDataInView() {
		doc_name.setText(mDoctorInfo.mDoctorName);
		doc_title.setText(mDoctorInfo.mDoctorTitle);
		doc_hospital.setText(mDoctorInfo.mHospital);
		doc_detail_desc.setText(mDoctorInfo.mGoodAt);
	}
	
	private String buildAskNowUrl(String paySign){
		// Gives host + "/tvdoctor/ott/pay/?uid=7&did=42&pay_sign=<sign>" for user 7 and doctor 42.
		// The space replacement runs over the whole URL, host included.
		String url = String.format("%s/tvdoctor/ott/pay/?uid=%s&did=%s&pay_sign=%s", 
				AppConfig.getInstance(this).onlineHost(), 
				UserSession.getUser(this).getId(), 
				mDoctorId, paySign).replace(" ", "%20");
		return url;
		
	}

	private void initListener() {
		ask_now.setOnClickListener(this);
		reservation.setOnClickListener(this);
	}
	
	/**
	 * Enables the button and makes it focusable only when telephone service is available, so D-pad
	 * navigation skips it otherwise. mDoctorInfo and its mTelephoneService must be non-null.
	 */
	public void ask_doc_now(){
		if (mDoctorInfo.mTelephoneService.is_available){
			ask_now.setEnabled(true);
			ask_now.setFocusable(true);
		} else {
			ask_now.setFocusable(false);
			ask_now.setEnabled(false);
		}
		Log.i(TAG, "ask_doc_now");
	}
	
	public void ask_doc_now_test(){
		DoctorNowOkRequest request = new DoctorNowOkRequest(this, mDoctorId, UserSession.getUser(this).getId(), new AskDocAskNowCallback(this));
		getOperationScheduler().sendOperation(request);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ask_now:
				if(clinicService != null){
					// The sign is the MD5 of user id + doctor id + current millis, so every click
					// makes a new value. The same value goes into the QR URL and is set as the
					// dialog's order.
					String paySign = CameraUtils.md5(UserSession.getUser(this).getId() + mDoctorId + System.currentTimeMillis());
					// The first vendor value and the fallback branch both show a mode-1 QR dialog;
					// the second vendor value instead calls PayHelper.doAliPayTask with fixed
					// arguments.
					if("xiaomi".equals(UrlStatInfo.getInstance(this).Vendor)){
						QrcodeDialog dialog = new QrcodeDialog();
						dialog.setURL(buildAskNowUrl(paySign));
						dialog.setMode(1);
						dialog.setOrder(paySign);
						showDialog(dialog, null);
					} else if ("tmall".equals(UrlStatInfo.getInstance(this).Vendor)) {
						PayHelper.doAliPayTask(this, mDoctorId, null, "0", true, 15);
						
					} else {
						QrcodeDialog dialog = new QrcodeDialog();
						dialog.setURL(buildAskNowUrl(paySign));
						dialog.setMode(1);
						dialog.setOrder(paySign);
						showDialog(dialog, null);
					}
				}
				break;
			case R.id.reservation:
				if (mDoctorInfo != null) {
					ReservationDialog dialog = new ReservationDialog();
					dialog.setDocName(mDoctorInfo.mDoctorName);
					dialog.setId(mDoctorId);
					dialog.setPriceBean(clinicService);
					dialog.setTimes(ask_time_list);
					dialog.setBalance(mBalance);
					// The dialog is built first but shown only when at least one bookable time
					// exists; otherwise a toast is shown.
					if(ask_time_list == null || ask_time_list.size() == 0) {
						showToast("该医生暂不支持预约");
					} else {
						showDialog(dialog, null);
					}
					
				}
				break;
		}
	}
	
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		loadDocVideo();
		loadTimeInfo();
		initListener();
		// Brings the reservation button to the front and focuses it, so a remote user starts on
		// that button.
		reservation.bringToFront();
		reservation.requestFocus();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 存在订单号时检查支付状态
		if (!TextUtils.isEmpty(NumberBindDialogFragment.order_no)) {
			PayHelper.checkPayStatus(this);
		}
	}
	
	
	
}
