package me.garsavio.tvdoctor.util;

import java.util.ArrayList;

import me.garsavio.model.consult.ClinicHelper;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.bean.CategoryInfo;
import me.garsavio.tvdoctor.bean.ClinicInfo;
import me.garsavio.tvdoctor.bean.MenuItem;

/**
 * The app's built-in menus: the home tiles, the category tiles of each recommend page (in the
 * order of the type codes those pages open), the photo categories and the clinic list.
 */
public class DataFactory {
    private static ArrayList<MenuItem> menu(String[] titles, int[] resIds) {
        ArrayList<MenuItem> list = new ArrayList<MenuItem>();
        for (int i = 0; i < titles.length; i++) {
            MenuItem item = new MenuItem();
            item.title = titles[i];
            item.resId = resIds[i];
            list.add(item);
        }
        return list;
    }

    /** OTTAskDocNew, OTTAddNum, OTTAvatar, OTTTest. */
    public static ArrayList<MenuItem> getMainList() {
        return menu(new String[]{"视频问诊", "预约加号", "症状自查", "健康自测"},
                new int[]{R.drawable.df_ask_doctor, R.drawable.df_add_num, R.drawable.df_self_check,
                        R.drawable.df_self_test});
    }

    /** jsbj, mrhf, lxxz, yye. */
    public static ArrayList<MenuItem> getVideoList() {
        return menu(new String[]{"健身保健", "美容护肤", "两性须知", "育婴儿"},
                new int[]{R.drawable.df_jsbj, R.drawable.df_mrhf, R.drawable.df_lxxz, R.drawable.df_yye});
    }

    /** yejt, bybk, mmys, ysyy. */
    public static ArrayList<MenuItem> getMomList() {
        return menu(new String[]{"育儿讲堂", "备孕百科", "妈妈养生", "饮食营养"},
                new int[]{R.drawable.df_yejt, R.drawable.df_bybk, R.drawable.df_mmys, R.drawable.df_ysyy});
    }

    /** gxy, tnb, az, pfb. */
    public static ArrayList<MenuItem> getChronicList() {
        return menu(new String[]{"高血压", "糖尿病", "癌症", "皮肤病"},
                new int[]{R.drawable.df_gxy, R.drawable.df_tnb, R.drawable.df_az, R.drawable.df_pfb});
    }

    /** jjst, ttjz, lxjk, cwxh. */
    public static ArrayList<MenuItem> getFitnessList() {
        return menu(new String[]{"居家塑体", "体态矫正", "两性健康", "肠胃消化"},
                new int[]{R.drawable.df_jjst, R.drawable.df_ttjz, R.drawable.df_lxjk, R.drawable.df_cwxh});
    }

    /** Photo categories of the family album: today's photos and all photos. */
    public static ArrayList<CategoryInfo> getPicType() {
        ArrayList<CategoryInfo> list = new ArrayList<CategoryInfo>();
        String[][] types = {{"today", "今日照片"}, {"all", "全部照片"}};
        for (int i = 0; i < types.length; i++) {
            CategoryInfo info = new CategoryInfo();
            info.id = i + 1;
            info.type = types[i][0];
            info.name = types[i][1];
            list.add(info);
        }
        return list;
    }

    /** The built-in clinics; the id is the clinic number the doctor lists are asked by. */
    public static ArrayList<ClinicInfo> getAddNumClinicList() {
        ArrayList<ClinicInfo> list = new ArrayList<ClinicInfo>();
        for (me.garsavio.model.consult.ClinicInfo clinic : ClinicHelper.getDefaultClinic()) {
            ClinicInfo info = new ClinicInfo();
            info.id = String.valueOf(clinic.getClinicId());
            info.clinicName = clinic.getClinicName();
            info.resId = clinic.getClinicIconRes();
            list.add(info);
        }
        return list;
    }
}
