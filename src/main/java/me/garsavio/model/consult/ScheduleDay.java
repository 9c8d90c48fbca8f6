package me.garsavio.model.consult;

import android.text.TextUtils;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class ScheduleDay extends JsonModel {

	@JsonField(key = "hour")
	public ArrayList<TimeSlot> mTimeList = new ArrayList<TimeSlot>();

	@JsonField(key = "date")
	public String mDate;
	
	@JsonField(key = "date_str")
	private String mDateStr;
	
	@JsonField(key = "weekday")
	private String mWeekday;
	
	/**
	 * Caches filled on first use of getMonth and getDay. setDate clears them, so they are
	 * parsed again from the new date.
	 */
	private String mMonth = "";
	private String mDay = "";

	public String getDate() {
		return mDate;
	}
	
	public String getDateStr() {
		return mDateStr;
	}
	
    // day part of a "yyyy-MM-dd" date, parsed once
    public String getDay() {
    	if(TextUtils.isEmpty(mDay)){
    	   // mDate must be non-null here. For "2014-08-18" this gives "18". With fewer than three
    	   // parts mDay stays "", so the split runs again on each call.
    	   String[] dateStrs=mDate.split("-");
    	   if(dateStrs.length>2){
    		   mDay=dateStrs[2];
    	   }
    	}
    	
		return mDay;
	}
    public String getMonth() {
    	// Same rules as getDay. For "2014-08-18" this gives "08".
    	if(TextUtils.isEmpty(mMonth)){
    	   String[] dateStrs=mDate.split("-");
    	   if(dateStrs.length>2){
    		   mMonth=dateStrs[1];
    	   }
    	}
		return mMonth;
	}
	
	public ArrayList<TimeSlot> getPhoneTime() {
		return mTimeList;
	}
	
	public String getWeekday() {
		return mWeekday;
	}
	
	public void setDate(String date) {
		this.mDate = date;
		this.mMonth = "";
		this.mDay = "";
	}
	
	public void setTimeList(ArrayList<TimeSlot> timeList) {
		this.mTimeList = timeList;
	}

}
