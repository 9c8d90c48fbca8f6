/*
 * Background task that starts audio input and output on the devices chosen by the Mtc media
 * settings. It turns the OS echo-cancellation and gain-control flags into 0/1 arguments.
 */
package me.garsavio.tvdoctor.activity;

import android.os.AsyncTask;

import com.justalk.cloud.lemon.MtcMdm;
import com.justalk.cloud.zmf.ZmfAudio;

class AudioStartTask extends AsyncTask<Void, Void, Void> {
	final CallActivity activity;

	AudioStartTask(CallActivity c) {
		this.activity = c;
	}

	@Override
	protected Void doInBackground(Void... aUrl) {
		// Locks on the activity, so this start cannot interleave with other code synchronized on
		// the same activity object.
		synchronized (activity)
        {
            int aec = 0;
            if (MtcMdm.Mtc_MdmGetOsAec())
            {
                aec = 1;
            }
            
            int agc = 0;
            if (MtcMdm.Mtc_MdmGetOsAgc())
            {
                agc = 1;
            }
            
            ZmfAudio.inputStart(MtcMdm.Mtc_MdmGetAndroidAudioInputDevice(), 0, 0, aec, agc);
            ZmfAudio.outputStart(MtcMdm.Mtc_MdmGetAndroidAudioOutputDevice(), 0, 0);
        }
		return null;
	}
}
