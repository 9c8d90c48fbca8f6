/*
 * Shows the devices screen, and on the first start only, a DevicesDialog. A boolean "alreadyShow"
 * in the "device" preferences records that the dialog was shown, so later starts skip it.
 */
package me.garsavio.tvdoctor.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.dialog.DevicesDialog;

@ContentLayout(id = R.layout.activity_devices_ott)
public class OTTDevicesActivity extends UActivity {

     public final String TAG = "OTTMedicineActivity";

    public SharedPreferences sp;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // onStart reads sp, so it must already be assigned when onStart runs.
        sp = getSharedPreferences("device", 0);
    }


    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!sp.getBoolean("alreadyShow",false)) {
            DevicesDialog dialog = new DevicesDialog();
            showDialog(dialog,null);
            // The flag is committed as soon as the dialog is shown, whether or not the user acts
            // on it.
            sp.edit().putBoolean("alreadyShow",true).commit();
        }
    }
}
