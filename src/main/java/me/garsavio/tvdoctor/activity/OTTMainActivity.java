/*
 * Home screen of the TV app: a banner pager across the top and seven channel tiles below it.
 * onContinueCreate sends a LaunchInfoViewRequest whose result goes to a MainBeanCallback holding
 * this activity. initImage then reads the static bean, builds one banner view per entry and calls
 * setData, which fills the pager, schedules the first LOOPING message and wires the banner click.
 * A banner click passes that banner's info string to parseInfo, which picks a target screen from
 * the link's scheme and path. Tiles open their sections, grow and shrink on focus, and the back
 * key has to be pressed twice to leave.
 */
package me.garsavio.tvdoctor.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.b.a.f;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.g7anno.annotation.OnClickIds;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.adapter.MyPagerAdapter;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.QrCodeInfo;
import me.garsavio.tvdoctor.core.UrlStatInfo;
import me.garsavio.tvdoctor.request.LaunchInfoViewRequest;
import me.garsavio.tvdoctor.util.AnimationHelper;
import me.garsavio.tvdoctor.util.UserSession;
import me.garsavio.tvdoctor.video.FullScreenVideoActivity;
import me.garsavio.tvdoctor.view.MyViewPager;
import me.garsavio.tvdoctor.view.TabChannelsItemView;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_main_ott)
public class OTTMainActivity extends UActivity implements View.OnFocusChangeListener {
	
	/**
	 * Shared banner data read by initImage and the banner click handler. Nothing in this class
	 * assigns it, so it must be filled before initImage runs.
	 */
	public static QrCodeInfo bean;
	
	@ViewId(id = R.id.account)
	public TextView account;
	// 首页轮播图
	@ViewId(id = R.id.pager_container)
	public MyViewPager pager_container;
	// 主界面内容频道
	@ViewId(id = R.id.home)
	public TabChannelsItemView home;
	@ViewId(id = R.id.video)
	public TabChannelsItemView video;
	@ViewId(id = R.id.market)
	public TabChannelsItemView market;
	@ViewId(id = R.id.devices)
	public TabChannelsItemView devices;
	@ViewId(id = R.id.health)
	public TabChannelsItemView health;
	@ViewId(id = R.id.qa)
	public TabChannelsItemView qa;
	@ViewId(id = R.id.medicine)
	public TabChannelsItemView medicine;
	@ViewId(id = R.id.progress)
	public ProgressBar progress;

	public String TAG = "OTTMainActivity";
	
	/**
	 * Banner views in the same order as bean.list, handed to the pager adapter. initImage appends
	 * to it and never clears it.
	 */
	public ArrayList<WebImageView> images = new ArrayList<WebImageView>();

	/**
	 * Message codes for handler. onDestroy removes both so no queued message arrives after the
	 * activity is gone.
	 */
	public static final int LOOPING = 0x11;
	public static final int TIME_LOOPING = 0x1b;
	public MyPagerAdapter adapter = null;
	public int PAGE_NUMBER = 0;
	
	/**
	 * The handler is given this activity, so it can act on the pager; onDestroy drops it.
	 */
	public Handler handler = new PageSwitchHandler(this);
	
