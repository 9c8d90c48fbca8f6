package me.garsavio.model.local;

/**
 * Told when a LocalDataStore's remote fetch ends: the data on success, the exception on failure.
 */
public interface RemoteDataListener {
    void onGetRemoteDataFinish(Object data, Exception e);
}
