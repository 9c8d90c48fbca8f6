/*
 * Plain holder for a hospital's grade, id, name and a registration-phone flag. Unlike Hospital it
 * carries no JSON tags and extends nothing, so its values come in through its setters.
 */
package me.garsavio.model.consult;

public class HospitalInfo{
	
	private String mGrade;
	private String mHospitalId;
	private String mHospitalName;
    private boolean mHasRegPhone;
    
    public String getGrade() {
		return mGrade;
	}
	public String getHospitalId() {
		return mHospitalId;
	}
	public String getHospitalName() {
		return mHospitalName;
	}
	/**
	 * Stays false until setHasRegPhone is called; the string fields start as null.
	 */
	public boolean hasRegPhone() {
		return mHasRegPhone;
	}
	public void setGrade(String grade) {
		this.mGrade = grade;
	}
	public void setHasRegPhone(boolean hasRegPhone) {
		this.mHasRegPhone = hasRegPhone;
	}
	public void setHospitalId(String hospitalId) {
		this.mHospitalId = hospitalId;
	}
	public void setHospitalName(String hospitalName) {
		this.mHospitalName = hospitalName;
	}
    
    
	
}
