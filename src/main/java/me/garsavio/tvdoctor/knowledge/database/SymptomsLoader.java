/*
 * Runs on the thread that SymptomsListFragment.loadSymptoms starts. It reads one page of symptoms
 * through the app context and posts them to the fragment's mHandler 50 ms later, as LOAD_OK with
 * the list as obj.
 */
package me.garsavio.tvdoctor.knowledge.database;

import android.os.Message;

import java.util.ArrayList;

import me.garsavio.tvdoctor.db.Symptom;
import me.garsavio.tvdoctor.db.SymptomDao;

/**
 * 症状的loader
 */
class SymptomsLoader implements Runnable {
    final SymptomsListFragment fragment;

    SymptomsLoader(SymptomsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList<Symptom> symptoms = SymptomDao.getInstance(fragment.getAppContext()).getSymptoms(
                fragment.mBodyPart, fragment.mGender, SymptomsListFragment.PAGE_SIZE * fragment.mIndex, SymptomsListFragment.PAGE_SIZE
        );

        // LOAD_OK: 加载成功
        fragment.mHandler.sendMessageDelayed(
                Message.obtain(fragment.mHandler, SymptomsListFragment.LOAD_OK, symptoms), 50);
    }
}
