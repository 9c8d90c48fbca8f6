/*
 * Disease list screen: supplies the shared knowledge-list activity with the disease data resource
 * and a disease-specific selection listener.
 */
package me.garsavio.tvdoctor.knowledge.database;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.tvdoctor.R;

@ContentLayout(id = R.layout.activity_diseases)
public class DiseaseItemsActivity extends KnowledgeItemsActivity {
	@Override
	protected int getRawResource() {
		return R.raw.simple_disease;
	}

	@Override
	protected HealthItemSelectedListener getOnHealthItemSelectedListener() {
		return new DiseaseItemSelectListener(this);
	}
}
