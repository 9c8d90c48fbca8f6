/*
 * Shows a product's detail page and turns the user's choices into a payment QR code. getData sends
 * a HealthGoodsDetailRequest whose callback holds this activity; initData and parseDetail read
 * detailBean, so it must be set before they run. initData fills in the prices, image and name and
 * adds one selectable view for each '|'-separated color and norm option. onClick keeps one option
 * selected per row and records it, while left and right keys on the quantity selector change
 * good_num. The buy button requires both choices and then shows a QrcodeDialog with the URL from
 * getPayUrl.
 */
package me.garsavio.tvdoctor.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.Extra;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.model.app.AppConfig;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.bean.ProductDetail;
import me.garsavio.tvdoctor.dialog.QrcodeDialog;
import me.garsavio.tvdoctor.request.HealthGoodsDetailRequest;
import me.garsavio.tvdoctor.util.UserSession;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_commodity_detail_ott)
public class OTTCommodityDetailActivity extends UActivity implements View.OnClickListener, View.OnKeyListener {

    public static final String TAG = "OTTCommodityDetailActivity";
    /**
     * id is the product id from the "good" intent extra; it is sent in the detail request and
     * placed in the pay URL.
     */
    @Extra(key = "good")
    public String id;

    @ViewId(id = R.id.com_detail_price)
    public TextView com_detail_price;
    @ViewId(id = R.id.com_ori_price)
    public TextView com_ori_price;
    @ViewId(id = R.id.com_detail_name)
    public TextView com_detail_name;
    @ViewId(id = R.id.line_first)
    public LinearLayout line_first;
    @ViewId(id = R.id.line_second)
    public LinearLayout line_second;
    @ViewId(id = R.id.buy_btn)
    public ImageView buy_btn;
    @ViewId(id = R.id.scroll)
    public ScrollView scroll;
    @ViewId(id = R.id.color_array)
    public LinearLayout color_array;
    @ViewId(id = R.id.norm_array)
    public LinearLayout norm_array;
    @ViewId(id = R.id.num_selector)
    public LinearLayout num_selector;
    @ViewId(id=R.id.com_nums)
    public TextView com_nums;
    @ViewId(id=R.id.left_image)
    public WebImageView left_image;

    @ViewId(id = R.id.good_num)
    public TextView good_num;


    public ProductDetail detailBean;
    /**
     * color and norm stay null until an option is tapped or preselected; while either is empty,
     * the buy button only shows a prompt.
     */
    public String color = null;
    public String norm = null;

    public void initData() {
        Log.i("alex", "initData");
        // The pipe is escaped because split takes a regex. "red|blue" gives two options, and an
        // empty string gives one empty option.
        final String[] color_list = detailBean.color_list.split("\\|");
        final String[] norm_list = detailBean.norm_list.split("\\|");
        com_detail_price.setText("￥" + detailBean.discount_price);
        com_ori_price.setText("￥" + detailBean.origin_price);
        com_ori_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        left_image.setImageURL(detailBean.url, this);
        com_detail_name.setText(detailBean.name);

        LayoutInflater inflater = LayoutInflater.from(this);
        // The height of 52 and the left margin of 24 are raw pixels. The same params object is
        // shared by every option view in both rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 52);
        params.setMargins(24, 0, 0, 0);

        for (int i = 0; i < color_list.length; i++) {
            // The view is inflated with no parent, so the params set below decide its size.
            TextView tv = (TextView) inflater.inflate(R.layout.good_detail_choise_item, null);
            tv.setText(color_list[i]);
            // The "color:" or "norm:" tag prefix is how onClick tells which row a tapped option
            // belongs to.
            tv.setTag("color:" + color_list[i]);
            tv.setSelected(false);
            tv.setOnClickListener(this);
            tv.setLayoutParams(params);
            color_array.addView(tv);
        }
        Log.i("alex", "color = " + color_array.getChildCount());

        // a single option is preselected; child 0 of the row is not an option
        if (color_array.getChildCount() == 2) {
            color_array.getChildAt(1).setSelected(true);
            color = color_list[0];
        }

        for (int i = 0; i < norm_list.length; i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.good_detail_choise_item, null);
            tv.setText(norm_list[i]);
            tv.setTag("norm:" + norm_list[i]);
            tv.setSelected(false);
            tv.setOnClickListener(this);
            tv.setLayoutParams(params);
            norm_array.addView(tv);
        }

