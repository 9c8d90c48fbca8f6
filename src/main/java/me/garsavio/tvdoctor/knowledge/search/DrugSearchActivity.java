/*
 * Fills the sectioned search screen with one drug. It requests details for the drug id with Drug
 * as the result type, titles the page with the drug name passed in, leaves the subtitle null and
 * makes one page per non-empty text section.
 */
package me.garsavio.tvdoctor.knowledge.search;

import android.text.TextUtils;

import java.util.List;

import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.network.http.a.HttpRequest;
import me.garsavio.tvdoctor.knowledge.search.request.DrugDetailRequest;

public class DrugSearchActivity
extends SectionedSearchResultActivity {
    @IntentArgs(key="id")
    private String mDrugId;
    @IntentArgs(key="name")
    private String mDrugName;

    @Override
    protected HttpRequest getSearchRequest() {
        return new DrugDetailRequest(this, Drug.class, this.mDrugId);
    }

    @Override
    protected String getSearchSubTitle(Object object) {
        return null;
    }

    @Override
    protected String getSearchTitle(Object object) {
        return this.mDrugName;
    }

    @Override
    protected void parseSearchResult(Object object, List<String> list, List<String> list2) {
        // Up to five sections are added, each with its text and label together. The order is
        // effects, interaction, precautions, side effect, then getContrindiction. Empty or null
        // sections are left out, so a drug with all five empty gives no pages.
        Drug drug = (Drug)object;
        if (!TextUtils.isEmpty(drug.getEffects())) {
            list2.add(drug.getEffects());
            list.add("\u529f\u80fd\u4e3b\u6cbb");
        }
        if (!TextUtils.isEmpty(drug.getInteraction())) {
            list2.add(drug.getInteraction());
            list.add("\u76f8\u4e92\u4f5c\u7528");
        }
        if (!TextUtils.isEmpty(drug.getPrecautions())) {
            list2.add(drug.getPrecautions());
            list.add("\u6ce8\u610f\u4e8b\u9879");
        }
        if (!TextUtils.isEmpty(drug.getSideEffect())) {
            list2.add(drug.getSideEffect());
            list.add("\u4e0d\u826f\u53cd\u5e94");
        }
        if (!TextUtils.isEmpty(drug.getContrindiction())) {
            list2.add(drug.getContrindiction());
            list.add("\u7981\u5fcc\u75c7");
        }
    }
}
