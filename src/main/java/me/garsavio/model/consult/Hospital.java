/*
 * Holds a hospital's name and address as a JsonModel. Its two fields are tagged with the JSON keys
 * "name" and "address", and the class has plain getters and setters.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class Hospital extends JsonModel {

	// hospital name
	@JsonField(key = "name")
	private String mHospitalName;

	// hospital address
	@JsonField(key = "address")
	private String mHospitalAddr;

	public String getHospitalAddr() {
		return mHospitalAddr;
	}

	
	public String getHospitalName() {
		return mHospitalName;
	}

	public void setHospitalAddr(String mHospitalAddr) {
		this.mHospitalAddr = mHospitalAddr;
	}

	
	public void setHospitalName(String mHospitalName) {
		this.mHospitalName = mHospitalName;
	}

}
