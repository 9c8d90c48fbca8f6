/*
 * Shows one doctor's profile on a TV screen and starts the booking or payment flow for that
 * doctor. onCreate binds the views, wires listener objects to the two buttons and two containers,
 * sets fonts, then sends two requests whose callbacks receive this activity. initData draws a
 * doctor info record, and initTimeData filters a schedule JSON string into clinicService and
 * ask_time_list. service_type, read from a launch extra and normalized in requestDocData, decides
 * labels, prices and which path a pay task takes: a QR code dialog, ReservationActivity or
 * NumberBindActivity.
 */
package me.garsavio.tvdoctor.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.garsavio.tvdoctor.BaseTvApp;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.dialog.NumberBindDialogFragment;
import me.garsavio.tvdoctor.dialog.QrcodeDialog;
import me.garsavio.g7anno.annotation.Extra;
import me.garsavio.tvdoctor.ui.EvaluationLevelUtils;
import me.garsavio.tvdoctor.util.FontManager;
import me.garsavio.tvdoctor.utils.JsonParser;
import me.garsavio.tvdoctor.pay.PayHelper;
import me.garsavio.tvdoctor.ui.CommonUtils;
import me.garsavio.tvdoctor.util.UserSession;
import me.garsavio.model.app.AppConfig;
import me.garsavio.tvdoctor.net.UrlBuilder;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.model.health.doctor.ServicePackage;
import me.garsavio.tvdoctor.model.DoctorInfo2;
import me.garsavio.model.health.doctor.DoctorProfile;
import me.garsavio.model.consult.ScheduleDay;
import me.garsavio.model.consult.TimeSlot;

public class OTTDocDetailActivity extends BaseActivity {
    /**
     * Formats new Date() into date_str in doNormalPayTask, which then becomes part of the hashed
     * pay_sign; no other method here uses it.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat(
            "yyyy-mm-dd");
    /**
     * The view fields below are public so the generated binder can assign them, and they stay null
     * until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.ask_now)
    public Button ask_now;
    @Bind(R.id.comment)
    public TextView comment;
    @Bind(R.id.comment_container)
    public LinearLayout comment_container;
    @Bind(R.id.comment_value)
    public TextView comment_value;
    @Bind(R.id.doc_clinic)
    public TextView doc_clinic;
    @Bind(R.id.doc_desc)
    public TextView doc_desc;
    @Bind(R.id.doc_hospital)
    public TextView doc_hospital;
    @Bind(R.id.doc_image)
    public ImageView doc_image;
    @Bind(R.id.doc_name)
    public TextView doc_name;
    @Bind(R.id.doc_title)
    public TextView doc_title;
    @Bind(R.id.find_all)
    public TextView find_all;
    @Bind(R.id.find_all_container)
    public LinearLayout find_all_container;
    @Bind(R.id.hospital_level)
    public TextView hospital_level;
    @Bind(R.id.price_desc)
    public TextView price_desc;
    @Bind(R.id.price_key)
    public TextView price_key;
    @Bind(R.id.price_value)
    public TextView price_value;
    @Bind(R.id.question)
    public TextView question;
    @Bind(R.id.reserve)
    public Button reserve;
    @Bind(R.id.service_value)
    public TextView service_value;
    @Bind(R.id.u_evalu_lv)
    public TextView u_evalu_lv;
    @Bind(R.id.u_tel_no)
    public TextView u_tel_no;
    /**
     * Holds one "date time" string per available phone slot. parseAskTime appends to it, and it is
     * sent to ReservationActivity as the "times" extra; nothing here clears it.
     */
    private ArrayList<String> ask_time_list;
    /**
     * Set from the schedule's mTelephoneService in initTimeData and null until that response is
     * parsed. doTmallPayTask refuses the reserve path while it is null, while other paths put it
     * into "price_bean" as it is.
     */
    private ServicePackage clinicService;
    /**
     * Stored by initData. The Tmall and ZTE pay tasks dereference it, so they need the doctor info
     * to have been drawn first.
     */
    DoctorInfo2 docInfo;
    /**
     * Marked as the "doc_id" launch extra; it goes into both request URLs and into every pay URL
     * and intent.
     */
    @Extra(key = "doc_id")
    private String doc_id;
    private DoctorProfile mDoctorInfo;
    /**
     * Marked as the "doc_from" extra. requestDocData rewrites "tel" to "inquiry" and "addnum" to
     * "register_apply", and later checks compare it against "register_apply", "inquiry" and
     * "video".
     */
    @Extra(key = "doc_from")
    private String service_type;

