/*
 * Pairs a problem ID with the highest reply content ID seen for it.
 */
package me.garsavio.model.local;

public class ReplyEntry {
    public int problemId;
    public int contentId;
}
