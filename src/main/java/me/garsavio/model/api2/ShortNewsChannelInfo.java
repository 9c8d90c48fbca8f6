package me.garsavio.model.api2;

/**
 * Holds one news channel's details, filled by ShortNewsChannelRequest; fields whose key is absent
 * keep Java defaults.
 */
public class ShortNewsChannelInfo {
    public String channelInfoImage;
    public int channelInfoId;
    public boolean isSubscribed; // whether the current user subscribes this channel
    public String channelInfoSubType;
    public String channelInfoType;
    public String channelInfoDigest;
    public String channelInfoName;
    public int subscribeNum;
}
