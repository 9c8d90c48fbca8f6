/*
 * Payment record screen that only inflates its annotated layout and defers creation to UActivity.
 */
package me.garsavio.tvdoctor.askdoctor;

import android.os.Bundle;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;

/**
 * 支付纪录页面.
 *
 */
@ContentLayout(id = R.layout.activity_payment_record)
public class AskDoctorPaymentRecordActivity extends UActivity {

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
    }
}
