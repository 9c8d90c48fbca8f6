/*
 * Posts a patient profile (name, birthday, sex and a tag derived from type, plus an id when one is
 * given) and parses the reply into a Patient.
 */
package me.garsavio.model.api2;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.consult.Patient;

/**
 * 添加用户资料
 */
public class PatientProfileRequest2 extends PostRequest {

	private int type;
	private String name;
	private String birthday;
	/**
	 * The value -1 means no id is sent; any other value is sent as "id".
	 */
	private int id;
	private String sex;

	public PatientProfileRequest2(int id, String name, String birthday, String sex, int type, ApiCallback cb) {
		super(cb);
		this.id = id;
		this.name = name;
		this.birthday = birthday;
		this.type = type;
		this.sex = sex;
	}

	@Override
	public String buildUrlQuery() {
		return "/api/patient_profile/";
	}

	@Override
	protected String[] getPostData() {
		// With id -1 the first key and value are both null, so the array always has ten slots; id
		// 5 puts "id","5" there instead.
		return new String[] {
				id != -1 ? "id" : null, 
				id != -1 ? String.valueOf(id) : null, 
				"name", name, "birthday", birthday, "sex", sex, "tag", type == 3 ? "yuer_child" : "yuer_parent" };
	}

	@Override
	protected OperationResult parseResponseString(Context ctx, String result) {
		Patient patient = new Patient();
		// On a JSON error null is returned instead of an empty Patient.
		try {
			patient.fromJSONObject(new JSONObject(result));

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return new OperationResult(patient);
	}

}
