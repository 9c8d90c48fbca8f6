package me.garsavio.model.api2;

/**
 * One short news entry as parsed by ShortNewsRequest.
 */
public class ShortNewsItem {
    public int id;
    
    public String content;
    
    public String rawContent;
    public String imageChannelInfo;  // The image of the news channel.
    public int channelInfoId;	  // The id of the news channel.
    
}
