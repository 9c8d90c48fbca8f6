/*
 * Fills the sectioned search screen with one disease. It requests details for the disease id,
 * titles the page with the disease name passed in, uses the departments as subtitle and gives one
 * page per non-empty text section.
 */
package me.garsavio.tvdoctor.knowledge.search;

import android.text.TextUtils;

import java.util.List;

import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.network.http.a.HttpRequest;
import me.garsavio.tvdoctor.knowledge.search.request.DiseaseDetailRequest;

public class DiseaseSearchActivity
extends SectionedSearchResultActivity {
    @IntentArgs(key="id")
    private String mDiseaseId;
    @IntentArgs(key="name")
    private String mDiseaseName;

    @Override
    protected HttpRequest getSearchRequest() {
        return new DiseaseDetailRequest(this, DiseaseInfo.class, this.mDiseaseId);
    }

    @Override
    protected String getSearchSubTitle(Object object) {
        // A null department list gives an empty subtitle; otherwise the names are joined by
        // spaces, so ["A", "B"] gives "A B".
        if (((DiseaseInfo)object).getDepartments() == null) {
            return "";
        }
        return TextUtils.join(" ", ((DiseaseInfo)object).getDepartments());
    }

    @Override
    protected String getSearchTitle(Object object) {
        return this.mDiseaseName;
    }

    @Override
    protected void parseSearchResult(Object object, List<String> list, List<String> list2) {
        // Each non-empty section adds its text and its label together, which keeps both lists the
        // same length and in step. The order is description, symptoms, cure, prevention; for
        // example, with only symptoms and cure filled in, two pages result.
        DiseaseInfo diseaseInfo = (DiseaseInfo)object;
        if (!TextUtils.isEmpty(diseaseInfo.getDescription())) {
            list2.add(diseaseInfo.getDescription());
            list.add("\u7b80\u4ecb");
        }
        if (!TextUtils.isEmpty(diseaseInfo.getSymptoms())) {
            list2.add(diseaseInfo.getSymptoms());
            list.add("\u75c7\u72b6");
        }
        if (!TextUtils.isEmpty(diseaseInfo.getCure())) {
            list2.add(diseaseInfo.getCure());
            list.add("\u6cbb\u7597");
        }
        if (!TextUtils.isEmpty(diseaseInfo.getPrevention())) {
            list2.add(diseaseInfo.getPrevention());
            list.add("\u9884\u9632");
        }
    }
}
