/*
 * Shows a single picture loaded from the URL passed under "url", and allows deleting it when the
 * screen is opened with from equal to 1. onContinueCreate loads the image, registers the activity
 * with TVDoctorApp, and hides the delete hint for any other caller. When deletion is allowed, a
 * MENU press opens a DeleteImageConfirmDialog carrying the passed id. onDestroy frees the
 * ImageLoader memory cache.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewId;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.TVDoctorApp;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.dialog.DeleteImageConfirmDialog;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.widget.WebImageView;

@ContentLayout(id = R.layout.activity_pic_detail_ott)
public class OTTPicDetailActivity extends UActivity
{
    public static final String TAG = "OTTPicDetailActivity";

    public static boolean ifDelete = false;

    @ViewId(id = R.id.pic_image)
    private WebImageView pic_image;

    @ViewId(id = R.id.delete_pic)
    private TextView delete_pic;

    @IntentArgs(key = "url")
    private String url;

    /**
     * Only the value 1 enables deletion; any other value hides delete_pic and lets MENU pass
     * through untouched.
     */
    @IntentArgs(key = "from")
    private int from;// 1 表示需要显示删除图片

    /**
     * Picture id handed to the delete dialog; it is read only when from is 1.
     */
    @IntentArgs(key = "id")
    private int id;

    @Override
    protected void onResume()
    {
        super.onResume();
        Log.i(TAG, "onResume");
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        Log.i(TAG, "onStart");
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState)
    {
        super.onContinueCreate(savedInstanceState);
        Log.i(TAG, "url ======= " + url);
        pic_image.setImageURL(url, this);
        ((TVDoctorApp)getApplication()).setActivity(this);
        if (from != 1) {
            delete_pic.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ImageLoader.getInstance(OTTPicDetailActivity.this).clearBittmapInMemory();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only MENU presses are intercepted; releases and all other keys go straight to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            if (from != 1) {
                return super.dispatchKeyEvent(event);
            }
            DeleteImageConfirmDialog dialog = new DeleteImageConfirmDialog();
            dialog.setId(id);
            // Even after the dialog is shown, the press is still dispatched to super, just as it
            // is when deletion is off.
            showDialog(dialog, null);
        }
        return super.dispatchKeyEvent(event);
    }
}
