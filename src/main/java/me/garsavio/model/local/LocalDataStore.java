/*
 * Base class for values kept in a per-subclass data file. Subclasses name the file and convert
 * between their type and text, and this class reads and writes the bytes. getLocalData reads the
 * file on every call and setLocalData writes it at once, with no copy held in memory.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import me.garsavio.fileutil.TempFileManager;
import me.garsavio.model.api.OperationRunner;

public abstract  class LocalDataStore<T> {
    
	/**
	 * Static, so one runner is shared by every subclass, created with the first Context passed in.
	 */
	private static OperationRunner sScheduler = null;

	protected OperationRunner getScheduler(Context context) {
        if(sScheduler == null) {
            sScheduler = new OperationRunner(context);
        }
	    return sScheduler;
	}

	private String readDataFile() {
	    String data = null;

        try {
            Log.e(this.getClass().getName(), this.getDataFileName());
            File cacheFile = TempFileManager.getDataFile(this.getDataFileName());

            FileInputStream fis = new FileInputStream(cacheFile);

            byte buffer[] = new byte[fis.available()];
            fis.read(buffer);
            data = new String(buffer);
            fis.close(); 
        } catch (IOException e) {
            e.printStackTrace();
        }

	    return data;
	}
    
    protected abstract String getDataFileName();
	
    public T getLocalData() {
		return loadLocalData();
    }
    
    public abstract void getRemoteData(Context context,
            RemoteDataListener listener);
    
    public T loadLocalData() {
        return localDataFromString(readDataFile());
	}
    protected abstract T localDataFromString(String data);
    protected abstract String localDataToString(T data);

    protected void saveToFile(T data) {
        try {
            File cacheFile = TempFileManager.getDataFile(this.getDataFileName());
            FileOutputStream fos = new FileOutputStream(cacheFile);
            // Bytes and String both use the platform default charset, here and in readDataFile, so
            // the round trip matches.
            byte[] buff = localDataToString(data).getBytes();
            fos.write(buff);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setLocalData(T data) {
        saveToFile(data);
    }
}