    /**
     * Both listeners get a reference to this activity and are attached in onCreate. Their fields
     * are declared below but are assigned here, before onCreate reads them.
     */
    public OTTDocDetailActivity() {
        this.ask_time_list = new ArrayList<String>();
        this.onClickListener = new DocDetailPayClickListener(this);
        this.moreInfoClickListener = new DocDetailMoreInfoClickListener(this);
    }

    private View.OnClickListener onClickListener;
    private View.OnClickListener moreInfoClickListener;

    /**
     * Default pay flow. Register requests get a QR code for a register order. Other types must
     * pass vendor and camera checks before a QR code for the video-talk pay page is shown.
     */
    final void doNormalPayTask(int id) {
        // Register requests skip every device check below and show dialog mode 3, with only the
        // user id and doctor id in the URL.
        if ("register_apply".equals(this.service_type)) {
            String url = String.format(
                    AppConfig.getInstance(this).onlineHost() + "/tvdoctor/v41/generate_register_order/?uid=%s&did=%s",
                    UserSession.getUser(this).getId(), this.doc_id);
            QrcodeDialog dialog = new QrcodeDialog();
            dialog.setURL(url);
            dialog.setMode(3);
            this.showDialog(dialog, null);
        } else {
            AppConfig.getInstance(this);
            // On the "letv" and "coocaa" vendors, a video service type is refused with a toast;
            // other service types carry on.
            if (("letv".equals(AppConfig.Vendor))
                    && ("video".equals(this.service_type))) {
                this.showToast("您的设备暂不支持视频通话");
            } else {
                AppConfig.getInstance(this);
                if (("coocaa".equals(AppConfig.Vendor))
                        && ("video".equals(this.service_type))) {
                    this.showToast("您的设备暂不支持视频通话");
                } else {
                    // A missing camera stops only video; a phone inquiry goes ahead even with no
                    // camera.
                    if (!CommonUtils.checkCameraFacing(this)) {
                        if ("video".equals(this.service_type)) {
                            this.showToast("请先在机顶盒上安装可用的摄像头,再尝试此功能");
                            return;
                        }
                    }
                    // The clicked button picks the appointment type: reserve gives "inquiry" and
                    // ask_now gives "direct". Any other id leaves it null, which String.format
                    // writes into the URL as the text "null".
                    String appointment_type = null;
                    switch (id) {
                        case R.id.reserve:
                            appointment_type = "inquiry";
                            break;
                        case R.id.ask_now:
                            appointment_type = "direct";
                            break;
                    }
                    // service_type "inquiry" maps to order type "tel" and "video" maps to "video";
                    // any other value leaves it null.
                    String order_type = null;
                    if ("inquiry".equals(this.service_type)) {
                        order_type = "tel";
                    } else {
                        if ("video".equals(this.service_type)) {
                            order_type = "video";
                        }
                    }
                    String user_id = UserSession.getUser(this).getId();
                    String salt_str = "tv_salt_str";
                    // token is the MD5 of the fixed salt followed by the user id. pay_sign is the
                    // MD5 of user id, doctor id and date_str joined, so with user "42" and doctor
                    // "7" it hashes "427" followed by date_str.
                    String token = CommonUtils.md5(String.valueOf(salt_str) + user_id);
                    String date_str = sdf.format(new Date());
                    String pay_sign = CommonUtils.md5(String.valueOf(user_id)
                            + this.doc_id + date_str);
                    String url = String
                            .format(AppConfig.getInstance(this).onlineHost() + "/tvdoctor/video_talk/video_pay_info_fill/"
                                            +
                                            "?service_type=%s&inquiry_type=%s&user_id=%s&doctor_id=%s&token=%s&pay_sign=%s",
                                    order_type, appointment_type, user_id,
                                    this.doc_id, token, pay_sign);
                    QrcodeDialog dialog = new QrcodeDialog();
                    dialog.setURL(url);
                    dialog.setMode(1);
                    // pay_sign is handed to the dialog as its order as well as being sent in the
                    // URL.
                    dialog.setOrder(pay_sign);
                    this.showDialog(dialog, null);
                }
            }
        }
    }

