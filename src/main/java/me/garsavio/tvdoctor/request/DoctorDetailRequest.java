/*
 * Fetches one doctor's detail by id and turns the reply into a DoctorProfile with its schedule
 * attached. parseResponseString fills the profile from the whole JSON object through the result
 * class, then reads the inquiry_hour array and hands it to parseJSONArray, which builds one
 * ScheduleDay per entry and calls parseAskTime on that entry's hour array. Entries that are not
 * objects, or whose parsing throws, are skipped rather than failing the whole reply.
 */
package me.garsavio.tvdoctor.request;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import me.garsavio.g7anno.model.JsonModel;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.consult.TimeSlot;
import me.garsavio.model.consult.ScheduleDay;
import me.garsavio.model.health.doctor.DoctorProfile;
import me.garsavio.tvdoctor.bean.ProductList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorDetailRequest extends ApiRequest {
    private Context mContext;
    private Class<?> mResultClazz;
    private String id = null;
    /**
     * Public and created fresh for each request by the constructor.
     */
    public ProductList bean = null;
    public DoctorDetailRequest(Context mContext, String id, Class refObject,ApiCallback callback){
        super(callback);
        this.mContext = mContext;
        mResultClazz = refObject;
        this.id = id;
        this.bean = new ProductList(); 
       
    }
    @Override
    public String buildUrlQuery() {
        String baseurl = "/api/v4/doctor/%s/detail";
        String postdata =null;
         
        // For id "42" the path is /api/v4/doctor/42/detail; a null id gives the text null.
        postdata= String.format(baseurl, id);
        return postdata;
    }
    
    /**
     * No body is sent.
     */
    @Override
    protected String[] getPostData() {
        return null;
    }
    /**
     * Each object in the array becomes one TimeSlot; non-object entries and instantiation failures
     * are skipped, so the list can be shorter than the array. A null array throws here, which
     * parseJSONArray catches.
     */
    public ArrayList<TimeSlot> parseAskTime(JSONArray timeList){
        ArrayList<TimeSlot> mTimeList = new ArrayList<TimeSlot>();
        Log.i("jdoe"," --- > 333");
        for(int j = 0 ; j < timeList.length(); j++) {
            JSONObject hours = timeList.optJSONObject(j);
            if(hours != null){
                try{
                    TimeSlot timeItem = (TimeSlot) TimeSlot.class.newInstance().fromJSONObject(hours);
                    mTimeList.add(timeItem);
                }catch(IllegalAccessException e){
                    e.printStackTrace();
                }catch(InstantiationException e){
                    e.printStackTrace();
                }
            }
        }
        return mTimeList;
    }
    protected ArrayList<ScheduleDay> parseJSONArray(JSONArray jsonArray){
        ArrayList<ScheduleDay> infoList = new ArrayList<ScheduleDay>();
        for(int i = 0 ; i < jsonArray.length(); i++){
            JSONObject clinic = jsonArray.optJSONObject(i);
            if(clinic != null){
                try{
                    // An entry {"date":"d1","hour":[{},{}]} becomes a ScheduleDay with mDate "d1"
                    // and two time slots.
                    ScheduleDay clinicItem = new ScheduleDay();
                    clinicItem.mDate = clinic.optString("date");
                    // A missing hour key gives null, parseAskTime then throws, and the catch below
                    // drops this day.
                    clinicItem.mTimeList = parseAskTime(clinic.optJSONArray("hour"));
                    infoList.add(clinicItem);
                    Log.i("jdoe", clinicItem.mDate);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        return infoList;
    }
    @Override
    protected OperationResult parseResponseString(Context ctx, String response) {
        Log.i("jdoe","result = "+response);
        if (mResultClazz == null) {
        	
            return new OperationResult(null);
        } else {
            try {
                JSONObject obj = new JSONObject(response);               
                JsonModel response_json = (JsonModel) mResultClazz.newInstance();
                // The result class must produce a DoctorProfile, or the cast throws and is not
                // caught here.
                DoctorProfile docprofile = (DoctorProfile) response_json.fromJSONObject(obj);
                JSONArray timehour = obj.optJSONArray("inquiry_hour");
                // A missing inquiry_hour becomes an empty array, so mClinicHours ends up an empty
                // list rather than null.
                if (timehour == null) {
                    timehour = new JSONArray();
                }
                docprofile.mClinicHours = parseJSONArray(timehour);
                Log.i("jdoe","length======= = " + docprofile.mClinicHours.size());
                return new OperationResult(docprofile);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached after JSON or reflection failures.
            return new OperationResult(null);
        }

    }
}
