/*
 * Runnable whose run gets a SymptomDao for the stored app and calls initDatabaseNew on it, on
 * whatever thread executes it.
 */
package me.garsavio.tvdoctor;

import me.garsavio.tvdoctor.db.SymptomDao;

class DatabaseInitTask implements Runnable {
    final TVDoctorApp app;

    DatabaseInitTask(TVDoctorApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        SymptomDao sdao = SymptomDao.getInstance(app);
        sdao.initDatabaseNew();
    }

}
