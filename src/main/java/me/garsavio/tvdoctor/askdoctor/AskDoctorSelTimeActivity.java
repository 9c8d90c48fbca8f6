/*
 * Lets the user pick a consult time slot with a doctor. onContinueCreate wires submit and calls
 * loadTimeInfo, which requests the doctor profile with ClinicHoursCallback as its callback.
 * setViews fills the screen from mDoctorInfo, showing the phone field only when mBalance covers
 * the price, and loads up to five schedule days into the picker. If there are none, it closes the
 * screen instead. loadBalance disables submit while the balance request is sent, buildTimeInfo
 * adds a year to the picker's choice, and a retry reloads the profile.
 */
package me.garsavio.tvdoctor.askdoctor;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.OnClickIds;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.model.api2.ModelRequest;
import me.garsavio.model.consult.ScheduleDay;
import me.garsavio.model.health.doctor.DoctorProfile;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.RetryCallback;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.dialog.ServiceRegularDialog;
import me.garsavio.tvdoctor.model.payment.AccountBalance;
import me.garsavio.tvdoctor.model.payment.PayOrder;
import me.garsavio.tvwidget.TVTimeSelecter.TVTimePicker;

@ContentLayout(id = R.layout.activity_askdoc_select_time)
public class AskDoctorSelTimeActivity extends UActivity implements RetryCallback {

    @IntentArgs(key = "id")
    private String mDoctorId;

    @ViewId(id = R.id.select_time_tv_doctor_content)
    private TextView mNameView;
    @ViewId(id = R.id.select_time_tv_cost_content)
    private TextView mCostView;
    @ViewId(id = R.id.select_time_et_phone_content)
    EditText mPhoneView;
    @ViewId(id = R.id.select_time_tv_phone_label)
    private TextView mPhoneLabel;
    @ViewId(id = R.id.select_time_tv_submit)
    View mSubmitButton;
    @ViewId(id = R.id.select_time_tvtimepicker_time)
    TVTimePicker mTimePicker;

    int mBalance = 0;
    String mPhone = "12345678901";

    public ArrayList<ScheduleDay> mClinicHours = new ArrayList<ScheduleDay>();
    DoctorProfile mDoctorInfo;
    private PayOrder mOrderInfo;

    final String buildTimeInfo() {
        // The picker's text is split on spaces into month, day and clock time. Fewer than three
        // parts returns null.
        String date = mTimePicker.getSelectTime();
        String[] elems = date.split(" ");
        if (elems.length < 3) {
            return null;
        }

        // parseInt throws NumberFormatException if the first part is not a number.
        int month = Integer.parseInt(elems[0]);
        Calendar cal = Calendar.getInstance();
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        // The picked month is compared with the current month, both 1 to 12. If it is more than
        // one below, the slot lies past the new year and the year is incremented; if more than one
        // above, decremented. For example, current 12 and picked 1 gives next year.
        if (month < currentMonth - 1) {
                year += 1;
        } else if (month > currentMonth + 1) {
                year -= 1;
        }

        // For example, "3 15 20:00" in year Y gives "Y-3-15 20:00"; the month and day are not
        // zero-padded.
        return year + "-" + month + "-" + elems[1] + " " + elems[2];
    }

    private String buildUrl() {
        return String
                .format("/api/v4/doctor/%s/detail", mDoctorId);
    }

    final void loadBalance() {
        // Submit stays disabled from here on; this method does not enable it again.
        mSubmitButton.setEnabled(false);

        ModelRequest operation = new ModelRequest("/api/clinic/get_balance/",
                AccountBalance.class, new BalanceLoadCallback(this));
        getOperationScheduler().sendOperation(operation);
    }

    private void loadTimeInfo() {
        getLoadingFragment().showLoading();
        ModelRequest operation = new ModelRequest(buildUrl(), DoctorProfile.class,
                new ClinicHoursCallback(this));
        getOperationScheduler().sendOperation(operation);
    }

    final void setViews() {
        mNameView.setText(mDoctorInfo.mDoctorName);
        mCostView.setText(mDoctorInfo.mTelephoneService.mPrice + "元");

        // A balance equal to the price counts as enough. With balance 30 and price 60 the phone
        // field is hidden and right-focus from the picker jumps straight to submit.
        if (mBalance < mDoctorInfo.mTelephoneService.mPrice) {
            mPhoneView.setVisibility(View.GONE);
            mPhoneLabel.setVisibility(View.GONE);
            mTimePicker.setNextFocusRightId(R.id.select_time_tv_submit);
        } else {
            mPhoneLabel.setVisibility(View.VISIBLE);
            mPhoneView.setVisibility(View.VISIBLE);
            mTimePicker.setNextFocusRightId(R.id.select_time_et_phone_content);
        }

        // A null or empty schedule shows a toast and closes the screen.
        if (mDoctorInfo.mClinicHours == null || mDoctorInfo.mClinicHours.size() == 0) {
            showToast("医生现在很忙，请稍候再试");
            finish();
        } else {
            // Only the first five days are copied, appended to whatever mClinicHours already
            // holds.
            for (int i = 0; i < 5 && i < mDoctorInfo.mClinicHours.size(); ++i) {
                mClinicHours.add(mDoctorInfo.mClinicHours.get(i));
            }

            mTimePicker.setPickerContent(mClinicHours);
            // Focus moves to the picker 800 ms later.
            getSafeHandler().postDelayed(new TimePickerFocusRunnable(this), 800);
        }
    }

    @OnClickIds(id = R.id.select_time_tv_rule)
    protected void onClickRegular(View view) {
        ServiceRegularDialog dialog = new ServiceRegularDialog();
        showDialog(dialog, "");
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        mSubmitButton.setOnClickListener(new PhoneSubmitClickListener(this));
        mTimePicker.setWheelerBackground(R.drawable.time_picker_selectable_bkg);
        loadTimeInfo();
    }

    @Override
    public void onRetryClicked() {
        loadTimeInfo();
    }
}
