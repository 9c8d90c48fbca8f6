/*
 * Holder for one parsed mblog entry; unfilled fields stay null.
 */
package me.garsavio.weibo.digest;

public class DigestMblog {
    public String nick;
    public String portrait;
    public String content;
    public String picture;
}
