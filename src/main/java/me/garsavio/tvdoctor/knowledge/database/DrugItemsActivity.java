/*
 * Drug list screen: supplies the shared knowledge-list activity with the drug data resource and a
 * drug-specific selection listener.
 */
package me.garsavio.tvdoctor.knowledge.database;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.tvdoctor.R;

@ContentLayout(id=R.layout.activity_diseases)
public class DrugItemsActivity extends KnowledgeItemsActivity {
	@Override
	protected int getRawResource() {
		return R.raw.simple_drug;
	}
	
	@Override
	protected HealthItemSelectedListener getOnHealthItemSelectedListener() {
		return new DrugItemSelectListener(this);
	}
}
