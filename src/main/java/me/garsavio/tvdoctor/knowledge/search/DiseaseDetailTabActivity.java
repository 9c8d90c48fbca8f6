/*
 * Shows a disease's details as four tabs of DiseaseDetailFragment. On create it shows the loading
 * fragment and sends a model request for the disease id. DiseaseInfoCallback stores the parsed
 * DiseaseInfo in mDiseaseDetailInfo and then calls createTabsWithInfo, which turns each of the
 * four text sections into a tab. Until then, createTabs leaves one empty tab in the bar.
 */
package me.garsavio.tvdoctor.knowledge.search;

import android.os.Bundle;
import android.util.Log;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.model.api2.ModelRequest;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.TVTabActivity;

@Deprecated
@ContentLayout(id=R.layout.activity_disease_detail)
public class DiseaseDetailTabActivity
extends TVTabActivity {
    @IntentArgs(key="id")
    private String mDiseaseId = "1413";
    @IntentArgs(key="name")
    private String mDiseaseName = "\u6d4b\u8bd5";

    DiseaseInfo mDiseaseDetailInfo;

    private Bundle mDescBundle;
    private Bundle mSymtBundle;
    private Bundle mPrevBundle;
    private Bundle mCureBundle;

    /**
     * Puts the raw id into the path, so id "42" gives "/api/v4/disease_detail/42/".
     */
    private String buildUrl() {
        return String.format("/api/v4/disease_detail/%s/", this.mDiseaseId);
    }

    /**
     * Requires mDiseaseDetailInfo to be set first. Each bundle carries the same disease name under
     * "title" and one section under "content", the keys DiseaseDetailFragment reads.
     */
    final void createTabsWithInfo() {
        this.mDescBundle = new Bundle();
        this.mDescBundle.putString("title", this.mDiseaseName);
        this.mDescBundle.putString("content", this.mDiseaseDetailInfo.getDescription());
        this.mSymtBundle = new Bundle();
        this.mSymtBundle.putString("title", this.mDiseaseName);
        this.mSymtBundle.putString("content", this.mDiseaseDetailInfo.getSymptoms());
        this.mPrevBundle = new Bundle();
        this.mPrevBundle.putString("title", this.mDiseaseName);
        this.mPrevBundle.putString("content", this.mDiseaseDetailInfo.getPrevention());
        this.mCureBundle = new Bundle();
        this.mCureBundle.putString("title", this.mDiseaseName);
        this.mCureBundle.putString("content", this.mDiseaseDetailInfo.getCure());
        Log.e("DEBUG, disease departments", String.valueOf(this.mDiseaseDetailInfo.getDepartments()));
        // Tabs go in the order description, symptoms, prevention, cure, and index 0 (description)
        // is then selected.
        this.getTabBar().addTab("\u7b80\u4ecb", DiseaseDetailFragment.class, this.mDescBundle);
        this.getTabBar().addTab("\u75c7\u72b6", DiseaseDetailFragment.class, this.mSymtBundle);
        this.getTabBar().addTab("\u9884\u9632", DiseaseDetailFragment.class, this.mPrevBundle);
        this.getTabBar().addTab("\u6cbb\u7597", DiseaseDetailFragment.class, this.mCureBundle);
        this.getTabBar().setSelection(0);
    }

    private void loadDiseaseInfo() {
        this.getLoadingFragment().show();
        ModelRequest modelRequest = new ModelRequest(this.buildUrl(), DiseaseInfo.class, new DiseaseInfoCallback(this));
        new OperationRunner(this).sendOperation(modelRequest);
    }

    /**
     * Runs before any data exists, so the bar starts with a single empty DiseaseDetailFragment
     * tab.
     */
    @Override
    protected void createTabs() {
        this.getTabBar().addEmptyTab(DiseaseDetailFragment.class);
    }

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        this.loadDiseaseInfo();
    }
}
