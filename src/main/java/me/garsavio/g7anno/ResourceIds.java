package me.garsavio.g7anno;

import me.garsavio.tvdoctor.R;

/**
 * Drawable ids of this package: the download notification icon.
 */
public final class ResourceIds {
    public static final int notification = R.drawable.notification;
}
