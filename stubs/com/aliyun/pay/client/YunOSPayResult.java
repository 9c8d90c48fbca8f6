// Stand-in for the YunOS (Aliyun) TV pay result.
package com.aliyun.pay.client;

public class YunOSPayResult {
    private final boolean mPaid;
    private final String mFeedback;

    public YunOSPayResult(boolean paid, String feedback) {
        mPaid = paid;
        mFeedback = feedback;
    }

    public boolean getPayResult() {
        return mPaid;
    }

    public String getPayFeedback() {
        return mFeedback;
    }
}