    /**
     * Adapts the price area and buttons to service_type. Register shows the register price with
     * only reserve visible, and "inquiry" shows the phone price. Any other value falls into the
     * video branch and shows the video price.
     */
    private void doServiceCheck(DoctorInfo2 doctorInfo) {
        if ("register_apply".equals(this.service_type)) {
            this.price_desc.setText("元/次");
            this.price_value.setText(String.valueOf(doctorInfo
                    .getRegister_price()));
            this.reserve.setText("预约挂号");
            this.price_key.setText("挂号价格：");
            // INVISIBLE hides ask_now but keeps its space in the layout, and focus goes to reserve
            // so the remote has a target.
            this.ask_now.setVisibility(View.INVISIBLE);
            this.reserve.requestFocus();
        } else {
            if ("inquiry".equals(this.service_type)) {
                this.price_value.setText(String.valueOf(doctorInfo
                        .getTel_price()));
                this.reserve.setText("电话预约");
                this.ask_now.setText("立即拨打");

                // When direct calls are off, ask_now is made unfocusable and restyled so remote
                // focus cannot land on it, and focus starts on reserve. Otherwise focus starts on
                // ask_now.
                if (!doctorInfo.isIs_direct_phone_available()) {
                    this.ask_now.setFocusable(false);
                    this.ask_now
                            .setBackgroundResource(R.drawable.doc_detail_btn_unclick_bg_selector);
                    this.ask_now.setSelected(false);
                    this.ask_now.setTextColor(Color.WHITE);
                    this.reserve.requestFocus();
                } else {
                    this.ask_now.requestFocus();
                }
            } else {
                this.price_value.setText(String.valueOf(doctorInfo
                        .getVideo_price()));
                this.reserve.setText("视频预约");
                this.ask_now.setText("立即视频");

                // Same rule as the phone branch, driven by the direct-video flag instead.
                if (!doctorInfo.isIs_direct_video_available()) {
                    this.ask_now.setFocusable(false);
                    this.ask_now
                            .setBackgroundResource(R.drawable.doc_detail_btn_unclick_bg_selector);
                    this.ask_now.setSelected(false);
                    this.ask_now.setTextColor(Color.WHITE);
                    this.reserve.requestFocus();
                } else {
                    this.ask_now.requestFocus();
                }
            }
        }
    }

