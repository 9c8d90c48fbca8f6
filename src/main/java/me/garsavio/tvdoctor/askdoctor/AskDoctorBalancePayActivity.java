/*
 * Confirmation screen for paying a telephone consult from the account balance. Doctor name, id,
 * date, phone, cost and balance come from intent extras injected by annotation. onContinueCreate
 * fills the text views, wires the submit button, hides the loading view and moves focus to submit
 * after 200 ms. createOrder shows the loading view and sends a ClinicOrderRequest tagged
 * "balance", whose result goes to CreateOrderCallback.
 */
package me.garsavio.tvdoctor.askdoctor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.model.payment.PayOrder;
import me.garsavio.tvdoctor.request.ClinicOrderRequest;
import me.garsavio.tvdoctor.util.UserSession;

@ContentLayout(id = R.layout.activity_askdoc_payment)
public class AskDoctorBalancePayActivity extends UActivity {

    @ViewId(id = R.id.doc_detail_tv_doctor_content)
    private TextView mDoctorView;
    @ViewId(id = R.id.select_time_tv_info)
    private TextView mUserInfoView;
    @ViewId(id = R.id.doc_detail_tv_tel_content)
    private TextView mTelView;
    @ViewId(id = R.id.phone_pay_tv_time_content)
    private TextView mTimeView;
    @ViewId(id = R.id.phone_pay_tv_cost_content)
    private TextView mCostView;

    @ViewId(id = R.id.phone_pay_tv_submit)
    View mSubmitButton;
    PayOrder mOrderInfo;

    @IntentArgs(key = "doctor_name")
    private String mDocName = "";
    @IntentArgs(key = "cost")
    private int mCost = 0;
    @IntentArgs(key = "balance")
    private int mBalance;
    @IntentArgs(key = "id")
    private String mDoctorId = "";
    @IntentArgs(key = "phone")
    private String mPhone = "";
    @IntentArgs(key = "date")
    private String mDate = "";

    private void refreshView() {
        mDoctorView.setText(mDocName);
        mTimeView.setText(mDate);
        // Cost is shown as an integer with a yuan suffix, so 60 becomes "60元".
        mCostView.setText(mCost + "元");
        mTelView.setText(mPhone);
        // Needs a user in UserSession; the balance uses %d, so it prints as a whole number.
        mUserInfoView.setText(String.format("【春雨账号 %s】 【家庭余额  %d元】", UserSession.getUser(this).getId(), mBalance));
    }

    final void createOrder() {
        // Loading stays visible until the callback reacts. The request uses the injected id, date
        // and phone, not the text shown on screen.
        getLoadingFragment().showLoading();
        ClinicOrderRequest operation =
                new ClinicOrderRequest("balance", mDoctorId, mDate, mPhone,
                        new CreateOrderCallback(this));
        getOperationScheduler().sendOperation(operation);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        mSubmitButton.setOnClickListener(new BalancePayClickListener(this));
        refreshView();
        // Nothing is fetched at start, so the loading view is hidden at once.
        getLoadingFragment().hide();
        getSafeHandler().postDelayed(new SubmitFocusRunnable(this), 200);
    }
}
