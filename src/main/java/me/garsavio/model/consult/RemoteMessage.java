/*
 * Message2 whose media URI always counts as remote; PostBatch builds these.
 */
package me.garsavio.model.consult;

public class RemoteMessage extends Message2 {
    @Override
    public boolean isMediaRemote() {
        return true;
    }
}
