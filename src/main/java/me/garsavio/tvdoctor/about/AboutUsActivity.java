/*
 * Fills the about screen's version label once the base activity has finished its create step,
 * using the installed package's version name from the package manager.
 */
package me.garsavio.tvdoctor.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import me.garsavio.g7anno.activities.G7Activity;
import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.core.UrlStatInfo;

@ContentLayout(id=R.layout.activity_aboutus)
public class AboutUsActivity extends G7Activity {

	@Override
	protected void onContinueCreate(Bundle saveInstanceState) {
		super.onContinueCreate(saveInstanceState);
		
		PackageInfo packageInfo = null;
		try {
			packageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// With versionName "1.2" the label reads "V1.2 build " plus the fixed build label and the
		// vendor; a failed lookup leaves packageInfo null and the label blank.
		if (null != packageInfo) {
			((TextView)findViewById(R.id.about_textview_version)).setText(String.format("V%s build %s %s", packageInfo.versionName, "140629", UrlStatInfo.getInstance(this).Vendor));
		}else {
			((TextView)findViewById(R.id.about_textview_version)).setText("");
		}
	}

}
