package me.garsavio.model.api2;

/**
 * Holds the three push flags returned by PushSettingRequest.
 */
public class PushSetting {
    public boolean isRevDocPush;
    public boolean isRevNewsPush;
    public boolean isRevShortNewsPush;
}
