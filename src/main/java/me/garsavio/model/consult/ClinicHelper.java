/*
 * Supplies the list of clinics and a lookup by clinic id, caching the list in a static field on
 * first use. The list comes from locally stored daily-request data under "clinic_list". When that
 * data is absent or empty, a default list is built from the built-in names, with ids starting at
 * 1. ClinicInfo uses the icon table here, indexed by clinic id minus one.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;
import java.util.Iterator;

import me.garsavio.model.dailyrequest.DailyRequestManager;

public class ClinicHelper {
	/**
	 * Lazily filled cache. Once it is set, it is never reloaded, so later changes to the local
	 * data are not seen by getClinicList.
	 */
	private static ArrayList<ClinicInfo> sClinicsList;

	static {
		sClinicsList = null;
	}

	public ClinicHelper() {
		super();
	}

	/**
	 * Runs a linear search over the cached list and returns the first clinic whose id matches. It
	 * returns null when none matches.
	 */
	public static ClinicInfo getClinicInfo(final int clinicId) {
		Iterator iterator;
		ArrayList clinicList = ClinicHelper.getClinicList();
		if ((clinicList != null)) {
			iterator = clinicList.iterator();
			while (iterator.hasNext()) {
				ClinicInfo clinicInfo = (ClinicInfo) iterator.next();
				if (clinicInfo.getClinicId() == clinicId) {
					return clinicInfo;
				}
			}
		}
		return null;
	}

	public static ArrayList<ClinicInfo> getClinicList() {
		// Only the first call reads local data. Every later call returns the same list object.
		if (sClinicsList == null) {
			ArrayList dailyrequestdata = (ArrayList) DailyRequestManager.getInstance().getLocalData().getObject("clinic_list", ClinicInfo.class);
			// Empty stored data counts as missing, so the default list is used instead of an empty
			// one.
			if ((dailyrequestdata == null) || (dailyrequestdata.size() == 0)) {
				sClinicsList = ClinicHelper.getDefaultClinic();
			} else {
				sClinicsList = dailyrequestdata;
			}
		}
		return sClinicsList;
	}

	public static ArrayList<ClinicInfo> getDefaultClinic() {
		ArrayList<ClinicInfo> arraylist = new ArrayList<ClinicInfo>();
		// Each id is the index plus one, so the first name gets id 1 and the eighteenth gets 18,
		// lining up with clinicIcons[id - 1]. The text fields are empty strings, and passing null
		// keeps the constructor's empty tag list.
		for (int i = 0; i < ClinicHelper.clinicNames.length; i++) {
			arraylist.add(new ClinicInfo((i + 1), ClinicHelper.clinicNames[i], "", "", "", "", null));
		}
		return arraylist;
	}

	/**
	 * Nineteen icon resource ids. ClinicInfo.getClinicIconRes maps clinic id n to entry n - 1 for
	 * n from 1 to 19.
	 */
	public static int[] clinicIcons = new int[] { me.garsavio.model.AppResources.clinic_01_icon, me.garsavio.model.AppResources.clinic_02_icon, me.garsavio.model.AppResources.clinic_03_icon, me.garsavio.model.AppResources.clinic_04_icon,
			me.garsavio.model.AppResources.clinic_05_icon, me.garsavio.model.AppResources.clinic_06_icon, me.garsavio.model.AppResources.clinic_07_icon, me.garsavio.model.AppResources.clinic_08_icon, me.garsavio.model.AppResources.clinic_09_icon,
			me.garsavio.model.AppResources.clinic_10_icon, me.garsavio.model.AppResources.clinic_11_icon, me.garsavio.model.AppResources.clinic_12_icon, me.garsavio.model.AppResources.clinic_13_icon, me.garsavio.model.AppResources.clinic_14_icon,
			me.garsavio.model.AppResources.clinic_15_icon, me.garsavio.model.AppResources.clinic_16_icon, me.garsavio.model.AppResources.clinic_17_icon, me.garsavio.model.AppResources.clinic_18_icon, me.garsavio.model.AppResources.clinic_19_icon };

	private static String[] clinicNames = new String[] { "妇产科", "儿科", "内科", "皮肤性病科", "内分泌科", "营养科", "骨科", "男性泌尿科", "外科", "心血管科", "肿瘤科", "中医科", "口腔科", "耳鼻喉科", "眼科", "整形美容科", "心理科", "脑神经科" };

}