	/**
	 * Hands the link and an event map to f.a, then opens a screen if the link is non-empty. http
	 * or https opens the web view. For tvdoctor, the part after "://" is split on "/" and its
	 * first segment picks the target. Any other scheme or first segment opens nothing.
	 */
	final void parseInfo(String info) {
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("type", "videoPaly400");
		map.put("banner", info);
		f.a(OTTMainActivity.this, "watch400", map);
		if (!TextUtils.isEmpty(info)) {
			Uri u = Uri.parse(info);
			Log.i("alex", "scheme == " + u.getScheme());
			if ("http".equals(u.getScheme())
					|| "https".equals(u.getScheme())) {
				ActivityRouter.open(OTTMainActivity.this, OTTWebViewActivity.class, "url", info);
			} else if ("tvdoctor".equals(u.getScheme())) {
				Log.i("alex", "info--");
				String result[] = info.split("://");
				String info_scheme = null;
				if (result.length == 2) {
					Log.i("alex", "info==");
					info_scheme = result[1];

					result = info_scheme.split("/");
					if (result.length != 0) {
						if ("news".equals(result[0])) {
							Log.i("alex", "info==" + result[0]);
							ActivityRouter.open(OTTMainActivity.this, OTTNewActivity.class, "newId", result[1]);
						}else if("video".equals(result[0])){
							StringBuilder sb = new StringBuilder("http://");
							for (int i = 1; i < result.length; i++) {
								if (!(i == result.length - 1)) {
									sb.append(result[i]).append("/");
								}else {
									sb.append(result[i]);
								}
							}
							Log.i(TAG, "video url == " + sb.toString());
							
							ActivityRouter.open(OTTMainActivity.this, FullScreenVideoActivity.class, "url", sb.toString());
						}else if("clinic".equals(result[0])){
							ActivityRouter.open(OTTMainActivity.this, OTTAskDocDetailActivity.class, "id", result[1]);
						}else if("goods".equals(result[0])){
							ActivityRouter.open(OTTMainActivity.this, OTTCommodityDetailActivity.class, "good", result[1]);
						}
						else if("survey".equals(result[0])){
							ActivityRouter.open(OTTMainActivity.this, OTTQuestionActivity.class, "id", result[1]);
						}else if ("image".equals(result[0])) {
							// Built the same way as the video URL, but the result is opened in the
							// picture detail screen.
							StringBuilder sb = new StringBuilder("http://");
							for (int i = 1; i < result.length; i++) {
								if (!(i == result.length - 1)) {
									sb.append(result[i]).append("/");
								}else {
									sb.append(result[i]);
								}
							}
							Log.i(TAG, "image url == " + sb.toString());
							
							ActivityRouter.open(OTTMainActivity.this, OTTPicDetailActivity.class, "url", sb.toString());
						}
						
					}
					
				}
				
			}
			
		}
		
		
	}
	
