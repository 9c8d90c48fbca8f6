package me.garsavio.tvdoctor.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.bean.ClinicInfo;
import me.garsavio.tvdoctor.bean.MenuItem;
import me.garsavio.tvdoctor.model.ClinicItem;
import me.garsavio.tvdoctor.util.DataFactory;

/**
 * Local menu data of the ButterKnife screens: the add-number clinics (DataFactory's list), their
 * sub-clinics by clinic id, the doctor tab's bottom tiles, and the icons of bottom subtypes.
 */
public class ClinicDataManager {

    /** Sub-clinic names by clinic name; codes are the clinic id followed by the index. */
    private static final String[][] SUB_CLINICS = {
            {"内科", "心血管内科", "消化内科", "呼吸内科", "神经内科", "肾内科", "内分泌科"},
            {"外科", "普外科", "骨科", "泌尿外科", "神经外科", "胸外科"},
            {"妇产科", "妇科", "产科", "计划生育科"},
            {"儿科", "小儿内科", "小儿外科", "新生儿科"},
            {"皮肤性病科", "皮肤科", "性病科"},
            {"中医科", "中医内科", "针灸推拿科"},
            {"眼科", "眼底科", "屈光科"},
            {"口腔科", "口腔内科", "口腔正畸科"},
            {"耳鼻喉科", "耳科", "鼻科", "咽喉科"},
    };

    public static final Map<String, ArrayList<ClinicItem>> clinic_item_map = new HashMap<String, ArrayList<ClinicItem>>();

    /** Icon and title of each bottom subtype the tab pages know, by subtype name. */
    public static final Map<String, MenuItem> bottom_item_map = new HashMap<String, MenuItem>();

    static {
        for (ClinicInfo clinic : getAddNumClinicList()) {
            for (String[] row : SUB_CLINICS) {
                if (row[0].equals(clinic.clinicName)) {
                    ArrayList<ClinicItem> items = new ArrayList<ClinicItem>();
                    for (int i = 1; i < row.length; i++) {
                        items.add(new ClinicItem(row[i], String.format("%s%d", clinic.id, i)));
                    }
                    clinic_item_map.put(clinic.id, items);
                }
            }
        }
        ArrayList<MenuItem> menus = new ArrayList<MenuItem>(DataFactory.getVideoList());
        menus.addAll(DataFactory.getMomList());
        menus.addAll(DataFactory.getChronicList());
        menus.addAll(DataFactory.getFitnessList());
        for (MenuItem item : menus) {
            bottom_item_map.put(item.title, item);
        }
    }

    public static ArrayList<ClinicInfo> getAddNumClinicList() {
        return DataFactory.getAddNumClinicList();
    }

    /**
     * The doctor tab's four bottom tiles: video, telephone and add-number doctors, then the health
     * assistant.
     */
    public static ArrayList<MenuItem> getDocList() {
        ArrayList<MenuItem> list = new ArrayList<MenuItem>();
        list.add(menu("视频问诊", R.drawable.df_ask_doctor));
        list.add(menu("电话问诊", R.drawable.audio_logo));
        list.add(menu("门诊加号", R.drawable.df_add_num));
        list.add(menu("健康助手", R.drawable.df_self_check));
        return list;
    }

    private static MenuItem menu(String title, int resId) {
        MenuItem item = new MenuItem();
        item.title = title;
        item.resId = resId;
        return item;
    }
}
