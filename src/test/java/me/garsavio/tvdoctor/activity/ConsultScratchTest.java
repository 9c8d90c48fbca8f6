package me.garsavio.tvdoctor.activity;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import me.garsavio.tvdoctor.Host;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ConsultScratchTest {
    static void dialogs(Host host) {
        if (host.top() instanceof android.support.v4.app.FragmentActivity)
            for (android.support.v4.app.Fragment f : new java.util.ArrayList<android.support.v4.app.Fragment>(java.util.Objects.requireNonNullElse(((android.support.v4.app.FragmentActivity) host.top()).getSupportFragmentManager().getFragments(), new java.util.ArrayList<android.support.v4.app.Fragment>())))
                if (f instanceof android.support.v4.app.DialogFragment && ((android.support.v4.app.DialogFragment) f).getDialog() != null)
                    System.out.println("   DIALOG " + f.getClass().getSimpleName() + " " + Host.texts(((android.support.v4.app.DialogFragment) f).getDialog().getWindow().getDecorView()));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) System.out.println("   LATEST DIALOG " + Host.texts(d.getWindow().getDecorView()));
    }

    

    @Test
    public void run() throws Exception {
        if (Boolean.getBoolean("log")) ShadowLog.stream = System.out;
        Host.server();
        Host host = new Host();
        host.trace = true;
        String[] extras = System.getProperty("extras", "").split(",");
        Intent intent = new Intent().setComponent(new ComponentName(Host.app(), "me.garsavio.tvdoctor" + System.getProperty("activity")));
        for (String pair : extras) { int eq = pair.indexOf('='); if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1)); }
        if (!System.getProperty("vendor", "").isEmpty()) { me.garsavio.tvdoctor.core.UrlStatInfo.getInstance(Host.app()); me.garsavio.tvdoctor.core.UrlStatInfo.Vendor = System.getProperty("vendor"); }
        if (!System.getProperty("fail", "").isEmpty()) Host.server().failPath(System.getProperty("fail"));
        if (System.getProperty("activity", "").isEmpty()) host.launch(); else host.start(intent);
        host.advance(3000);
        host.report("start");
        for (String key : System.getProperty("keys", "").trim().split("\\s+")) {
            if (key.startsWith("T:")) {
                android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                java.util.ArrayDeque<android.view.View> q = new java.util.ArrayDeque<>(); q.add(d.getWindow().getDecorView());
                while (!q.isEmpty()) { android.view.View v = q.poll(); if (v instanceof android.widget.EditText) ((android.widget.EditText) v).setText(key.substring(2).replace("_", ""));
                    if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) q.add(((android.view.ViewGroup) v).getChildAt(i)); }
                continue;
            }
            if (key.startsWith("D:")) {
                android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                int code = android.view.KeyEvent.keyCodeFromString("KEYCODE_" + key.substring(2));
                boolean h = d.dispatchKeyEvent(new android.view.KeyEvent(0, code)); h |= d.dispatchKeyEvent(new android.view.KeyEvent(1, code));
                int dir = code == 19 ? 33 : code == 20 ? 130 : code == 21 ? 17 : code == 22 ? 66 : 0;
                System.out.println("   handled=" + h);
                if (!h && dir != 0) { android.view.View dv = d.getWindow().getDecorView(); android.view.View n = android.view.FocusFinder.getInstance().findNextFocus((android.view.ViewGroup) dv, dv.findFocus(), dir); if (n != null) n.requestFocus(dir); }
                System.out.println("   dialog focus " + d.getWindow().getDecorView().findFocus());
                host.settle(); host.report("dialog key " + key); dialogs(host);
            } else if (!key.isEmpty()) { host.press(key); host.report("key " + key); dialogs(host); }
        }
        dialogs(host);
        System.out.println("TOASTS " + org.robolectric.shadows.ShadowToast.shownToastCount() + " last=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("REQUESTS " + Host.server().requests());
        System.out.println("ORDERS " + Host.server().data().optJSONArray("orders"));
        host.savePng(new java.io.File("/tmp/consult-scratch.png"));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            android.view.View v = d.getWindow().getDecorView();
            android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
            v.draw(new android.graphics.Canvas(b));
            try (java.io.FileOutputStream o = new java.io.FileOutputStream("/tmp/consult-dialog.png")) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
        }
    }
}
