/*
 * Opens DrugSearchActivity for the chosen HealthItem, passing its id under "id" and its name under
 * "name", with the owning DrugItemsActivity as launch context.
 */
package me.garsavio.tvdoctor.knowledge.database;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.knowledge.search.DrugSearchActivity;

/**
 * 点击某个药物，跳转到药物的搜索
 */
class DrugItemSelectListener implements HealthItemSelectedListener {
    final DrugItemsActivity activity;

    DrugItemSelectListener(DrugItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHealthItemSelected(HealthItem item) {
        ActivityRouter.open(activity, DrugSearchActivity.class, "id", item.getItemId(), "name", item.getName());
    }
}