    /**
     * Tmall pay flow. Register requests still get a QR code, but phone and video requests open a
     * native screen instead of a pay QR code.
     */
    final void doTmallPayTask(int id) {
        if ("register_apply".equals(this.service_type)) {
            // Unlike the default flow, this register URL also carries BaseTvApp.vendor and a fixed
            // app_ver of "5.1.0".
            String url = String
                    .format(AppConfig.getInstance(this).onlineHost() + "/tvdoctor/v41/generate_register_order/?"
                                    +
                                    "uid=%s&did=%s&vendor=%s&app_ver=%s", UserSession
                            .getUser(this).getId(), this.doc_id,
                            BaseTvApp.vendor, "5.1.0");
            QrcodeDialog dialog = new QrcodeDialog();
            dialog.setURL(url);
            dialog.setMode(3);
            this.showDialog(dialog, null);
            return;
        }

        AppConfig.getInstance(this);
        // For the "tmall" vendor, video is allowed only when BaseTvApp.MODEL is "MagicBox1s";
        // every other model gets a toast.
        if (("tmall".equals(AppConfig.Vendor))
                && ("video".equals(this.service_type))) {
            if (!"MagicBox1s".equals(BaseTvApp.MODEL)) {
                this.showToast("您的设备型号暂不支持视频通话");
                return;
            }
        }

        if (!CommonUtils.checkCameraFacing(this)) {
            if ("video".equals(this.service_type)) {
                this.showToast("请先在机顶盒上安装可用的摄像头,再尝试此功能。");
                return;
            }
        }

        String appointment_type = null;
        switch (id) {
            case R.id.reserve:
                appointment_type = "inquiry";
                break;
            case R.id.ask_now:
                appointment_type = "direct";
                break;
        }

        String order_type = null;
        // price stays 0 when service_type is neither "inquiry" nor "video", and that 0 is still
        // sent as "video_price".
        int price = 0;
        if ("inquiry".equals(this.service_type)) {
            order_type = "tel";
            price = this.docInfo.getTel_price();
        } else {
            if ("video".equals(this.service_type)) {
                order_type = "video";
                price = this.docInfo.getVideo_price();
            }
        }

        // Only the reserve button reaches ReservationActivity, and only once the schedule has set
        // clinicService. ask_now, or an unknown id, goes to NumberBindActivity with ifNow true,
        // where clinicService may still be null.
        if ("inquiry".equals(appointment_type)) {
            if (this.clinicService == null) {
                this.showToast("获取预约时段失败");
            } else {
                Intent intent = new Intent(this, ReservationActivity.class);
                intent.putExtra("doctor_name", this.docInfo.getName());
                intent.putExtra("doc_id", this.docInfo.getDoctor_id());
                intent.putExtra("tel_or_video", order_type);
                intent.putExtra("video_price", price);
                intent.putStringArrayListExtra("times", this.ask_time_list);
                Bundle bundle = new Bundle();
                bundle.putSerializable("price_bean", this.clinicService);
                intent.putExtras(bundle);

                this.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, NumberBindActivity.class);
            intent.putExtra("doc_id", this.docInfo.getDoctor_id());
            intent.putExtra("tel_or_video", order_type);
            intent.putExtra("video_price", price);
            intent.putExtra("ifNow", true);
            Bundle bundle = new Bundle();
            bundle.putSerializable("price_bean", this.clinicService);
            intent.putExtras(bundle);
            this.startActivity(intent);
        }
    }

    /**
     * ZTE pay flow. Video is refused outright on the "zte" vendor. Otherwise reserve is handled by
     * doZTEPay, and every other button opens NumberBindActivity with only the doctor id and the
     * price bean.
     */
    final void doZTEPayTask(int id) {
        String appointment_type = null;
        switch (id) {
            case R.id.reserve:
                appointment_type = "inquiry";
                break;
            case R.id.ask_now:
                appointment_type = "direct";
                break;
        }
        AppConfig.getInstance(this);
        if (("zte".equals(AppConfig.Vendor))
                && ("video".equals(this.service_type))) {
            this.showToast("您的设备型号暂不支持视频通话");
        } else {
            if ("inquiry".equals(appointment_type)) {
                this.doZTEPay();
            } else {
                Intent intent = new Intent(this, NumberBindActivity.class);
                intent.putExtra("doc_id", this.docInfo.getDoctor_id());
                Bundle bundle = new Bundle();
                bundle.putSerializable("price_bean", this.clinicService);
                intent.putExtras(bundle);
                this.startActivity(intent);
            }
        }
    }

    // Shortens the description and the question text when they are too long
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void docDescCheck() {
        String docDes = this.docInfo.getGood_at();
        // The length test reads the shown text, which initData has just set from getGood_at, but
        // the cut is made on getGood_at with spaces and line breaks stripped. A 200-character text
        // becomes its first 121 characters plus "...", and Math.min keeps substring in range if
        // stripping left fewer. At 120 or less, the "find all" container is hidden.
        if (this.doc_desc.getText().toString().length() > 120) {
            String text = docDes.replace(" ", "").replace("\n", "");
            text = text.substring(0, Math.min(121, text.length())) + "...";
            this.doc_desc.setText(text);
        } else {
            this.find_all_container.setVisibility(View.INVISIBLE);
        }

        String quest = this.question.getText().toString();
        // A question of 41 characters or more keeps its first 41 and gains "...", so one of
        // exactly 41 loses nothing but still gets the dots.
        if (quest.length() >= 41) {
            String text = quest.substring(0, 41);
            text = text + "...";
            this.question.setText(text);
        }
    }

