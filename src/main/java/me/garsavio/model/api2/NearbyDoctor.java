/*
 * Holds one doctor from a nearby search, adding department, distance, hospital, specialty and the
 * is_garsavio_doctor flag to DoctorBase. Each field is filled from the JSON key in its @JsonField
 * annotation when NearbyDoctorSearchRequest calls fromJSONObject. The getters and setters only
 * read and write those fields.
 */
package me.garsavio.model.api2;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.model.consult.DoctorBase;

/**
 * 附近搜索医生获取的医生信息
 */
public class NearbyDoctor extends DoctorBase {

    /**
     * A fixed serialization version keeps the class's stream identity stable when fields change.
     */
    private static final long serialVersionUID = 6017662690010602984L;

    @JsonField(key = "department_name")
    private String mDepartment;
    /**
     * Distance arrives as text under "dist" and is kept unparsed.
     */
    @JsonField(key = "dist")
    private String mDistance;
    @JsonField(key = "hospital_name")
    private String mHospital;
    @JsonField(key = "is_garsavio_doctor")
    private boolean mIsGarsavioDoctor;
    @JsonField(key = "good_at")
    private String mSpeciality;

    public String getDepartment(){
        return mDepartment;
    }

    public String getDistance(){
        return mDistance;
    }

    public String getHospital(){
        return mHospital;
    }

    public String getSpeciality(){
        return mSpeciality;
    }

    public boolean isIsGarsavioDoctor(){
        return mIsGarsavioDoctor;
    }

    public void setDepartment(String department){
        mDepartment = department;
    }

    public void setDistance(String distance){
        mDistance = distance;
    }

    public void setHospital(String hospital){
        mHospital = hospital;
    }

    public void setIsGarsavioDoctor(boolean isGarsavioDoctor){
        mIsGarsavioDoctor = isGarsavioDoctor;
    }

    public void setSpeciality(String speciality){
        mSpeciality = speciality;
    }
}
