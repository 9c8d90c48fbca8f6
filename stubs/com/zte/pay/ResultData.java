// Stand-in for the ZTE TV pay result handed back in the "ResultData" intent extra. mCode is
// "SUCCESS" or "FAIL".
package com.zte.pay;

import java.io.Serializable;

public class ResultData implements Serializable {
    private String mCode = "FAIL";
    private String mMsg;

    public String getmCode() {
        return mCode;
    }

    public String getmMsg() {
        return mMsg;
    }
}
