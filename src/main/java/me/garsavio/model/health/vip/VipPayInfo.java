/*
 * Bundles payment data for a VIP purchase. It holds a balance, the phone_type string, a list of
 * VipPriceItem options under alipay_info, the can_use_unicom and can_use_tel_cost flags with a
 * TelCostInfo, and the same subsidy, service, delay and problem counts and VipDesc list that
 * VipInfo carries. All of these are read through getters, and isTelecom is the one derived value.
 */
package me.garsavio.model.health.vip;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class VipPayInfo extends JsonModel {
    /**
     * Known phone_type values; of these, only PHONE_TYPE_TELECOM is tested here, by isTelecom.
     */
    public static final String PHONE_TYPE_TELECOM = "telecom";

    public static final String PHONE_TYPE_UNICOM = "unicom";

    public static final String PHONE_TYPE_MOBILE = "mobile";

    public static final String PHONE_TYPE_OTHER = "other";
    
    @JsonField(key = "queue_problem_rate_info")
    protected String mQueueProblemRateInfo;

    @JsonField(key = "balance")
    private int mBalance;

    @JsonField(key = "phone_type")
    private String mPhoneType;

    @JsonField(key = "alipay_info")
    private List<VipPriceItem> mAlipayInfoList;

    @JsonField(key = "can_use_unicom")
    private boolean mCanUseUnicom;

    @JsonField(key = "can_use_tel_cost")
    private boolean mCanUseTelCost;

    @JsonField(key = "tel_cost_info")
    private TelCostInfo mTelCostInfo;

    @JsonField(key = "problem_subsidy")
    private int mProblemSubsidy;

    @JsonField(key = "service_num")
    private int mServiceNum;

    @JsonField(key = "delay_time")
    private int mDelayTime;

    @JsonField(key = "problem_num")
    private int mProblemNum;

    @JsonField(key = "vip_desc")
    private ArrayList<VipDesc> mDescList;

    public boolean canUseUnicom() {
        return mCanUseUnicom;
    }

    public boolean isCanUseTelCost() {
        return mCanUseTelCost;
    }
    
    public int getDelayTime() {
        return mDelayTime;
    }

    public int getProblemSubsidy() {
        return mProblemSubsidy;
    }
    
    public int getBalance() {
        return mBalance;
    }

    public int getProblemNum() {
        return mProblemNum;
    }

    public List<VipPriceItem> getAlipayInfoList() {
        return mAlipayInfoList;
    }

    public ArrayList<VipDesc> getDescList() {
        return mDescList;
    }

    public String getQueueProblemRateInfo() {
        return mQueueProblemRateInfo;
    }

    public int getServiceNum() {
        return mServiceNum;
    }

    public TelCostInfo getTelCostInfo() {
        return mTelCostInfo;
    }

    public boolean isTelecom() {
        // Returns false for a null or empty phone type, and otherwise requires an exact,
        // case-sensitive match. "telecom" gives true, while "Telecom" or "unicom" give false.
        return !TextUtils.isEmpty(mPhoneType) && mPhoneType.equals(PHONE_TYPE_TELECOM);
    }
}
