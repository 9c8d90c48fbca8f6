/*
 * Supplies the toast view that showCoinToas displays for a completed coin task.
 */
package me.garsavio.model.coins;

import android.view.View;

import me.garsavio.model.consult.TaskInfo;

public interface CoinResultViewRenderer {
    View onGetRenderCoinResultView(TaskInfo taskInfo);
}
