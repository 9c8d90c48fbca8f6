/*
 * Validates the phone number and chooses how the appointment is paid. When the phone field is
 * visible, the number must be non-empty and exactly 11 characters long. A balance below the price
 * leads to QR code payment of the difference, otherwise to payment from the balance.
 */
package me.garsavio.tvdoctor.askdoctor;

import android.text.TextUtils;
import android.view.View;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.R;

class PhoneSubmitClickListener implements View.OnClickListener {

    final AskDoctorSelTimeActivity activity;

    PhoneSubmitClickListener(AskDoctorSelTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The checks run only when the field is shown; otherwise the stored phone is passed on
        // unchanged.
        if (activity.mPhoneView.isShown()) {
            activity.mPhone = activity.mPhoneView.getText().toString().trim();
            if (TextUtils.isEmpty(activity.mPhone)) {
                activity.showToast(R.string.please_input_tel_number);
                activity.mPhoneView.requestFocus();
                return;
            }
            if (activity.mPhone.length() != 11) {
                activity.showToast("手机号码输入不正确，请重新输入");
                activity.mPhoneView.requestFocus();
                return;
            }
        }
        // Pay the shortfall by QR code when the balance does not cover the price
        if (activity.mBalance < activity.mDoctorInfo.mTelephoneService.mPrice) {
            ActivityRouter.open(activity, AskDoctorQrcodePayActivity.class, "doctor_name", activity.mDoctorInfo.mDoctorName,
                    "id", activity.mDoctorInfo.mDoctorId, "period", 15, "cost", activity.mDoctorInfo.mTelephoneService.mPrice
                            - activity.mBalance, "time", activity.buildTimeInfo(), "balance", activity.mBalance);
        } else {
            ActivityRouter.open(activity, AskDoctorBalancePayActivity.class, "doctor_name", activity.mDoctorInfo.mDoctorName,
                    "date", activity.buildTimeInfo(), "cost", activity.mDoctorInfo.mTelephoneService.mPrice, "phone",
                    activity.mPhone, "id", activity.mDoctorInfo.mDoctorId, "balance", activity.mBalance);
        }
    }
}
