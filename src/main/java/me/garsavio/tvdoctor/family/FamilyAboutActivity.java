/*
 * Screen that shows the vendored app version string in one text view.
 */
package me.garsavio.tvdoctor.family;

import android.os.Bundle;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.model.app.AppVersions;

@ContentLayout(id = R.layout.activity_family_about)
public class FamilyAboutActivity extends UActivity {
    @ViewId(id = R.id.phone_pay_tv_guide)
    private TextView mVersionView;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // Writes the version into the view bound by @ViewId after the base creation step has run.
        mVersionView.setText(AppVersions.getVendoredAppVersion());
    }
}
