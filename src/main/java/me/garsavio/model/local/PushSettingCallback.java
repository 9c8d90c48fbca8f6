/*
 * Writes the server's push settings into DeviceSettingManager, and each setter also commits to
 * preferences. A failed request, or a reply without data, leaves the stored flags as they were.
 */
package me.garsavio.model.local;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.api2.PushSetting;

class PushSettingCallback implements ApiCallback {

    final DeviceSettingManager manager;
    PushSettingCallback(DeviceSettingManager manager) {
        this.manager = manager;
    }

    public void operationExecutedFailed(ApiRequest request, final Exception exception) {
    }

    public void operationExecutedSuccess(ApiRequest request, OperationResult result) {
        PushSetting pushSetting = (PushSetting) result.getData();
        if ( pushSetting == null ) {
        	// Null data is routed to the failure handler, which does nothing.
        	operationExecutedFailed(request, null);
        } else {
            manager.setIsRevDocPush(pushSetting.isRevDocPush == true);
            manager.setIsRevNewsPush(pushSetting.isRevNewsPush == true);
            manager.setIsRevShortNewsPush(pushSetting.isRevShortNewsPush == true);
        }
    }
}
