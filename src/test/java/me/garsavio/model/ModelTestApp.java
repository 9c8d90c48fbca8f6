package me.garsavio.model;

import android.app.Activity;

import me.garsavio.model.app.GarsavioApp;

/** The smallest GarsavioApp, so the model layer runs under its own Application. */
public class ModelTestApp extends GarsavioApp {
    @Override
    public int appId() {
        return 7;
    }

    @Override
    public boolean isMainActivity(Activity activity) {
        return false;
    }

    @Override
    public boolean isTelecomVip() {
        return false;
    }

    @Override
    public boolean showUnicomVip() {
        return false;
    }
}
