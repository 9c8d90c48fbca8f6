package me.garsavio.tvdoctor.model;

/**
 * One sub-clinic chip of OTTClinicActivity: the name shown and the code sent back as clinic_code.
 */
public class ClinicItem {
    public String name;
    public String code;

    public ClinicItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
