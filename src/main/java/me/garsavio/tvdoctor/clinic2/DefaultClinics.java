/*
 * Builds a fallback clinic list from a fixed array of 18 names, in array order.
 */
package me.garsavio.tvdoctor.clinic2;

import java.util.ArrayList;

public class DefaultClinics {

    private static String[] clinicNames = new String[]{
        "妇产科","儿科","内科","皮肤性病科","内分泌科","营养科",
        "骨科","男性泌尿科","外科","心血管科","肿瘤科","中医科",
        "口腔科","耳鼻喉科","眼科","整形美容科","心理科","脑神经科"
    };

    public static ArrayList<ClinicInfo> getDefaultClinic() {
        ArrayList<ClinicInfo> result = new ArrayList<ClinicInfo>();
        for(int i=0; i < clinicNames.length; i++) {
            // Ids run from 1 to 18 (index 0 gets id 1), so none of them equals GENERAL_CLINIC_ID
            // (111). Other fields stay empty.
            result.add(new ClinicInfo(i+1, clinicNames[i], "", "", "", "", null));
        }
        return result;
    }

}
