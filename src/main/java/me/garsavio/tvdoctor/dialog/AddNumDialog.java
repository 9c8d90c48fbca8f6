/*
 * Shows a doctor's details and a QR code for a registration order in a titleless dialog. The
 * caller must call setDoc and setClinicName before the dialog is shown. onCreateView binds the
 * views and immediately calls initData, which fills them from those fields and then builds the QR
 * code. The QR code encodes a URL on the configured online host that carries the current user's id
 * and the doctor's id. Without a doctor, only the tip text is filled.
 */
package me.garsavio.tvdoctor.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.model.app.AppConfig;
import me.garsavio.g7anno.network.http.HttpMethod;
import me.garsavio.model.api.OperationRunner;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.activity.OTTMain2Activity;
import me.garsavio.tvdoctor.bean.DoctorSummary;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilder;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilderImpl;
import me.garsavio.tvdoctor.request.PlaceholderRequest;
import me.garsavio.tvdoctor.util.UserSession;
import me.garsavio.tvdoctor.view.chart.ScreenUtils;
import me.garsavio.tvdoctor.widget.WebImageView;

public class AddNumDialog extends DialogFragment {
    /**
     * Doctor shown by the dialog; when it is null, the header views stay empty and no QR code is
     * generated.
     */
    private DoctorSummary doc;
    
    private WebImageView head_image;
    private TextView doc_name, doc_clinic, doc_title, doc_desc, doc_price, doc_hospital;

    private ImageView image_qrcode;
    /**
     * Bitmap last produced by createQrcodeImage, kept alongside the ImageView that displays it.
     */
    private Bitmap mQrcode;
    private String clinicName;
    private TextView text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the platform title bar; the look comes from CYDialogTheme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CYDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mContentView = inflater.inflate(R.layout.dialog_addnum, container);
        
        head_image = (WebImageView) mContentView.findViewById(R.id.head_image);
        doc_name = (TextView) mContentView.findViewById(R.id.doc_name);
        doc_clinic = (TextView) mContentView.findViewById(R.id.doc_clinic);
        doc_title = (TextView) mContentView.findViewById(R.id.doc_title);
        doc_desc = (TextView) mContentView.findViewById(R.id.doc_desc);
        doc_price = (TextView) mContentView.findViewById(R.id.doc_price);
        doc_hospital = (TextView) mContentView.findViewById(R.id.doc_hospital);
        image_qrcode=(ImageView) mContentView.findViewById(R.id.qrcode);
        text=(TextView)mContentView.findViewById(R.id.text);
        initData();
        return mContentView;
    }

    /**
     * 初始化控件数据
     */
    private void initData() {
        // Every header field comes from doc except the clinic line, which uses the separately
        // supplied clinicName.
        if (doc!=null) {
            head_image.setImageURL(doc.image, getActivity());
            doc_name.setText(doc.name);
            doc_clinic.setText(clinicName);
            doc_title.setText(doc.title);
            doc_desc.setText(doc.good_at);
            // The price string resource is a format pattern, and register_price fills its
            // placeholder.
            doc_price.setText(String.format(getString(R.string.add_num_price), doc.register_price));
            doc_hospital.setText(doc.hospital_name);
        }
        String tips=getString(R.string.add_num_desc);
        // The tip is formatted with vott_400, read from a static bean on OTTMain2Activity, so that
        // bean must already be set when the dialog opens.
        tips=String.format(tips, OTTMain2Activity.bean.vott_400);
        text.setText(tips);
        createQrcodeImage();
    }

    /**
     * 获取二维码图片
     */
    private void createQrcodeImage() {
        // Guards the use of doc.id below; without a doctor, the QR ImageView keeps whatever the
        // layout gives it.
        if (doc == null) {
            return;
        }
        QrCodeBuilder qrCodeBuilder = new QrCodeBuilderImpl();
        // The dimension resource is read in pixels and passed through ScreenUtils.px2dip; the
        // result is used as both width and height, so the code is square.
        float size = getResources().getDimension(R.dimen.dialog_add_num_qrcode_size);
        int dimension = ScreenUtils.px2dip(getActivity(), size);
        String url = AppConfig.getInstance(getActivity()).onlineHost() + "/tvdoctor/v41/generate_register_order/?uid=%s&did=%s";
        String user_id = UserSession.getUser(getActivity()).getId();
        String doctot_id = doc.id;
        // The two %s placeholders receive the session user id and then the doctor id, in that
        // order.
        url = String.format(url, user_id, doctot_id);
        Log.w("robin","url ==== "+url);
        mQrcode = qrCodeBuilder.withSize(dimension, dimension).withData(url).toQRCode();
        image_qrcode.setImageBitmap(mQrcode);
    }

    /**
     * 请求接口数据
     */
    private void requestData() {
        PlaceholderRequest request = new PlaceholderRequest(HttpMethod.GET, new AddNumOperationListener(this));
        OperationRunner runner = new OperationRunner(getActivity());
        runner.sendOperation(request);
    }

    public void setDoc(DoctorSummary doc) {
        this.doc = doc;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }
}
