/*
 * Keeps one-shot refresh flags per RefreshTarget. setRefresh marks a target, and isRefresh reports
 * the mark and clears it, so only the first check after a mark sees true.
 */
package me.garsavio.model.web;

import java.util.HashSet;
import java.util.Set;

public class RefreshRegistry {
    private static final Set<RefreshTarget> mRefreshMap = new HashSet<RefreshTarget>();
    
    public static boolean isRefresh(RefreshTarget target) {
        if (mRefreshMap.contains(target)) {
            mRefreshMap.remove(target);
            return true;
        } else {
            return false;
        }
    }
    
    public static void setRefresh(RefreshTarget target) {
        // Marking a target twice before a check still yields a single true, because the set holds
        // it once.
        mRefreshMap.add(target);
    }
}
