/*
 * Shows the outcome of a lottery draw together with a QR code for a URL built from the online
 * host, the signed-in user's id and rid. The caller sets rid and the result flag and passes the
 * outcome as the fragment tag: a prize number when result is true, a status word when it is false.
 * onCreateView builds the QR bitmap and then either picks the prize image or swaps the content
 * panel for a no-chance or try-again panel. Only the try-again panel gets the click listener,
 * which calls RetryListener.tryAgain and then dismisses.
 */
package me.garsavio.tvdoctor.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Date;

import me.garsavio.model.app.AppConfig;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.activity.OTTLotteryActivity;
import me.garsavio.tvdoctor.util.UserSession;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilder;
import me.garsavio.tvdoctor.image.qrcode.QrCodeBuilderImpl;

public class LotteryDialog extends DialogFragment implements View.OnClickListener{
    public RetryListener listener;

    public ImageView qrcode;
    public String rid;
    public boolean result;
    public LinearLayout lottery_con_container;
    public LinearLayout no_change_container;
    public LinearLayout try_again_container;
    public ImageView lottery_image;

    public Bitmap mQrcode;

    public LotteryDialog() {
    }

    /**
     * Renders the URL as a square bitmap sized by the lottery_qrcode_common dimension; because
     * this runs from onCreateView, rid must be set before the view is created.
     */
    private void createQrcodeImage(){
        QrCodeBuilder builder = new QrCodeBuilderImpl();
        int size = getResources().getDimensionPixelSize(R.dimen.lottery_qrcode_common);
        String url = urlBuild();
        Log.w("tvdebug", "url ==== " + url);
        mQrcode = builder.withSize(size, size)
                .withData(url)
                .toQRCode();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.try_again_container)
        {
            // The dialog is dismissed whether or not a listener is set.
            if(listener != null){
                listener.tryAgain();
                Log.w("tvdebug", "try again");
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CYDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lottery_result, container);
        lottery_con_container = (LinearLayout)view.findViewById(R.id.lottery_con_container);
        no_change_container = (LinearLayout)view.findViewById(R.id.no_change_container);
        try_again_container = (LinearLayout)view.findViewById(R.id.try_again_container);
        qrcode = (ImageView)view.findViewById(R.id.qrcode);
        lottery_image = (ImageView)view.findViewById(R.id.lottery_image);
        createQrcodeImage();
        Log.w("tvdebug", "result == " + result);
        if(result)
        {
            // When result is true the tag must be a decimal integer, or parseInt throws; values
            // other than 1, 2 and 3 keep the layout's own image.
            int tag = Integer.parseInt(getTag());
            Log.w("tvdebug", "tag == " + tag);
            switch (tag){
                case 1:lottery_image.setImageResource(R.drawable.lottery_con_xyj);
                       break;
                case 2:lottery_image.setImageResource(R.drawable.lottery_con_tzc);
                    break;
                case 3:lottery_image.setImageResource(R.drawable.lottery_con_twj);
                       break;
            }
        }else{
            String tag = getTag();
            Log.w("tvdebug", "tag == " + tag);
            // Switching on a String needs a non-null tag; unknown tags fall through to the
            // try-again panel, just like have_win.
            switch (tag){
                case "not_win":
                    // Reads today's try count from the TRY_TIMES_SP preferences, keyed by the
                    // current date in OTTLotteryActivity.sdf's format and defaulting to 0. A count
                    // of 1 shows try-again, while 2 or more shows no-chance.
                    int count = getActivity().getSharedPreferences("TRY_TIMES_SP",Context.MODE_PRIVATE).getInt(OTTLotteryActivity.sdf.format(new Date()),0);
                    if(Integer.valueOf(count) >= 2)
                    {
                        lottery_con_container.setVisibility(View.GONE);
                        no_change_container.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        lottery_con_container.setVisibility(View.GONE);
                        try_again_container.setVisibility(View.VISIBLE);
                    }
                    break;
                case "over_times":
                    lottery_con_container.setVisibility(View.GONE);
                    no_change_container.setVisibility(View.VISIBLE);
                    break;
                case "have_win":
                    lottery_con_container.setVisibility(View.GONE);
                    try_again_container.setVisibility(View.VISIBLE);
                    break;
                default:
                    lottery_con_container.setVisibility(View.GONE);
                    try_again_container.setVisibility(View.VISIBLE);
            }
        }
        qrcode.setImageBitmap(mQrcode);
        try_again_container.setOnClickListener(this);
        return view;
    }

    public void setListener(RetryListener listener) {
        this.listener = listener;
    }

    public void setLotteryResult(boolean result) {
        this.result = result;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * The host is prepended to the format string, and the user id and rid fill its two %s slots.
     */
    public String urlBuild(){
        String format = String.format(AppConfig.getInstance(getActivity()).onlineHost() + "/tvdoctor/v41/lottery_qrcode/?uid=%s&rid=%s",
                UserSession.getUser(getActivity()).getId(), rid);
        return format;
    }
}
