/*
 * Shows account details on a screen. After binding its text views and setting their fonts, it
 * starts two requests: one for the service phone property and one for the current user's info.
 * Each request is handled by its own callback object built with this activity.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.net.UrlBuilder;
import me.garsavio.tvdoctor.util.FontManager;
import me.garsavio.tvdoctor.util.UserSession;

/**
 * 用户信息
 */
public class OTTUserInfoActivity extends BaseActivity {

    @Bind(R.id.value_id) public TextView value_id;
    @Bind(R.id.value_balance) public TextView value_balance;
    @Bind(R.id.value_tel) public TextView value_tel;
    @Bind(R.id.value_service_num) public TextView value_service_num;
    @Bind(R.id.qrcode_desc) public TextView qrcode_desc;

    /**
     * The four value fields use Arial, and qrcode_desc uses the app's font face. This must run
     * after ButterKnife.bind, when the fields are non-null.
     */
    public void initTypeface(){
        value_id.setTypeface(FontManager.getArial());
        value_balance.setTypeface(FontManager.getArial());
        value_tel.setTypeface(FontManager.getArial());
        value_service_num.setTypeface(FontManager.getArial());
        qrcode_desc.setTypeface(FontManager.getFontFace());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initTypeface();
        requestServiceNum();
        requestUserData();

    }

    public void requestUserData() {
        // The id of the session user fills the %s in the path. getUser(this).getId() is called
        // directly, so a session user must exist when this screen opens.
        String url = UrlBuilder.getUrl("/tvdoctor/v6/user_info/%s/", UserSession.getUser(this).getId());
        doDataRequest(url, new UserInfoCallback(this));
    }

    public void requestServiceNum() {
        String url = UrlBuilder.getUrl("/tvdoctor/v50/get_global_property/?key=service_phone");
        doDataRequest(url, new ServiceNumCallback(this));
    }

}
