/*
 * Shows the medicine screen from its declared layout and holds its background image view; the only
 * lifecycle work it adds is releasing image memory when the screen is destroyed.
 */
package me.garsavio.tvdoctor.activity;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_medicine_ott)
public class OTTMedicineActivity extends UActivity {
	public final String TAG = "OTTMedicineActivity";
	
	@ViewId(id = R.id.medicine_bg)
	public WebImageView medicine_bg;

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy and drops the bitmaps that the shared ImageLoader keeps in
		// memory.
		ImageLoader.getInstance(this).clearBittmapInMemory();
	}
	
}
