/*
 * Shows the family account id and balance after binding. On creation it fetches the balance
 * through BindBalanceCallback, which writes mBalance and calls setViews. The recharge button opens
 * the payment screen with the current balance. Half a second after creation, focus moves to that
 * button.
 */
package me.garsavio.tvdoctor.family;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.OnClickIds;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.model.api2.ModelRequest;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.model.payment.AccountBalance;
import me.garsavio.tvdoctor.util.UserSession;

@ContentLayout(id = R.layout.activity_family_account_bind_success)
public class FamilyAccountBindSucActivity extends UActivity {
    /**
     * Starts at -1, which is shown as 0 and tells payment to fetch the balance itself until the
     * balance fetch succeeds.
     */
    int mBalance;

    @ViewId(id = R.id.bind_success_account_content)
    private TextView mAccountView;

    @ViewId(id = R.id.bind_success_left_content)
    private TextView mLeftView;

    @ViewId(id = R.id.bind_success_recharge_button)
    TextView mRechargButton;

    public FamilyAccountBindSucActivity() {
        mBalance = -1;
    }

    private String buildUrl() {
        return "/api/clinic/get_balance/";
    }

    /**
     * Shows the loading view first; the callback hides it or replaces it with an error.
     */
    private void loadBalanceInfo() {
        getLoadingFragment().showLoading();
        ApiCallback cb = new BindBalanceCallback(this);
        ModelRequest req = new ModelRequest(
            buildUrl(), AccountBalance.class, cb);
        new OperationRunner(this).sendOperation(req);
    }

    final void setViews() {
        mAccountView.setText("家庭账号：" + UserSession.getUser(this).getId());
        // Shows 0 while the balance is still -1, for example a fetch that fails or has not yet
        // returned.
        mLeftView.setText((mBalance == -1 ? 0 : mBalance) + "");
    }

    @OnClickIds(id = R.id.bind_success_recharge_button)
    protected void onClickRechare(View v) {
        // Passes -1 when the fetch has not succeeded, which makes the payment screen request the
        // balance itself.
        ActivityRouter.open(this, FamilyAccountPaymentActivity.class, "balance", mBalance);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        loadBalanceInfo();
        // Delays focus by 500 ms so the button can take focus after the screen is laid out.
        getSafeHandler().postDelayed(new RechargeFocusTask(this), 500L);
    }
}
