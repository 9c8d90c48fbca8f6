package me.garsavio.tvdoctor.util;

/**
 * Answer of DialogUtils.askForUpdate: the newer version to offer, or null when there is none.
 */
public interface UpdateListener {
    void onNewUpdateReceived(String version);
}