    /**
     * Fills the profile views from the info record and keeps the record in docInfo for the pay
     * tasks. docDescCheck must run after doc_desc and question have text, since it measures what
     * is shown. doServiceCheck then sets the price and button state.
     */
    final void initData(DoctorInfo2 doctorInfo) {
        this.docInfo = doctorInfo;
        ImageLoader.loadImage(doctorInfo.getImage(), this, this.doc_image);
        this.doc_name.setText(doctorInfo.getName());
        this.doc_title.setText(doctorInfo.getTitle());
        this.doc_clinic.setText(doctorInfo.getDepartment_name());
        this.doc_hospital.setText(doctorInfo.getHospital());
        this.doc_desc.setText(doctorInfo.getGood_at());
        this.service_value.setText(String.valueOf(doctorInfo
                .getReply_num()));
        this.comment_value.setText(String.valueOf(doctorInfo
                .getAssess_num()));
        this.hospital_level.setText(doctorInfo.getHospital_grage());
        this.u_tel_no.setText(doctorInfo.getAssess_username());
        this.u_evalu_lv.setText(EvaluationLevelUtils.getLevel(doctorInfo
                .getAssess_level()));
        this.comment.setText(doctorInfo.getAssess_remark());
        // The question line comes from the doc_qu string resource with the assessment question as
        // its argument, so docDescCheck's length limit also counts the resource's own text.
        this.question.setText(this.getString(
                R.string.doc_qu, doctorInfo.getAssess_ask()));
        this.docDescCheck();
        this.doServiceCheck(doctorInfo);
    }

    /**
     * Parses the schedule JSON into mDoctorInfo and keeps its phone service in clinicService; a
     * null or empty string leaves both unset. Surviving slots are then flattened into
     * ask_time_list.
     */
    final void initTimeData(String jsonStr) {
        if (!TextUtils.isEmpty(jsonStr)) {
            this.mDoctorInfo = (DoctorProfile) JsonParser.getInstance().JsonStrToObject(
                    jsonStr, DoctorProfile.class);
            // clinicService is taken before any filtering and whatever the clinic hours hold, so
            // it is set even when there are none.
            this.clinicService = this.mDoctorInfo.mTelephoneService;
            if ((this.mDoctorInfo.mClinicHours != null)
                    && (this.mDoctorInfo.mClinicHours.size() > 0)) {
                // Drop unavailable time slots and days left without any slot
                int i = 0;
                // Removing day i shifts the next day into position i, so i is stepped back before
                // the shared ++i. With days [A with no free slot, B], A is removed at 0, i goes to
                // -1 and then 0, and B is checked at 0.
                while (i < this.mDoctorInfo.mClinicHours.size()) {
                    ArrayList<TimeSlot> phone_time_list = this.mDoctorInfo
                            .mClinicHours.get(i).getPhoneTime();
                    int j = 0;
                    // j advances only when a slot is kept, because remove(j) moves the following
                    // slot into j.
                    while (j < phone_time_list.size()) {
                        if (phone_time_list.get(j).isAvailable()) {
                            ++j;
                        } else {
                            phone_time_list.remove(j);
                        }
                    }

                    if (phone_time_list.size() == 0) {
                        this.mDoctorInfo.mClinicHours.remove(i);
                        --i;
                    }
                    ++i;
                }
                // Filtering can empty the list, in which case parseAskTime adds nothing and
                // ask_time_list stays empty, which makes doZTEPay refuse booking.
                this.parseAskTime(this.mDoctorInfo.mClinicHours);
            }
        }
    }

    /**
     * The price, reply count, assessment count and u_tel_no fields use the Arial face, and the
     * rest use the app's font face. This must run after bind because it dereferences every view.
     */
    private void initTypeface() {
        this.doc_name.setTypeface(FontManager.getFontFace());
        this.doc_title.setTypeface(FontManager.getFontFace());
        this.doc_clinic.setTypeface(FontManager.getFontFace());
        this.doc_hospital.setTypeface(FontManager.getFontFace());
        this.doc_desc.setTypeface(FontManager.getFontFace());
        this.price_value.setTypeface(FontManager.getArial());
        this.service_value.setTypeface(FontManager.getArial());
        this.comment_value.setTypeface(FontManager.getArial());
        this.u_tel_no.setTypeface(FontManager.getArial());
        this.hospital_level.setTypeface(FontManager.getFontFace());
        this.u_evalu_lv.setTypeface(FontManager.getFontFace());
        this.comment.setTypeface(FontManager.getFontFace());
        this.question.setTypeface(FontManager.getFontFace());
        this.price_desc.setTypeface(FontManager.getFontFace());
        this.find_all.setTypeface(FontManager.getFontFace());
        this.ask_now.setTypeface(FontManager.getFontFace());
        this.reserve.setTypeface(FontManager.getFontFace());
    }

