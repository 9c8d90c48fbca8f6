/*
 * Shows the user's inquiry payment orders as a paged TV grid. For each batch, the base grid asks
 * getLoadDataOperation for a request, which becomes a page query returning an OrderInfo array. For
 * each item, getCell inflates a payment-record cell and fills in the doctor, cost and phone
 * fields. It also picks the status line's text and colour from the order's one-letter status code.
 * A single shared focus listener shows the focused cell at full opacity and all others at half.
 */
package me.garsavio.tvdoctor.askdoctor.fragments;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.model.api.ApiRequest;
import me.garsavio.model.api2.ArrayRequest;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.TVGridFragment;
import me.garsavio.tvdoctor.clinic.OrderInfo;
import me.garsavio.tvdoctor.widget.WebImageView;
import me.garsavio.tvwidget.LoadingState;
import java.util.Locale;

public class PayHistoryFragment extends TVGridFragment {
    /**
     * findViews rebinds these fields for every new cell, so they only point at the cell being
     * built in the current getCell call.
     */
    private RelativeLayout mRootLayout;
    private WebImageView mPortrait;
    private TextView mName;
    private TextView mDocTitle;
    private TextView mHospital;
    private TextView mCostView;
    private TextView mTelephone;
    private TextView mTime;
    /**
     * One listener instance serves every cell.
     */
    private View.OnFocusChangeListener mOnFocusChangeListener = new FocusAlphaListener(this);

    /**
     * Turns a zero-based item offset into a one-based page number. With a batch size of 4, offset
     * 0 gives page=1 and offset 8 gives page=3. An offset of 5 rounds down to page=2.
     */
    private String buildUrl(int startIndex) {
        return String.format(Locale.US, "/tvdoctor/inquiry_history?page=%d", startIndex / getBatchSize() + 1);
    }

    private void findViews(View view) {
        mPortrait = (WebImageView) view.findViewById(R.id.cell_payment_portrait_iv);
        mName = (TextView) view.findViewById(R.id.doc_detail_tv_doctor_content);
        mDocTitle = (TextView) view.findViewById(R.id.doc_detail_tv_doc_title);
        mHospital = (TextView) view.findViewById(R.id.doc_detail_tv_desc);
        mCostView = (TextView) view.findViewById(R.id.cell_payment_cost_tv);
        mTelephone = (TextView) view.findViewById(R.id.cell_payment_tel_tv);
        mTime = (TextView) view.findViewById(R.id.cell_payment_time_tv);
        mRootLayout = (RelativeLayout) view.findViewById(R.id.cell_payment_root_rl);
    }

    @Override
    public int getBatchSize() {
        // buildUrl divides by this value, so changing it changes which page each offset requests.
        return 4;
    }

    @Override
    protected View getCell(View recycledCell, Object data) {
        View cell = null;
        final OrderInfo orderInfo;
        if (data instanceof OrderInfo) {
            orderInfo = (OrderInfo) data;
            cell = View.inflate(this.getActivity(), R.layout.cell_payment_record, null);
            findViews(cell);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mRootLayout.setLayoutParams(params);
            mRootLayout.setOnFocusChangeListener(mOnFocusChangeListener);
            // The placeholder is set first, so cells with an empty portraitLarge still show the
            // default portrait.
            mPortrait.setDefaultResourceId(R.drawable.pay_history_default_portrait);
            if (!TextUtils.isEmpty(orderInfo.portraitLarge)) {
                mPortrait.setImageURL(orderInfo.portraitLarge, getActivity());
            }
            mName.setText(orderInfo.docName);
            // For example, title "A" and department "B" display as "A | B".
            mDocTitle.setText(orderInfo.docTitle + " | " + orderInfo.docDepartment);
            mHospital.setText(orderInfo.docHospital);
            mCostView.setText(String.format(getString(R.string.pay_history_price), orderInfo.cost));
            mTelephone.setText(String.format(getString(R.string.pay_history_tel), orderInfo.telNo));

            // The colour is reset to white on every cell. Only statuses "s" and "c" switch it to
            // yellow, and an unlisted code leaves the layout's default text.
            mTime.setTextColor(getResources().getColor(android.R.color.white));
            // status must not be null, or equals() throws NullPointerException.
            if (orderInfo.status.equals("i")) {
                mTime.setText("支付未成功，无效订单");
            } else if (orderInfo.status.equals("s")) {
                mTime.setText(String.format(getString(R.string.pay_history_time), orderInfo.inquiryTime));
                mTime.setTextColor(getResources().getColor(R.color.text_yellow_tv));
            } else if (orderInfo.status.equals("d")) {
                // For the refund statuses "d" and "o", the order cost is shown as the refunded
                // amount.
                mTime.setText(String.format("医生未接受，已退款%s元", orderInfo.cost));
            } else if (orderInfo.status.equals("c")) {
                mTime.setText(String.format(getString(R.string.pay_history_time), orderInfo.inquiryTime));
                mTime.setTextColor(getResources().getColor(R.color.text_yellow_tv));
            } else if (orderInfo.status.equals("t")) {
                mTime.setText("电话咨询已完成");
            } else if (orderInfo.status.equals("o")) {
                mTime.setText(String.format("电话无应答，已退款%s元", orderInfo.cost));
            }
        }
        return cell;
    }

    @Override
    protected ApiRequest getLoadDataOperation(int startIndex, int count) {
        // The count argument does not shape the request. The page number comes from buildUrl and
        // the batch size.
        return new ArrayRequest(this.buildUrl(startIndex), OrderInfo.class);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        this.setTitleContent(R.string.family_payment_history);
        this.setShowNaviView(true);
    }

    @Override
    public void showEmpty() {
        // Replaces the base empty handling with a payment-history message and hides the grid
        // content.
        mLoadingStatusView.setStatus(LoadingState.Empty, R.string.pay_history_empty);
        mContentLayout.setVisibility(View.GONE);
    }
}
