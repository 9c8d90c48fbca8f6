/*
 * Holds four counters for replies, inquiries, info channel and alert news. Each is tagged with its
 * JSON key and starts at 0, and hasBadges combines two of them into a single flag.
 */
package me.garsavio.model.consult;

import java.io.Serializable;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class NoticeBadges extends JsonModel implements Serializable {


	@JsonField(key = "reply_num")
	private int mReplyNum = 0;
    
	@JsonField(key = "inquiry_num")
	private int mInquiryNum = 0;
    
	@JsonField(key = "info_channel_num")
	private int mInfoChannelNum = 0;

	@JsonField(key = "alert_news_num")
	private int mAlertNewsNum = 0;
	

	public int getAlertNewsNum() {
		return mAlertNewsNum;
	}


	public int getInfoChannelNum() {
		return mInfoChannelNum;
	}


	public int getInquiryNum() {
		return mInquiryNum;
	}

	public int getReplyNum() {
		
		return mReplyNum;
		
	}

	// only replies and inquiries count as badges
	public boolean hasBadges() {
		// Tests the sum, not each count. For example, replies 0 and inquiries 3 sum to 3, giving
		// true, while both at 0 give false.
		return ((mReplyNum+mInquiryNum)>0 )?true:false;
	}


	public void setAlertNewsNum(int alertNewsNum) {
		this.mAlertNewsNum = alertNewsNum;
	}


	public void setInfoChannelNum(int infoChannelNum) {
		this.mInfoChannelNum = infoChannelNum;
	}


	public void setInquiryNum(int inquiryNum) {
		this.mInquiryNum = inquiryNum;
	}


	public void setReplyNum(int replyNum) {
		this.mReplyNum = replyNum;
	}

	
}
