/*
 * Describes one patient as a serializable JsonModel. Name, age, sex and birthday are strings,
 * while id, type and a selection flag carry defaults. The type is meant to hold one of the four
 * constants, COMMON through FAKE.
 */
package me.garsavio.model.consult;

import java.io.Serializable;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class Patient extends JsonModel implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable across builds as long as the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = 282329659973056938L;

	public static final int COMMON = 1;
	public static final int PARENT = 2;
	public static final int KID = 3;
	public static final int FAKE = 4; 

	@JsonField(key = "name")
	private String mPatientName;

	@JsonField(key = "age")
	private String mPatientAge;
	@JsonField(key = "sex")
	private String mGender;

	@JsonField(key = "birthday")
	private String mBirthday;

	/**
	 * Holds -1 until JSON or setPatientId supplies a real id.
	 */
	@JsonField(key = "id")
	private int mPatientId = -1;

	/**
	 * Starts as COMMON (1); setInfoType accepts any int, not only the four constants.
	 */
	@JsonField(key = "type")
	private int mInfoType = COMMON;

	/**
	 * The annotation's defValue and the field initializer both give false, so an absent "selected"
	 * key and a fresh object agree.
	 */
	@JsonField(key = "selected",defValue = "false")
	private boolean mIsSelected = false;

	public String getBirthday() {
		return mBirthday;
	}

	public String getGender() {
		return mGender;
	}

	public int getInfoType() {
		return mInfoType;
	}

	public String getPatientAge() {
		return mPatientAge;
	}

	public int getPatientId() {
		return mPatientId;
	}

	public String getPatientName() {
		return mPatientName;
	}

	public boolean isIsSelected() {
		return mIsSelected;
	}

	public void setBirthday(String birthday) {
		this.mBirthday = birthday;
	}

	public void setGender(String gender) {
		this.mGender = gender;
	}

	public void setInfoType(int infoType) {
		mInfoType = infoType;
	}

	public void setIsSelected(boolean isSelected) {
		this.mIsSelected = isSelected;
	}

	public void setPatientAge(String patientAge) {
		this.mPatientAge = patientAge;
	}

	public void setPatientId(int patientId) {
		this.mPatientId = patientId;
	}

	public void setPatientName(String patientName) {
		this.mPatientName = patientName;
	}
}