    /**
     * Requests the doctor detail endpoint for docId, with a callback that holds this activity.
     * onCreate calls it even when doc_id is empty, unlike requestDocData.
     */
    private void loadTimeInfo(String docId) {
        doDataRequest(UrlBuilder.getUrl("/api/v4/doctor/%s/detail", docId), new DocTimeRequestCallback(this));
    }

    /**
     * Flattens each day into "date time" entries: a day with date D and slots T1 and T2 adds "D
     * T1" and "D T2". It appends to the existing list, so every call adds further entries.
     */
    private void parseAskTime(ArrayList<ScheduleDay> inquiryHours) {
        if (inquiryHours != null) {
            int size = inquiryHours.size();
            int i;
            for (i = 0; i < size; ++i) {
                ScheduleDay inquiryHour = inquiryHours.get(i);
                int j;
                for (j = 0; j < inquiryHour.getPhoneTime().size(); ++j) {
                    this.ask_time_list.add(inquiryHour.getDate() + " "
                            + inquiryHour.getPhoneTime().get(j).getTime());
                }
            }
        }
    }

    /**
     * Does nothing without doc_id. The type is normalized before the request so the URL and every
     * later service_type check see the same value; for example, "tel" is requested as
     * type=inquiry.
     */
    private void requestDocData() {
        if (!TextUtils.isEmpty(this.doc_id)) {
            if ("tel".equals(this.service_type)) {
                this.service_type = "inquiry";
            } else {
                if ("addnum".equals(this.service_type)) {
                    this.service_type = "register_apply";
                }
            }
            doDataRequest(UrlBuilder.getUrl("/tvdoctor/v6/doctor/info/?"
                    + "did=%s&type=%s", doc_id, this.service_type), new DocInfoRequestCallback(this));
        }
    }

    /**
     * setContentView must come before ButterKnife.bind, which must come before the listener wiring
     * and font setup that use the bound fields. The two requests are sent last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_doc_detail);
        ButterKnife.bind(this);
        this.ask_now.setOnClickListener(this.onClickListener);
        this.reserve.setOnClickListener(this.onClickListener);
        this.find_all_container.setOnClickListener(this.moreInfoClickListener);
        this.comment_container.setOnClickListener(this.moreInfoClickListener);
        this.initTypeface();
        this.requestDocData();
        this.loadTimeInfo(this.doc_id);

    }

    /**
     * An order number left in NumberBindActivity's static field is moved to
     * NumberBindDialogFragment and cleared, so the pay status is checked once per order when this
     * screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(NumberBindActivity.order_no)) {
            NumberBindDialogFragment.order_no = NumberBindActivity.order_no;
            NumberBindActivity.order_no = null;
            PayHelper.checkPayStatus(this);
        }

    }

    /**
     * Opens ReservationActivity from the schedule data. It does nothing at all until the schedule
     * has been parsed into mDoctorInfo, and shows a toast when no slot survived the filter. The
     * name and id come from mDoctorInfo, not docInfo.
     */
    public void doZTEPay() {
        if (this.mDoctorInfo != null) {
            if ((this.ask_time_list == null)
                    || (this.ask_time_list.size() == 0)) {
                this.showToast("该医生暂不支持预约");
            } else {
                Intent intent = new Intent(this, ReservationActivity.class);
                intent.putExtra("doctor_name", this.mDoctorInfo.mDoctorName);
                intent.putExtra("doc_id", this.mDoctorInfo.mDoctorId);
                intent.putStringArrayListExtra("times", this.ask_time_list);
                Bundle bundle = new Bundle();
                bundle.putSerializable("price_bean", this.clinicService);
                intent.putExtras(bundle);
                this.startActivity(intent);
            }
        }
    }
}
