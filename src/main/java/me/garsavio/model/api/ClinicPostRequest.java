/*
 * Builds a problem-creation post that can name a clinic. It reuses the parent's post data and, for
 * any clinic id other than -1, appends a clinic_no entry as a name followed by its value.
 */
package me.garsavio.model.api;

import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.model.api2.CreateProblemRequest;
import me.garsavio.model.consult.Message2;

public class ClinicPostRequest extends CreateProblemRequest {

	private int clinicId;
	
	public ClinicPostRequest(String diseaseDesc, int clinicId, ArrayList<Message2> messages, boolean freeTime, String askerRelation, ApiCallback callback) {
		super(diseaseDesc, askerRelation, messages, callback);
		this.clinicId = clinicId;
	}

	protected String[] getPostData() {
		if (clinicId != -1) {
			String[] defValue = super.getPostData();
			// Locale.US keeps the digits ASCII whatever the device locale. For example, id 12 with
			// four inherited entries yields six entries, ending "clinic_no", "12".
			String[] values = new String[]{"clinic_no", String.format(Locale.US, "%d", clinicId)};
			String[] postData = new String[defValue.length + values.length];
			System.arraycopy(defValue, 0, postData, 0, defValue.length);
			System.arraycopy(values, 0, postData, defValue.length, values.length);
			return postData;
		} else {
			return super.getPostData();
		}
	}
}
