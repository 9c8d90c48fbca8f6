/*
 * Reads the account balance into the activity's mBalance and drives the loading fragment: it is
 * hidden on any success and shows its error view on failure.
 */
package me.garsavio.tvdoctor.activity;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.model.payment.AccountBalance;

class AskDocBalanceCallback implements ApiCallback {

	final OTTAskDocDetailActivity activity;
	
	AskDocBalanceCallback(OTTAskDocDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void operationExecutedSuccess(ApiRequest request,
			OperationResult result) {
		// The loader is hidden before the null checks, so an empty response still hides it and
		// leaves mBalance unchanged.
		activity.getLoadingFragment().hide();
		if (result != null && result.getData() != null) {
			AccountBalance account_balance = (AccountBalance) result.getData();
			activity.mBalance = account_balance.balance;
		}
	}

	@Override
	public void operationExecutedFailed(ApiRequest request, Exception exception) {
		activity.getLoadingFragment().showError();
	}

}
