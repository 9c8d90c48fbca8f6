/*
 * Requests one page of doctors filtered by city and clinic, and turns the reply into a DoctorList
 * with a has_next flag and the parsed doctors. The six-argument constructor chains to the three-
 * and five-argument ones, which only pass the callback to the superclass, then stores city,
 * clinic, start and end for buildUrlQuery. parseResponseString reads has_next and the doctors
 * array and converts each object with getArray; any exception gives a result holding null.
 */
package me.garsavio.tvdoctor.request;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.tvdoctor.bean.DoctorList;
import me.garsavio.tvdoctor.bean.DoctorSummary;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoctorRegisterListRequest extends ApiRequest {
	private String city;
	private String clinic;
	private int start;
	private int end;
	
	public DoctorRegisterListRequest(String city,String clinc,int start,int end,HttpMethod method,ApiCallback l) {
		this(null,method,l);
		this.city=city;
		this.clinic=clinc;
		this.start=start;
		this.end=end;
	}
	public DoctorRegisterListRequest(String[] param, HttpMethod method, ApiCallback l) {
		this(param, method, true, 0, l);
	}

	/**
	 * Parameters, method, forceLoad and cacheDuration are accepted but not stored.
	 */
	public DoctorRegisterListRequest(String[] param, HttpMethod method,
			boolean forceLoad, int cacheDuration, ApiCallback l) {
		super(l);

		
	}
	 @Override
	 public String buildUrlQuery() {
		String postdata =null;
		try {
		 
			// Locale.US keeps %d output in ASCII digits; city "1", clinic "2", start 0 and end 20
			// give ?cid=1&clinic_no=2&start=0&end=20.
			postdata= String.format(Locale.US, "/tvdoctor/v41/register_doctor_list/?cid=%s&clinic_no=%s&start=%d&end=%d", city,clinic,start,end);
			 
			
		} catch (Exception e) {			
			 e.printStackTrace();
		}
		 
		return postdata;
	}
	 
    /**
     * Non-object entries and instantiation failures are skipped; a null array throws, which
     * parseResponseString catches.
     */
    private ArrayList<DoctorSummary> getArray(JSONArray docarray)
    {
        ArrayList<DoctorSummary> DoctorList = new ArrayList<DoctorSummary>();
        for(int i = 0; i < docarray.length(); i++)
        {
            JSONObject doctorobj = docarray.optJSONObject(i);
            if(doctorobj != null) {
                try {
                	 DoctorSummary item = (DoctorSummary) DoctorSummary.class.newInstance().fromJSONObject(doctorobj);
                     DoctorList.add(item);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }
               
            }
        }
        return DoctorList;
    }

	@Override
	protected String[] getPostData() {
		return null;
	}

	 @TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	 protected OperationResult parseResponseString(Context ctx, String response) {
		 Log.w("jdoe","result--->: "+response);
		 try {			 
			 DoctorList doctors=new DoctorList();
			 JSONObject json=new JSONObject(response);
			  Log.w("jdoe","has_next--->: "+doctors.has_next);
			 // A missing has_next reads as false.
			 doctors.has_next=json.optBoolean("has_next");
			
			 // Null when doctors is missing, which makes getArray throw and the whole reply become
			 // a result holding null.
			 JSONArray docarray=json.optJSONArray("doctors");
			 doctors.list=getArray(docarray);
			 return new OperationResult(doctors);	
			 
		} catch (Exception e) {
			 e.printStackTrace();
		}
		return 	new OperationResult(  null);
		}
	 /**
	  * Adds nothing to the event label.
	  */
	 @Override
	 protected void appendStatInfo(StringBuilder eventLabel) {

	    }
	 @Override
	 protected void updateCookie(List<String> cookieList) {
	     super.updateCookie(cookieList);
	}
}
