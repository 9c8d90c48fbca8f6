/*
 * Opens DiseaseSearchActivity for the chosen HealthItem, passing its id under "id" and its name
 * under "name", with the owning DiseaseItemsActivity as launch context.
 */
package me.garsavio.tvdoctor.knowledge.database;

import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.knowledge.search.DiseaseSearchActivity;

/**
 * 选择某个疾病，跳转到疾病搜索
 */
class DiseaseItemSelectListener implements HealthItemSelectedListener {
    final DiseaseItemsActivity activity;

    DiseaseItemSelectListener(DiseaseItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHealthItemSelected(HealthItem item) {
        ActivityRouter.open(activity, DiseaseSearchActivity.class, "id", item.getItemId(), "name", item.getName());
    }
}
