/*
 * Keeps the comment nickname as a plain string in a local data file and refreshes it from the
 * server. NicknameCallback writes the fetched value back through setLocalData and then passes it
 * to the listener.
 */
package me.garsavio.model.local;

import android.content.Context;

import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api2.ModelRequest;

public class CommentNicknameManager extends LocalDataStore<String>  {

    private static CommentNicknameManager sManager = null;
 
    public static CommentNicknameManager getInstance() {
        if (sManager == null) {
            sManager = new CommentNicknameManager();
        }
        return sManager;
    }

    @Override
    protected String getDataFileName() {
        return "CommentNicknameManager";
    }
    
    @Override
    public void getRemoteData(Context context, RemoteDataListener listener) {
        // A GET request parsed into NicknameResponse. It is sent on the runner shared by all
        // LocalDataStore subclasses.
        ModelRequest request = new ModelRequest("/api/v4/get_nick_name/", 
                NicknameResponse.class, HttpMethod.GET, new NicknameCallback(this, listener));
        
        request.sendOperation(getScheduler(context));
    }

    @Override
    protected String localDataFromString(String data) {
        // The stored text is the nickname itself, so no conversion is needed either way. A failed
        // file read passes null here, and null is returned.
        return data;
    }

    @Override
    protected String localDataToString(String data) {
        return data;
    }

}
