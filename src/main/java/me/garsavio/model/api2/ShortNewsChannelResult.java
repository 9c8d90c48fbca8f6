package me.garsavio.model.api2;

import java.util.ArrayList;

/**
 * Either field is null when its key is missing from the reply.
 */
public class ShortNewsChannelResult {
    public ShortNewsChannelInfo shortNewsChannelInfo;
    public ArrayList<ShortNewsEntry> shortNewsList;
}