	/**
	 * Attached only from setData, once bean has been read, so a click can always look up
	 * bean.list.
	 */
	private void initOnClickEvent() {
		pager_container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MyViewPager vp = (MyViewPager) view;
				// The pager cycles the five banners; the link of the banner shown is followed.
				parseInfo(bean.list.get(vp.getCurrentPage() % 5).info);
				
			}
		});
	}
	
	private void setData() {
		adapter = new MyPagerAdapter(this, images);
		pager_container.setAdapter(adapter);
		// The first LOOPING message is posted 5000 ms after the data arrives. What it does is
		// decided in PageSwitchHandler.
		handler.sendEmptyMessageDelayed(LOOPING, 5000);
		// The progress bar stays visible until the banner data has been applied.
		progress.setVisibility(View.GONE);
		initOnClickEvent();
	}

	/**
	 * D-pad routes: down from the pager lands on video, up from video, market, devices and home
	 * returns to the pager, and left from qa and medicine returns to it.
	 */
	private void setNextFocus() {
		// 设置焦点
		pager_container.setNextFocusDownId(R.id.video);
		video.setNextFocusUpId(R.id.pager_container);
		market.setNextFocusUpId(R.id.pager_container);
		devices.setNextFocusUpId(R.id.pager_container);
		video.setNextFocusUpId(R.id.pager_container);
		home.setNextFocusUpId(R.id.pager_container);
		qa.setNextFocusLeftId(R.id.pager_container);
		medicine.setNextFocusLeftId(R.id.pager_container);
	}

	public void askData() {
		LaunchInfoViewRequest request = new LaunchInfoViewRequest(
				OTTMainActivity.this, new MainBeanCallback(this));
		// The response goes to MainBeanCallback, not to this method.
		new OperationRunner(OTTMainActivity.this).sendOperation(request);
	}
	
	public void initImage() {
		
		int size = bean.list.size();
		LayoutInflater mInflater = this.getLayoutInflater();
		for (int i = 0; i< size; i++) {
			// Inflated without a parent, because the pager adapter places each view itself.
			WebImageView view = (WebImageView) mInflater.inflate(R.layout.bander_item_webimageview, null);
			view.setImageURL(bean.list.get(i).pic_url, this);
			Log.i(TAG, "url ======= " + bean.list.get(i).pic_url);
			images.add(view);
		}
		
		setData();
		
	}

	/**
	 * The annotation binds these seven tile ids to this method, which routes on the clicked id.
	 */
	@OnClickIds(id = { R.id.video, R.id.market, R.id.devices, R.id.home, R.id.qa,
			R.id.medicine, R.id.health })
	// 具体选项
	protected void onClickCell(View view) {
		if (view.getId() == R.id.video) {
			ActivityRouter.open(this, OTTVideoListActivity.class);
		} else if (view.getId() == R.id.market) {
			
			// For the "hisense" and "tmall" vendors the market tile opens the news list instead of
			// the mall. onContinueCreate picks the tile image by the same test.
			if ("hisense".equals(UrlStatInfo.getInstance(this).Vendor) || "tmall".equals(UrlStatInfo.getInstance(this).Vendor)) {
				ActivityRouter.open(this, OTTNewsListActivity.class);
			}else {
				ActivityRouter.open(this, OTTMallActivity.class);
			}
			
		} else if(view.getId() == R.id.devices) {
			ActivityRouter.open(this, OTTDevicesActivity.class);
		} else if (view.getId() == R.id.home) {
			ActivityRouter.open(this, OTTFamilyActivity.class);
		} else if (view.getId() == R.id.qa) {
			ActivityRouter.open(this, OTTAskDoctorActivity.class);
		} else if (view.getId() == R.id.medicine) {
			ActivityRouter.open(this, OTTMedicineActivity.class);
		} else if (view.getId() == R.id.health) {
			ActivityRouter.open(this, OTTTestChoiseActivity.class);
		}
	}
	
	/**
	 * Time of the last back press that did not exit. It starts at 0, so the first press only
	 * records the time.
	 */
	private long mBackpressedTime;
	

	@Override
	public void onBackPressed() {
		// Exits only when the previous press was under 2000 ms ago. With presses at t=0 and t=1500
		// the second exits. At t=2500 it only records the new time.
		if(System.currentTimeMillis() - mBackpressedTime < 2000) {
			
			super.onBackPressed();
		}else {
			mBackpressedTime = System.currentTimeMillis();
			
		}
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		// The data request goes out first, so the network call overlaps the tile setup below.
		askData();
		if ("hisense".equals(UrlStatInfo.getInstance(this).Vendor) || "tmall".equals(UrlStatInfo.getInstance(this).Vendor)) {
			market.setBgImage(R.drawable.market);
		}else {
			market.setBgImage(R.drawable.market1);
		}
		setNextFocus();
		home.setOnFocusChangeListener(this);
		video.setOnFocusChangeListener(this);
		market.setOnFocusChangeListener(this);
		devices.setOnFocusChangeListener(this);
		qa.setOnFocusChangeListener(this);
		medicine.setOnFocusChangeListener(this);
		health.setOnFocusChangeListener(this);

		// Shows the id of the logged-in user from UserSession.
		account.setText(UserSession.getUser(this).getId());
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		handler.removeMessages(LOOPING);
		handler.removeMessages(TIME_LOOPING);
		
		// After this the handler field is null, so nothing can be posted through it.
		handler = null;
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
	public void onFocusChange(View view, boolean hasFocus) {

		if (hasFocus) {
			// Brings the tile to the front so its enlarged animation draws over the neighbouring
			// tiles.
			view.bringToFront();
			view.startAnimation(AnimationHelper.getBigAnimation(this));
		} else {
			view.startAnimation(AnimationHelper.getLitterAnimation(this));
		}

	}

}
