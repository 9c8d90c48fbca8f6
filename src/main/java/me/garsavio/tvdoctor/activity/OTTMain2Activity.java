/*
 * Runs a TV home screen built from a ViewPager of six pages with a row of six tab images, text1 to
 * text6, beneath it. Three collections built in onContinueCreate share one index per tab:
 * mViewCache holds the pages, map finds a page by position, and bottom_view_cache holds the tabs.
 * Focusing a tab switches the pager to its page, and a page change marks that tab selected. An UP
 * press inside a page sends focus back to its tab once the page allows it. On create the screen
 * sends a launch-info request and a video-user request, and onDestroy logs out of MtcApi.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.justalk.cloud.lemon.MtcApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.TVDoctorApp;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.LoginInfo;
import me.garsavio.tvdoctor.bean.QrCodeInfo;
import me.garsavio.tvdoctor.request.LaunchInfoViewRequest;
import me.garsavio.tvdoctor.request.VideoUserInfoRequest;
import me.garsavio.tvdoctor.util.UserSession;
import me.garsavio.tvdoctor.widget.FocusableDataView;
import me.garsavio.tvdoctor.widget.TabMainPageView;
import me.garsavio.tvdoctor.widget.TabMainRecommendChronicView;
import me.garsavio.tvdoctor.widget.TabMainRecommendFitnessView;
import me.garsavio.tvdoctor.widget.TabMainRecommendMomView;
import me.garsavio.tvdoctor.widget.TabMainRecommendVideoView;
import me.garsavio.tvdoctor.widget.TabToolsPageView;

import org.json.JSONException;
import org.json.JSONObject;

@ContentLayout(id = R.layout.activity_main2)
public class OTTMain2Activity extends UActivity implements OnPageChangeListener, View.OnClickListener,
										View.OnFocusChangeListener, View.OnKeyListener {
	public static QrCodeInfo bean;
	public static final String TAG = "OTTMain2Activity";
	
	@ViewId(id = R.id.pager)
	private ViewPager pager;
	
	@ViewId(id = R.id.focus_image)
	public RelativeLayout focus_image;
	
	@ViewId(id = R.id.text1)
	private ImageView text1;
	@ViewId(id = R.id.text2)
	private ImageView text2;
	@ViewId(id = R.id.text3)
	private ImageView text3;
	@ViewId(id = R.id.text4)
	private ImageView text4;
	@ViewId(id = R.id.text5)
	private ImageView text5;
	@ViewId(id = R.id.text6)
	private ImageView text6;

	private MainPagerAdapter mViewPageAdapter;

	/**
	 * Position in this list is the pager position, and it must match bottom_view_cache and the
	 * keys of map.
	 */
	List<FocusableDataView> mViewCache = new ArrayList<FocusableDataView>();
	private List<View> bottom_view_cache = new ArrayList<View>();
	
	/**
	 * Keyed by pager position 0 to 5, so dispatchKeyEvent can ask the current page whether focus
	 * may leave it.
	 */
	private HashMap<Integer,FocusableDataView> map = new HashMap<Integer,FocusableDataView>();
	
	TabMainPageView tabMainPageView = null;
	private TabMainRecommendVideoView tabItemView_video = null;
	private TabMainRecommendMomView tabItemView_mom = null;
	private TabMainRecommendChronicView tabItemView_chronic = null;
	private TabMainRecommendFitnessView tabItemView_fitness = null;
	private TabToolsPageView tabToolsPageView = null;

	
	
	/**
	 * Every tab gets this focus listener, and that is how moving along the row turns the pages.
	 */
	private void initFocus(){
		text1.setOnFocusChangeListener(this);
		text2.setOnFocusChangeListener(this);
		text3.setOnFocusChangeListener(this);
		text4.setOnFocusChangeListener(this);
		text5.setOnFocusChangeListener(this);
		text6.setOnFocusChangeListener(this);
	}
	
	/**
	 * Only the last three tabs get the key listener. onKey returns false for each of them, so
	 * their keys keep default handling.
	 */
	private void initKeyListener(){
		text4.setOnKeyListener(this);
		text5.setOnKeyListener(this);
		text6.setOnKeyListener(this);
		
	}
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		
		tabMainPageView = new TabMainPageView(OTTMain2Activity.this);
		mViewCache.add(tabMainPageView);
		map.put(0, tabMainPageView);
		
		tabItemView_video = new TabMainRecommendVideoView(OTTMain2Activity.this);
		mViewCache.add(tabItemView_video);
		map.put(1, tabItemView_video);
		
		tabItemView_mom = new TabMainRecommendMomView(OTTMain2Activity.this);
		mViewCache.add(tabItemView_mom);
		map.put(2, tabItemView_mom);
		
		tabItemView_chronic = new TabMainRecommendChronicView(OTTMain2Activity.this);
		mViewCache.add(tabItemView_chronic);
		map.put(3, tabItemView_chronic);
	
		
		tabItemView_fitness = new TabMainRecommendFitnessView(OTTMain2Activity.this);
		mViewCache.add(tabItemView_fitness);
		map.put(4, tabItemView_fitness);
		
		tabToolsPageView = new TabToolsPageView(OTTMain2Activity.this);
		mViewCache.add(tabToolsPageView);
		map.put(5, tabToolsPageView);

		
		
		// DOWN from these three tabs goes to the views with these ids instead of to the default
		// focus search.
		text4.setNextFocusDownId(R.id.main_item_chronic);
		text5.setNextFocusDownId(R.id.main_item_fitness);
		text6.setNextFocusDownId(R.id.image1);
		
		bottom_view_cache.add(text1);
		bottom_view_cache.add(text2);
		bottom_view_cache.add(text3);
		bottom_view_cache.add(text4);
		bottom_view_cache.add(text5);
		bottom_view_cache.add(text6);
		
		// The pager opens on page 0 and onPageSelected runs only on later changes, so the first
		// tab is marked selected here by hand.
		text1.setSelected(true);
		mViewPageAdapter = new MainPagerAdapter(OTTMain2Activity.this);
		
		
		pager.setAdapter(mViewPageAdapter);
		pager.setOnPageChangeListener(this);
		// Both requests are only sent here, with a Main2DataCallback and a LoginCallback bound to
		// this activity.
		askData();
		jfLogin();
		initFocus();
		initKeyListener();
		
	}

	public void askData(){
        LaunchInfoViewRequest tmpClass = new LaunchInfoViewRequest(OTTMain2Activity.this, new Main2DataCallback(OTTMain2Activity.this));
        OperationRunner operationRunner = new OperationRunner(OTTMain2Activity.this);
        operationRunner.sendOperation(tmpClass);
    }

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int page) {
		// The loop runs over mViewCache but indexes bottom_view_cache, so both lists must be the
		// same length. Page 3 selects text4 and clears the other five tabs.
		for(int i=0;i<mViewCache.size();i++){
			if(i==page)
				bottom_view_cache.get(i).setSelected(true);
			else
				bottom_view_cache.get(i).setSelected(false);
		}
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		int id = v.getId();
		if(hasFocus){
			switch(id){
			case R.id.text1:
				// Passing false to setCurrentItem jumps to the page without the scroll animation.
				pager.setCurrentItem(0, false);
				break;
			case R.id.text2:				
				pager.setCurrentItem(1, false);
				break;
			case R.id.text3:
				pager.setCurrentItem(2, false);
				break;
			case R.id.text4:				
				pager.setCurrentItem(3, false);
				break;
			case R.id.text5:
				pager.setCurrentItem(4, false);
				break;
			case R.id.text6:				
				pager.setCurrentItem(5, false);
				break;
			}
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		int id = v.getId();
		
		if(R.id.text1==id){
			if(event.getAction()==KeyEvent.ACTION_DOWN&&keyCode==KeyEvent.KEYCODE_DPAD_LEFT){
			}
		}else if(R.id.text6==id){
			if(event.getAction()==KeyEvent.ACTION_DOWN&&keyCode==KeyEvent.KEYCODE_DPAD_RIGHT){
			}
		}
		if((R.id.text4==id||R.id.text5==id||R.id.text6==id)){
			if(event.getAction()==KeyEvent.ACTION_DOWN&&keyCode==KeyEvent.KEYCODE_DPAD_DOWN){
				if(R.id.text4==id){
					
				}else if(R.id.text5==id){
					
				}else if(R.id.text6==id){
					
				}
			}
		}
		return false;
	}
	
	private long mBackpressedTime = 0; 
	// A second back press within two seconds leaves the app.
	@Override
	public void onBackPressed() {    
		// mBackpressedTime starts at 0, so the first press always shows the toast. Here the MtcApi
		// logout happens in onDestroy, not on the back press.
		if ( System.currentTimeMillis() - mBackpressedTime < 2000 ) {
			super.onBackPressed();
		}else{
			mBackpressedTime = System.currentTimeMillis();
			showToast("再次点击退出客户端");
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MtcApi.logout();
	}
	
	
	/**
	 * Takes the user name and password from info. A return of 0 from MtcApi.login sets
	 * TVDoctorApp.ifJFLogin and any other value clears it, and a JSONException is only printed
	 * before the login is tried.
	 */
	public void onVideoCallLogin(LoginInfo info){
		JSONObject json = new JSONObject();
		try {
			json.put("key_server_address", "sudp:ae.justalkcloud.com:9851");
			json.put("key_password", info.password);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		if(MtcApi.login(info.user_name, json)==0){
			showToast("登陆成功");
			TVDoctorApp.ifJFLogin=true;
		}else{
			showToast("登录失败");
			TVDoctorApp.ifJFLogin=false;
		}
		
	}
	
	
	public void jfLogin(){
		// Requests the video-call account for the current user's id, and LoginCallback receives
		// the result.
		VideoUserInfoRequest operation = new VideoUserInfoRequest(UserSession.getUser(OTTMain2Activity.this).getId(),
                new LoginCallback(this));
        OperationRunner operationRunner = new OperationRunner(OTTMain2Activity.this);
        operationRunner.sendOperation(operation);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
	
	// On UP, hands focus back to the tab of the current page once the page lets it go.
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only key-down UP presses are checked. The current page's ifLoseFocus decides from the
		// focused view whether focus may leave, and if so the tab at the same index takes focus,
		// so page 2 gives text3.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {

            switch (event.getKeyCode()) {
			
			case KeyEvent.KEYCODE_DPAD_UP:{
				int currentPage = pager.getCurrentItem();
				Log.w(TAG, "currentPage == "+currentPage);
				
				boolean result = map.get(currentPage).ifLoseFocus(getCurrentFocus());
				Log.w(TAG, "result == "+result);
				if(result){
					switch(currentPage){
					case 0:
						text1.requestFocus();
						break;
					case 1:
						text2.requestFocus();
						break;
					case 2:
						text3.requestFocus();
						break;
					case 3:
						text4.requestFocus();
						break;
					case 4:
						text5.requestFocus();
						break;
					case 5:
						text6.requestFocus();
						break;
					}
				}
					
				
				break;
			}
			
				
			}
           
        
        }
        // The event always goes on to super, also after a requestFocus above, so default handling
        // runs from whichever view then holds focus.
        return super.dispatchKeyEvent(event);

	}

	
	
	
	
	
	
}