        // This follows the same rule as the colors: when the row holds exactly one option after
        // its leading child, that option is selected and norm is set to it.
        if (norm_array.getChildCount() == 2) {
            norm_array.getChildAt(1).setSelected(true);
            norm = norm_list[0];
        }
    }

    public void parseDetail() {
        // Each more_detail entry becomes "name:value" in the next TextView, filling line_first's
        // children and then line_second's.
        ConcurrentHashMap<String, String> mop = detailBean.more_detail;
        ArrayList<TextView> tvs = new ArrayList<TextView>();
        for (int i = 0; i < line_first.getChildCount(); i++) {
            tvs.add((TextView) line_first.getChildAt(i));
        }
        for (int i = 0; i < line_second.getChildCount(); i++) {
            tvs.add((TextView) line_second.getChildAt(i));
        }
        int index = 0;
        // The order follows the map's iteration, which ConcurrentHashMap does not tie to insertion
        // order.
        for (String name : ((AbstractMap<String, String>) mop).keySet()) {
            String value = mop.get(name);
            tvs.get(index).setText(name + ":" + value);
            index++;
        }
        // Unused TextViews become INVISIBLE rather than GONE, so they still hold their space in
        // the row.
        for (int i = index; i < tvs.size(); i++) {
            tvs.get(i).setVisibility(View.INVISIBLE);
        }
        // With three or fewer entries, the whole second row is removed from the layout.
        if (mop.size() <= 3) {
            line_second.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        final Object tag = v.getTag();
        // The buy button is matched by identity and checked before any tag, so its own tag is
        // never read as an option.
        if (v == buy_btn) {
            try {
                if (TextUtils.isEmpty(color)) {
                    showToast("请选择颜色");
                } else if (TextUtils.isEmpty(norm)) {
                    showToast("请选择规格");
                } else {
                    QrcodeDialog qrcodeDialog = new QrcodeDialog();
                    qrcodeDialog.setMode(2);
                    qrcodeDialog.setURL(getPayUrl());
                    showDialog(qrcodeDialog,null);
                }
            } catch (UnsupportedEncodingException e) {
            }
        } else if (tag != null) {
            if (tag instanceof String) {
                final String tagS = (String) tag;
                if (tagS.startsWith("color")) {
                    // The loop starts at 1 to skip the row's leading non-option child, matching
                    // initData's preselection rule.
                    for (int i = 1; i < color_array.getChildCount(); i++) {
                        View tv = color_array.getChildAt(i);
                        tv.setSelected(false);
                    }
                    TextView tv = ((TextView) v);
                    tv.setSelected(true);
                    color = tv.getText().toString();
                } else if (tagS.startsWith("norm")) {
                    // The -1 limit keeps empty trailing parts; the tag "norm:500g" gives "500g".
                    // The value is then replaced by the view's text, which is the same option
                    // string.
                    String[] splits = tagS.split(":", -1);
                    norm = splits[1];
                    for (int i = 1; i < norm_array.getChildCount(); i++) {
                        View tv = norm_array.getChildAt(i);
                        tv.setSelected(false);
                    }
                    TextView tv = ((TextView) v);
                    tv.setSelected(true);
                    norm = tv.getText().toString();
                }
            }
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        getData();
        // The quantity changes only through key events on num_selector.
        num_selector.setOnKeyListener(this);
        buy_btn.setOnClickListener(this);
    }

    public void getData() {
        HealthGoodsDetailRequest req = new HealthGoodsDetailRequest(this, id, new CommodityDetailCallback(this));
        OperationRunner runner = new OperationRunner(this);
        runner.sendOperation(req);
    }

    public String getPayUrl() throws UnsupportedEncodingException {
        // With host H, user 7, good 3, color "red", norm "L" and count "2", this gives
        // H/tvdoctor/mall_pay/?user_id=7&good_id=3&color=red&norm=L&count=2.
        String url = String
                .format("%s/tvdoctor/mall_pay/?user_id=%s&good_id=%s&color=%s&norm=%s&count=%s", AppConfig
                        .getInstance(this).getPayUrl(this), UserSession.getUser(this).getId(), id,
                        URLEncoder.encode(color, "utf-8"), URLEncoder.encode(norm, "utf-8"), good_num.getText()
                        .toString());
        // URLEncoder already turns spaces in color and norm into '+', so this only affects spaces
        // coming from the host, the ids or the count.
        url = url.replace(" ", "%20");
        return url;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Left lowers the count by one but never below 1: 1 becomes 0, which is clamped
                // back to 1. Right has no upper bound.
                int count = Integer.parseInt(good_num.getText().toString());
                count--;
                if (count <= 0) {
                    count = 1;
                }
                good_num.setText(String.valueOf(count));
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                int count = Integer.parseInt(good_num.getText().toString());
                count++;
                good_num.setText(String.valueOf(count));
                return true;
            }
        }
        // Other keys are not consumed, so focus navigation out of the selector still works.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
