/*
 * Lets the user pick a city in two steps: a grid of provinces, then a grid of that province's
 * cities. Creation fetches the provinces through an OperationRunner request whose callback holds
 * this activity. Tapping a province requests its cities by code and swaps the province container
 * for the city container. Tapping a city saves its name and code to the "sp_city" preferences,
 * broadcasts a "city_change" intent, returns that intent as the result and finishes. The back key
 * and the back-to-province row swap the containers back.
 */
package me.garsavio.tvdoctor.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.adapter.RegionAdapter;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.Region;
import me.garsavio.tvdoctor.request.CityListRequest;
import me.garsavio.tvdoctor.request.ProvinceListRequest;

@ContentLayout(id = R.layout.dialog_city)
public class OTTCityActivity extends UActivity implements AdapterView.OnItemClickListener, View.OnClickListener{

    //if you use sharePreference,you can get three info from SP_CITY_DEFAULT
    //SP_CITY_DEFAULT_CODE:city code
    //SP_CITY_DEFAULT_KEY:city name
    //SP_CITY_DEFAULT_HASSET:whether select city
    public static final String SP_CITY_DEFAULT = "sp_city";
    public static final String SP_CITY_DEFAULT_CODE = "city_code";
    public static final String SP_CITY_DEFAULT_KEY = "city_name";
    public static final String SP_CITY_DEFAULT_HASSET = "city_set";

    @ViewId(id = R.id.province_gridview)
    GridView province_gridview;
    @ViewId(id = R.id.city_gridview)
    GridView city_gridview;
    @ViewId(id = R.id.province_container)
    private RelativeLayout province_container;
    @ViewId(id = R.id.city_container)
    private RelativeLayout city_container;
    @ViewId(id = R.id.back_to_province_container)
    LinearLayout back_to_province_container;
    @ViewId(id = R.id.city_line)
    public ImageView city_line;

    ArrayList<Region> provice = null;
    ArrayList<Region> city = null;
    RegionAdapter provinceAdapter = null;
    RegionAdapter cityAdapter = null;

    public SharedPreferences sp = null;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // Mode 0 opens the preferences as private to the app; sp must be set here, before any city
        // tap can write to it.
        sp = getSharedPreferences(SP_CITY_DEFAULT, 0);
        requestProvinceData();
        province_gridview.setOnItemClickListener(this);
        city_gridview.setOnItemClickListener(this);
        back_to_province_container.setOnClickListener(this);
        // The focus listener receives the activity itself, so it can reach the views declared
        // here.
        back_to_province_container.setOnFocusChangeListener(new CityFocusListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.equals(province_gridview)){
            // The null check covers taps that happen before any city list exists; the list is
            // cleared, not replaced, before the new request goes out.
            if (city != null)
                city.clear();
            // Each grid item view must carry its Region as its tag, or this cast and the code
            // lookup fail.
            Region region = (Region) view.getTag();
            requestCityData(region.code);
            city_container.setVisibility(View.VISIBLE);
            province_container.setVisibility(View.GONE);
        } else if (parent.equals(city_gridview)){
            Region region = (Region) view.getTag();
            // Each value gets its own edit and a synchronous commit, so all three keys are stored
            // before the broadcast is sent.
            sp.edit().putString(SP_CITY_DEFAULT_KEY,region.name).commit();
            sp.edit().putString(SP_CITY_DEFAULT_CODE,region.cid).commit();
            sp.edit().putBoolean(SP_CITY_DEFAULT_HASSET,true).commit();

            //other activity can get new city by BroadCast
            Intent intent = new Intent("city_change");
            // The broadcast carries only the city name, under the same key string that the
            // preference uses.
            intent.putExtra(me.garsavio.tvdoctor.activity.OTTCityActivity.SP_CITY_DEFAULT_KEY,region.name);
            sendBroadcast(intent);
            Log.w("receiver","send == "+region.name);
            // The same intent is returned with OTTDocListActivity's city result code, so a caller
            // that started this for a result also receives the name.
            setResult(OTTDocListActivity.RESULT_CODE_CITY, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_to_province_container){
            city_container.setVisibility(View.GONE);
            province_container.setVisibility(View.VISIBLE);
        }
    }

    public void requestProvinceData(){
        ProvinceListRequest provinceRequest = new ProvinceListRequest(HttpMethod.GET, new CityProvinceCallback(this));
        OperationRunner operationRunner = new OperationRunner(this);
        operationRunner.sendOperation(provinceRequest);
    }

    /**
     * code is the code of the tapped province, taken from its Region tag.
     */
    public void requestCityData(String code){
        CityListRequest cityRequest = new CityListRequest(code,new CityListCallback(this));
        OperationRunner operationRunner = new OperationRunner(this);
        operationRunner.sendOperation(cityRequest);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down half of a back press is handled. If the provinces are showing, the
        // activity finishes and the event still goes to super. If the cities are showing, it
        // returns to the provinces and consumes the event, so the activity stays open.
        if (event.getAction() == KeyEvent.ACTION_DOWN ){
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
                if (province_container.getVisibility() == View.VISIBLE){
                    finish();
                }else {
                    city_container.setVisibility(View.GONE);
                    province_container.setVisibility(View.VISIBLE);
                    return true;
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }

}
