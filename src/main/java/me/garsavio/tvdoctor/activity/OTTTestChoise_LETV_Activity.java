/*
 * Menu screen with the same four cells and click routing as OTTTestChoiseActivity, but with its
 * own layout, and the devices cell takes the initial focus. A click is routed by view id to that
 * cell's screen. When UrlStatInfo.Vendor matches one vendor string, ignoring case, the first cell
 * gets another image and texts and opens OTTNewsListActivity instead of OTTAvatarActivity.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.OnClickIds;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.core.UrlStatInfo;

@ContentLayout(id = R.layout.activity_testself_choise_letv_ott)
public class OTTTestChoise_LETV_Activity extends UActivity implements View.OnFocusChangeListener {
	public static final String TAG = "OTTTestChoiseActivity";
	@ViewId(id = R.id.left_title)
	public TextView left_title;
	@ViewId(id = R.id.left_content)
	public TextView left_content;
	@ViewId(id = R.id.right_title)
	public TextView right_title;
	@ViewId(id = R.id.right_content)
	public TextView right_content;
	@ViewId(id = R.id.image_test)
	public ImageView image_test;

	@ViewId(id = R.id.devices)
	public LinearLayout devices;
	@ViewId(id = R.id.goods)
	public LinearLayout goods;
	@ViewId(id = R.id.health_test_self)
	public LinearLayout health_test_self;
	@ViewId(id = R.id.question_test)
	public LinearLayout question_test;

	@OnClickIds(id = { R.id.health_test_self, R.id.question_test,
			R.id.goods,R.id.devices })
	protected void onClickCell(View v) {
		// Repeats the vendor check from onContinueCreate, so the first cell's target stays in step
		// with how it is labelled there.
		if (v.getId() == R.id.health_test_self) {
			UrlStatInfo.getInstance(this);
			if("zte".equalsIgnoreCase(UrlStatInfo.Vendor)){
				ActivityRouter.open(OTTTestChoise_LETV_Activity.this, OTTNewsListActivity.class);
			}else{
				ActivityRouter.open(OTTTestChoise_LETV_Activity.this, OTTAvatarActivity.class);
			}
		} else if (v.getId() == R.id.question_test) {
			ActivityRouter.open(OTTTestChoise_LETV_Activity.this, OTTTestActivity.class);
		} else if (v.getId() == R.id.goods) {
			ActivityRouter.open(OTTTestChoise_LETV_Activity.this, OTTMallActivity.class);
		}else{
			ActivityRouter.open(OTTTestChoise_LETV_Activity.this, OTTChartActivity.class);
		}
	}
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		// getInstance(this) runs before Vendor is read, as in onClickCell.
		UrlStatInfo.getInstance(this);
		if("zte".equalsIgnoreCase(UrlStatInfo.Vendor)){
			image_test.setImageResource(R.drawable.jkzx_selector);
			left_title.setText("健康资讯");
			left_content.setText("向您推荐最新的健康新闻");
		}
		
		// Unlike OTTTestChoiseActivity, this screen gives the initial focus to the devices cell
		// rather than the first cell.
		devices.requestFocus();
	}
	

	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}

}
