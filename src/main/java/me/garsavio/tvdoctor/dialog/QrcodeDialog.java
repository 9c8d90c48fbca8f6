/*
 * Shows a QR code built from a URL the caller supplies, and reports the order number to the server
 * when the dialog is dismissed. Callers set the URL, order number and mode through setters before
 * showing it. onStart builds the bitmap and arranges the buttons for the mode. onDismiss runs
 * doPayResultTask, which sends a VideoPaySuccessRequest with a PaySuccessCallback and stores the
 * hosting activity in a field. onPaySuccess later uses that field to show PayResultDialog and to
 * schedule its dismissal through the handler.
 */
package me.garsavio.tvdoctor.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.request.VideoPaySuccessRequest;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilder;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilderImpl;

/**
 * 预约二维码
 * 
 * */
public class QrcodeDialog extends DialogFragment {
    private String url;
    private String docId;
    private String mCost;
    private String mAppointTime;
    private Bitmap mQrcode;
    private ImageView code_image;
    private ImageView ask_bottom;
    private ImageView check_pay_result;
    private String order_no ;
    private UActivity activity;
    
    public static final int ASK_DOC = 1; //问医生模式
    public static final int GOODS_PAY = 2; //商品支付模式
    /**
     * Defaults to ASK_DOC, so the check-payment button is shown unless setMode(GOODS_PAY) is
     * called before onStart.
     */
    private int mode = ASK_DOC;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CYDialogTheme);
    }

    @Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    	View view = inflater.inflate(R.layout.dialog_qrcode, container);
    	code_image = (ImageView) view.findViewById(R.id.code_image);
    	ask_bottom = (ImageView) view.findViewById(R.id.ask_bottom);
    	check_pay_result = (ImageView) view.findViewById(R.id.check_pay_result);
    	check_pay_result.setOnClickListener(new PayResultClickListener(this));
    	return view;
	}

    public void setURL(String stringExtra) {
        url = stringExtra;
    }

    /**
     * Both modes read the same tv_qrcode_common dimension, so the bitmap is a square with that
     * many pixels per side; it is stored in mQrcode for onStart.
     */
    private void createQrcodeImage() {
        QrCodeBuilder builder = new QrCodeBuilderImpl();
        int mWidth = 0;
        if(mode==GOODS_PAY){
        	mWidth = getResources().getDimensionPixelSize(R.dimen.tv_qrcode_common);
        }else{
        	mWidth = getResources().getDimensionPixelSize(R.dimen.tv_qrcode_common);
        }
        Log.w("qrcode_url", "QRCODE_URL==" + url);
        mQrcode = builder.withSize(mWidth, mWidth).withData(url).toQRCode();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bitmap is rebuilt on every start, so a URL set between starts appears the next time
        // the dialog becomes visible.
        createQrcodeImage();
        code_image.setImageBitmap(mQrcode);
        if (mode==GOODS_PAY) {
        	ask_bottom.setVisibility(View.GONE);
        	check_pay_result.setVisibility(View.GONE);
		}else{
			ask_bottom.setVisibility(View.VISIBLE);
			check_pay_result.setVisibility(View.VISIBLE);
			// Focus goes to the check button so the remote's select key can press it at once.
			check_pay_result.requestFocus();
		}
    }

	public void setCost(String cost) {
		mCost = cost;
	}

	public void setTime(String time) {
		mAppointTime = time;
	}
	public void setDocId(String docId) {
		this.docId = docId;
	}
	
	public void setMode(int mode) {
		this.mode = mode;
	}
	public void setOrder(String order_no) {
		this.order_no = order_no;
	}
	
	/**
	 * A null or empty order number skips the request, so a dialog shown without setOrder sends
	 * nothing when dismissed.
	 */
	public void doPayResultTask(){
		//通知服务器支付成功
		if(!TextUtils.isEmpty(order_no)){
			VideoPaySuccessRequest operation = new VideoPaySuccessRequest(order_no, new PaySuccessCallback(this));
			activity = (UActivity) getActivity(); // the answer may come after the dialog has gone
    		new OperationRunner(activity).sendOperation(operation);
		}
	}
	
	 PayResultDialog dialog = new PayResultDialog();
	 /**
	  * Needs activity to have been assigned by doPayResultTask. The same PayResultDialog instance
	  * is reused, and DISMISS_DIALOG is posted to DismissHandler 3000 ms later.
	  */
	 public void onPaySuccess(boolean success) {
	    	dialog.isPaySuccess(success);
	        activity.showDialog(dialog, null);
	        handler.sendEmptyMessageDelayed(DISMISS_DIALOG, 3000);
	    }
   
	 public Handler handler = new DismissHandler(this);
	 public static final int DISMISS_DIALOG = 105;

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Dismissal, not a button press, is what sends the payment report.
		doPayResultTask();
	}
	 
}
