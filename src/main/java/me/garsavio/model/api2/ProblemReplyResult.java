/*
 * Reply poll result: the server time plus new replies as problem/content id pairs.
 */
package me.garsavio.model.api2;

import java.util.ArrayList;

import me.garsavio.model.local.ReplyEntry;

public class ProblemReplyResult {

    public String time;
    public ArrayList<ReplyEntry> problemList = new ArrayList<ReplyEntry>();
}
