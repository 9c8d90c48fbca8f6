/*
 * Collects a VIP account's counts, status and type, phone and service texts, unsubscribe wording,
 * a banner image and a list of VipDesc entries, each field tagged with its JSON key. Most fields
 * are read-only through getters. The title, the wear-binding flag and the banner also have
 * setters, so code can replace those values after parsing. Two fields carry non-default initial
 * values, which decide what their getters return before anything is assigned.
 */
package me.garsavio.model.health.vip;

import java.util.List;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class VipInfo extends JsonModel {

    @JsonField(key = "problem_subsidy")
    private int mProblemSubsidy;

    @JsonField(key = "service_num")
    private int mServiceNum;

    @JsonField(key = "delay_time")
    private int mDelayTime;

    @JsonField(key = "problem_num")
    private int mProblemNum;

    @JsonField(key = "vip_autorenew")
    private boolean mAutoRenew = true;
    
    @JsonField(key = "bind_phone")
    private String mBindPhone;
    
    @JsonField(key = "unsubscribe_info")
    private String mUnsubscribeInfo;
    
    @JsonField(key = "vip_title")
    private String mVipTitle;
    
    /**
     * Replaces whatever title the field holds without any check, so null is accepted.
     */
    public void setVipTitle(String vipTitle) {
        this.mVipTitle = vipTitle;
    }
    
    @JsonField(key = "telecom_unsubscribe_info")
    private String mDianxinUnsubscribeInfo;
    
    @JsonField(key = "subscribe_time_info")
    private String mSubscribeTimeInfo;
    
    @JsonField(key = "is_wear_binding")
    private boolean mIsWearBinding;
    
    public boolean isWearBinding() {
        return mIsWearBinding;
    }

    public void setWearBinding(boolean isWearBinding) {
        this.mIsWearBinding = isWearBinding;
    }

    @JsonField(key = "service_phone")
    private String mServicePhone;
    
    @JsonField(key = "service_info")
    private String mServiceInfo;

    @JsonField(key = "banner_image")
    private ImageInfo mVipBanner = new ImageInfo();

    public void setVipBanner(ImageInfo vipBanner) {
        this.mVipBanner = vipBanner;
    }

    public ImageInfo getVipBanner() {
        return mVipBanner;
    }
    
    @JsonField(key = "vip_status")
    private String mVipStatus;
    
    @JsonField(key = "vip_type")
    private String mVipType;
    
    @JsonField(key = "vip_desc")
    private List<VipDesc> mDescList;

    public int getProblemNum() {
        return mProblemNum;
    }

    public int getDelayTime() {
        return mDelayTime;
    }

    public int getProblemSubsidy() {
        return mProblemSubsidy;
    }

    public int getServiceNum() {
        return mServiceNum;
    }

    public boolean getAutoRenew() {
        return mAutoRenew;
    }
    
    public String getBindPhone() {
        return mBindPhone;
    }
    
    public String getUnsubscribeInfo() {
        return mUnsubscribeInfo;
    }
    
    public String getDianxinUnsubscribeInfo() {
        return mDianxinUnsubscribeInfo;
    }
    
    public String getSubscribeTimeInfo() {
        return mSubscribeTimeInfo;
    }
    
    public List<VipDesc> getDescList() {
        return mDescList;
    }

    public String getVipTitle() {
        return mVipTitle;
    }
    
    public String getServicePhone() {
        return mServicePhone;
    }
    
    public String getServiceInfo() {
        return mServiceInfo;
    }
    
    public String getVipStatus() {
        return mVipStatus;
    }
    
    public String getVipType() {
        return mVipType;
    }
}
