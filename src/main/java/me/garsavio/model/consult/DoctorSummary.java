/*
 * Describes a doctor for listing: id, name, titles, hospital, department, speciality, image URL,
 * counts of assessments, replies and favors, star rating and three flags. The fields are mapped
 * from JSON by the annotated model base, and each one has a setter so a summary can also be built
 * by hand. The DOC_TYPE constants are one-letter type codes kept as strings.
 */
package me.garsavio.model.consult;

import me.garsavio.g7anno.annotation.JsonField;

public class DoctorSummary extends me.garsavio.g7anno.model.JsonModel {
    @JsonField(key = "assess_num")
    private int mAssessNum;
    @JsonField(key = "clinic_title")
    private String mClinicTitle;
    @JsonField(key = "department")
    private String mDepartment;
    @JsonField(key = "name")
    private String mDoctorName;
    @JsonField(key = "title")
    private String mDoctorTitle;
    @JsonField(key = "favor_num")
    private int mFavorNum;
    @JsonField(key = "good_at")
    private String mGoodAt;
    @JsonField(key = "hospital")
    private String mHospital;
    @JsonField(key = "image")
    private String mImageUrl;
    /**
     * The two flags declare a "false" default and also start false in the constructor. The star's
     * 4.5 exists only as its annotation default, so a summary built by hand holds 0.0 until
     * setStar is called.
     */
    @JsonField(defValue = "false", key = "is_good")
    private boolean mIsGood;
    @JsonField(defValue = "false", key = "is_quick")
    private boolean mIsQuick;
    @JsonField(key = "reply_num")
    private int mReplyNum;
    @JsonField(defValue = "4.5", key = "star")
    private double mStar;
    /**
     * Filled from the "is_registerable" key and read through canGuahao. It declares a "false"
     * default.
     */
    @JsonField(defValue = "false", key = "is_registerable")
    private boolean mCanGuahao;
    @JsonField(key="id")
    private String mDoctorId;

    /**
     * One-letter codes: "g" goes with good, "q" with quick and "n" with all.
     */
    public static final String DOC_TYPE_GOOD = "g";
    public static final String DOC_TYPE_QUICK = "q";
    public static final String DOC_TYPE_ALL = "n";

    /**
     * Sets only the two flags. The counts start at zero and the strings at null until they are set
     * or mapped.
     */
    public DoctorSummary() {
        this.mIsQuick = false;
        this.mIsGood = false;
    }

    public boolean canGuahao() {
        return this.mCanGuahao;
    }

    public int getAssessNum() {
        return this.mAssessNum;
    }

    public String getClinicTitle() {
        return this.mClinicTitle;
    }

    public String getDepartment() {
        return this.mDepartment;
    }

    public String getDoctorId() {
        return this.mDoctorId;
    }

    public String getDoctorName() {
        return this.mDoctorName;
    }

    public String getDoctorTitle() {
        return this.mDoctorTitle;
    }

    public int getFavorNum() {
        return this.mFavorNum;
    }

    public String getGoodAt() {
        return this.mGoodAt;
    }

    public String getHospital() {
        return this.mHospital;
    }

    public String getImageUrl() {
        return this.mImageUrl;
    }

    public int getReplyNum() {
        return this.mReplyNum;
    }

    public double getStar() {
        return this.mStar;
    }

    public boolean isGood() {
        return this.mIsGood;
    }

    public boolean isQuick() {
        return this.mIsQuick;
    }

    public void setAssessNum(int assessNum) {
        this.mAssessNum = assessNum;
    }

    public void setCanGuahao(boolean canGuahao) {
        this.mCanGuahao = canGuahao;
    }

    public void setClinicTitle(String clinicTitle) {
        this.mClinicTitle = clinicTitle;
    }

    public void setDepartment(String department) {
        this.mDepartment = department;
    }

    public void setDoctorId(String doctorId) {
        this.mDoctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.mDoctorName = doctorName;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.mDoctorTitle = doctorTitle;
    }

    public void setFavorNum(int favorNum) {
        this.mFavorNum = favorNum;
    }

    public void setGoodAt(String goodAt) {
        this.mGoodAt = goodAt;
    }

    public void setHospital(String hospital) {
        this.mHospital = hospital;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public void setIsGood(boolean isGood) {
        this.mIsGood = isGood;
    }

    public void setIsQuick(boolean isQuick) {
        this.mIsQuick = isQuick;
    }

    public void setReplyNum(int replyNum) {
        this.mReplyNum = replyNum;
    }

    public void setStar(double star) {
        this.mStar = star;
    }
}
