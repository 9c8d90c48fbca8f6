/*
 * Plain data holder for one channel entry, filled field by field from JSON.
 */
package me.garsavio.model.api2;

public class Channel {
    public int id;
    public String name;
    public String imageUrl;
    public String newsTitle;
    public boolean isSubscribed;
    public boolean hasNew;
    public boolean recommend;
    public int subscribeNum;
    public String channelType;
}
