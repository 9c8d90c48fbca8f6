/*
 * Passes the given URI and the ClinicDoctors class to ArrayRequest, which does all the request
 * work.
 */
package me.garsavio.tvdoctor.request;

import me.garsavio.model.api2.ArrayRequest;
import me.garsavio.tvdoctor.clinic.ClinicDoctors;

public class ClinicDoctorRequest extends ArrayRequest{

	public ClinicDoctorRequest(String iuri) {
		super(iuri, ClinicDoctors.class);
	}

}
