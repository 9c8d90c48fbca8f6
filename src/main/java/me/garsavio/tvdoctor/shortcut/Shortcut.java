/*
 * Contract for a launchable shortcut: a display name, a description, and execute, which builds the
 * Intent to run in the given context.
 */
package me.garsavio.tvdoctor.shortcut;

import android.content.Context;
import android.content.Intent;

public interface Shortcut {
    /**
     * Fields declared in an interface are implicitly public, static and final, so implementers
     * share these constants.
     */
    public static final String NAME = "name";
    public static final String DESC = "desc";

    /**
     * 得到Shortcut名字
     */
    public String getName();

    /**
     * 得到描述
     */
    public String getDesc();

    /**
     * 执行
     * 
     * @param context
     *            . 执行环境
     * @return . 返回指定的Intent
     */
    public Intent execute(Context context);
}
