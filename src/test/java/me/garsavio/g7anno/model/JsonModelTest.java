package me.garsavio.g7anno.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import me.garsavio.model.consult.ClinicInfo;
import me.garsavio.model.dailyrequest.DailyRequestData;
import me.garsavio.model.health.doctor.DoctorProfile;
import me.garsavio.tvdoctor.bean.DoctorDetailResult;
import me.garsavio.tvdoctor.clinic.ClinicDoctors;

/** @JsonField parsing through beans of the first commit (org.json comes from android-all). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonModelTest {

	@Test
	public void nestedModelAndTypedList() {
		DoctorDetailResult r = new DoctorDetailResult().fromJSONString(
				"{\"success\":true,\"detail\":{\"name\":\"Li\",\"pro_price\":\"12\"},"
				+ "\"may_like\":[{\"video_id\":\"v1\"},{\"video_id\":\"v2\"}]}");
		assertTrue(r.success);
		assertEquals("Li", r.detail.name);
		assertEquals(12, r.detail.pro_price); // "12" coerced to int
		assertEquals(2, r.list.size());
		assertEquals("v2", r.list.get(1).video_id);
	}

	@Test
	public void superclassFieldsDefValueAndMissingKey() {
		ClinicDoctors c = new ClinicDoctors().fromJSONString(
				"{\"name\":\"Wang\",\"clinic_no\":3,\"doctors\":[{\"id\":\"7\",\"price\":\"30\"}]}");
		assertEquals("Wang", c.getDoctorName());    // private field of the superclass
		assertEquals("", c.getDoctorImage());       // absent, defValue = ""
		assertNull(c.getHospitalName());            // absent, no defValue
		assertEquals(3, c.clinic_no);
		assertEquals("7", c.doctorList.get(0).getDoctorId());
		assertEquals("30", c.doctorList.get(0).price);
	}

	@Test
	public void missingKeyKeepsInitialiserAndRawKeysSurviveToString() {
		DailyRequestData d = new DailyRequestData().fromJSONString(
				"{\"contact_number\":\"123\",\"clinic_list\":[{\"clinic_name\":\"Heart\"}]}");
		assertEquals("123", d.getContactNumber());
		assertEquals("4000000000", d.getFeedbackPhone());
		assertEquals(6, d.getProblemPrice());

		DailyRequestData back = new DailyRequestData().fromJSONString(d.toString());
		ArrayList<?> clinics = (ArrayList<?>) back.getObject("clinic_list", ClinicInfo.class);
		assertEquals("Heart", ((ClinicInfo) clinics.get(0)).getClinicName());
		assertNull(back.getObject("absent", ClinicInfo.class));
	}

	@Test
	public void unconvertibleValueKeepsInitialiser() {
		DoctorProfile d = new DoctorProfile().fromJSONString("{\"id\":\"201\",\"inquiry_hour\":\"\"}");
		assertEquals("201", d.mDoctorId);
		assertTrue(d.mClinicHours.isEmpty()); // "" is no list: the field keeps its initialiser
	}

	@Test
	public void malformedTextLeavesTheModelUntouched() {
		for (String text : new String[] {"{\"success\":tr", "[1,2]", "<html>", "", null}) {
			DoctorDetailResult r = new DoctorDetailResult();
			assertSame(r, r.fromJSONString(text));
			assertFalse(r.success);
			assertNull(r.detail);
		}
	}
}
