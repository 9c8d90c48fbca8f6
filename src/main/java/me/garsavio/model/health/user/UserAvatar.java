/*
 * Holds the avatar image URL tagged with the avatar_url key and returns it unchanged. It stays
 * null until assigned.
 */
package me.garsavio.model.health.user;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * UserAvatar.java
 *
 */
public class UserAvatar extends JsonModel {

    private static final long serialVersionUID = -2712057306305873646L;

    @JsonField(key = "avatar_url")
    private String mAvatarUrl;

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

}
