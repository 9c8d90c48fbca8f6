// Stand-in for the YunOS (Aliyun) TV pay client. There is no pay service here, so every payment
// comes back unpaid.
package com.aliyun.pay.client;

import android.content.Context;
import android.os.Bundle;

public class PayClient {
    public YunOSPayResult YunPay(Context context, String orderNo, String sign, Bundle options) {
        return new YunOSPayResult(false, "YunOS pay service not available");
    }
}
