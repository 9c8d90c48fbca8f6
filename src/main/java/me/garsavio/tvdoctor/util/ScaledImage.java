/*
 * A plain holder for a scaled image's file path and its reported pixel dimensions.
 */
package me.garsavio.tvdoctor.util;

public class ScaledImage {
    public String imageUri;
    public int width;
    public int height;
}
