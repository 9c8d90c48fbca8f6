package me.garsavio.base.image;

/**
 * A scaled copy of an image: its file and size.
 */
public class ScaledImage {
    public String imageUri;
    public int width;
    public int height;
}
