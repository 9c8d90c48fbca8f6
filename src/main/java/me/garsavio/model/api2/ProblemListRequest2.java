/*
 * Fetches one page of the user's problems by start offset and page size, and turns the JSON array
 * reply into ProblemInfo objects. Each title is URL-decoded twice before the item is added.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.net.URLDecoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import me.garsavio.model.consult.ProblemInfo;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProblemListRequest2 extends GetRequest{

    private int startNum;
    private int limite;
    
    public ProblemListRequest2(int startNum, int limite, ApiCallback callback) {
        super(callback);
        this.startNum = startNum;
        this.limite = limite;
    }
    
    @Override
    public String buildUrlQuery(){
        // Locale.US keeps the formatted numbers in ASCII digits whatever the device locale.
        return String.format(Locale.US, "/api/problem/?start_num=%d&limit=%d",startNum, limite);
    }
    
    @Override
    protected OperationResult parseResponseString(Context context, String resp) {
        List<ProblemInfo> list = new LinkedList<ProblemInfo>();
        
        try {
            JSONArray array = new JSONArray(resp);
            final int numOfArray = array.length();
            for (int i = 0; i < numOfArray;  i++) {
                JSONObject object = array.getJSONObject(i);
                ProblemInfo info = new ProblemInfo().fromJSONObject(object);
                try {
                    // Titles arrive URL-encoded twice
                    info.setProblemTitle(URLDecoder.decode(URLDecoder.decode(info.getProblemTitle())));
                } catch (Exception e) {
                }
                if (info != null){
                    list.add(info);
                }
            }
        } catch (JSONException e) {
        }
        // A JSONException ends the loop early and returns the items parsed so far; an unparsable
        // reply gives an empty list.
        return new OperationResult(list);
    }

}
