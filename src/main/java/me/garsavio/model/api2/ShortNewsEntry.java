package me.garsavio.model.api2;

/**
 * Holds one short news item from the channel reply; imageChannelInfo may be inherited from the
 * channel.
 */
public class ShortNewsEntry {
    public int id;
    public String digest;
    public String content;
    public String rawContent;
    public String imageChannelInfo;
}
