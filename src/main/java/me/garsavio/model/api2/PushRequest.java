/*
 * Polls for a pending push message, passing the last received time and whether the previous
 * delivery worked. The raw reply and the decode outcome are written to the file log, and the reply
 * is parsed into a PushMessage.
 */
package me.garsavio.model.api2;

import android.content.Context;

import me.garsavio.base.utils.FileLogUtil;
import me.garsavio.model.health.push.PushMessage;
import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;

import org.json.JSONObject;

public class PushRequest extends GetRequest{
    
    private String mLastTime;
    private boolean mSucceed;

    public PushRequest(String lastTime, boolean succ,
            ApiCallback callback){
        super(callback);
        
        this.mLastTime = lastTime;
        this.mSucceed = succ;
    }
    
    @Override
    public String buildUrlQuery(){
        
        // Values are concatenated as-is; the boolean appears as true or false.
        return "/api/alert/android_push/?last_time="+mLastTime+"&succ="+mSucceed;
    }
    
    @Override
    protected OperationResult parseResponseString(Context context, String resp) {
        FileLogUtil.fileLog(context, "received push content: " + resp);
        try {
            JSONObject jo = new JSONObject(resp);
            PushMessage result = new PushMessage(jo);
            FileLogUtil.fileLog(context, "decode push content ok");
            return new OperationResult(result);
        } catch (Exception e) {
            FileLogUtil.fileLog(context, "decode push content failed");
            e.printStackTrace();
        }
        // The cast selects the PushMessage constructor overload for a null argument, giving a
        // result that carries no message.
        return new OperationResult((PushMessage) null);
    }

}
