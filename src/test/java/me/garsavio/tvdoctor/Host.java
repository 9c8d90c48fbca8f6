package me.garsavio.tvdoctor;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import me.garsavio.g7anno.network.http.HttpClient2;

import stub.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app under Robolectric: it starts the activities the app asks for,
 * lets the main looper and the app's background requests run, sends remote-control keys, and reads
 * the screen. The start command and the tests share it.
 */
public class Host {
    public static final int PORT = 18765;
    private static BackendServer server;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<SurfaceHolder> surfaces = Collections.newSetFromMap(new WeakHashMap<SurfaceHolder, Boolean>());
    private final Set<ShadowMediaPlayer> players = Collections.newSetFromMap(new WeakHashMap<ShadowMediaPlayer, Boolean>());
    private final java.util.Map<ShadowMediaPlayer.MediaInfo, Boolean> sources = new WeakHashMap<>(); // can it be read
    /** When set, each screen is printed as it appears (the start command). */
    public boolean trace;

    public Host() {
        // The native graphics runtime loads on the test's main thread, before the app's image threads reach it.
        Bitmap warm = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        warm.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4)); // and its java.nio lookups, which fail on other threads
        warm.recycle();
        // A TV has no touch screen: views take focus from the remote control.
        try {
            ((android.app.Instrumentation) Class.forName("androidx.test.platform.app.InstrumentationRegistry")
                    .getMethod("getInstrumentation").invoke(null)).setInTouchMode(false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The device's media framework: it prepares a stream in the background (settle() hears the end), and a source
        // it can read (an http answer 200, a file) plays for ten minutes; any other fails as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(600000, -1); // prepared by prepareStreams()
            sources.put(info, readable(ReflectionHelpers.getField(source, "dataSource")));
            return info;
        });
    }

    /** The end of each stream's preparing: ready to play, or MEDIA_ERROR_IO where the source can't be read. */
    private boolean prepareStreams() {
        boolean any = false;
        for (ShadowMediaPlayer player : new ArrayList<>(players)) {
            Boolean canRead = sources.get(player.getMediaInfo());
            if (player.getState() == ShadowMediaPlayer.State.PREPARING && canRead != null) {
                if (canRead) {
                    player.invokePreparedListener();
                } else {
                    player.invokeErrorListener(android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, android.media.MediaPlayer.MEDIA_ERROR_IO);
                }
                any = true;
            }
        }
        return any;
    }

    private static boolean readable(String source) {
        if (!source.startsWith("http://") && !source.startsWith("https://")) {
            return new File(source.startsWith("file:") ? android.net.Uri.parse(source).getPath() : source).canRead();
        }
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(source).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try {
                return connection.getResponseCode() == java.net.HttpURLConnection.HTTP_OK;
            } finally {
                connection.disconnect();
            }
        } catch (java.io.IOException e) {
            return false;
        }
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            server = new BackendServer();
            server.start(PORT);
        }
        return server;
    }

    public static Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** The manifest's launcher, found the way a TV launcher finds it. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new IllegalArgumentException("no activity handles " + intent);
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            stack.add(controller);
            reportFocus(controller.get());
            if (trace) {
                report("started " + cls.getName());
            }
            settle();
            return top();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Runs the main looper and waits for the app's background work, then starts and finishes activities as asked. */
    public void settle() {
        long end = System.currentTimeMillis() + 8000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 3) {
            ShadowLooper.idleMainLooper();
            if (top() != null) {
                createSurfaces(top().getWindow().getDecorView());
            }
            boolean changed = prepareStreams() | followIntents();
            if (changed || !shadowOf(Looper.getMainLooper()).isIdle() || requestsPending()) {
                quiet = 0;
            } else {
                quiet++;
            }
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Settles until the condition holds, at most 10 s: a slow reply can outlast settle()'s quiet spell. */
    public boolean until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            settle();
        }
        return condition.getAsBoolean();
    }

    /** The app's requests still on their way (HttpClient2's pools), whose answers settle waits for. */
    private static boolean requestsPending() {
        Object client = ReflectionHelpers.getStaticField(HttpClient2.class, "sHttpClient");
        for (ThreadPoolExecutor pool : client == null ? new ThreadPoolExecutor[0]
                : ReflectionHelpers.<ThreadPoolExecutor[]>getField(client, "mExecutors")) {
            if (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Lets posted delays (a splash timeout, a banner turn) run. */
    public void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        settle();
    }

    /** The window system's part: each shown SurfaceView gets its surface once, and its callbacks hear of it. */
    private void createSurfaces(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof SurfaceView) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) v).getFakeSurfaceHolder();
            if (surfaces.add(holder)) {
                for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) {
                    c.surfaceCreated(holder);
                    c.surfaceChanged(holder, PixelFormat.RGBA_8888, v.getWidth(), v.getHeight());
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                createSurfaces(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private boolean followIntents() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                stack.remove(i);
                changed = true;
                if (i > 0 && i == stack.size()) {
                    stack.get(i - 1).restart().resume();
                }
            }
        }
        Intent service = shadowOf(app()).getNextStartedService();
        if (service != null) {
            startService(service);
            changed = true;
        }
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next != null && next.getComponent() == null
                && app().getPackageManager().resolveActivity(next, 0) == null) {
            // Another app's screen (an installer, a browser): the TV would open it; here it is only noted.
            System.out.println("== handed to another app: " + next);
            return true;
        }
        if (next != null) {
            if (!stack.isEmpty() && !top().isFinishing()) {
                stack.get(stack.size() - 1).pause();
            }
            start(next);
            changed = true;
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private static void startService(Intent intent) {
        try {
            Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>)
                    Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * The window manager's part: an activity's getCurrentFocus() names the focused view of its window. Robolectric's
     * activity answers it only from what it is told, so it is told at the start and at each focus change.
     */
    private static void reportFocus(final Activity activity) {
        final View decor = activity.getWindow().getDecorView();
        shadowOf(activity).setCurrentFocus(decor.findFocus());
        decor.getViewTreeObserver().addOnGlobalFocusChangeListener((gone, now) -> shadowOf(activity).setCurrentFocus(decor.findFocus()));
    }

    /** One remote-control key: dispatched to the window; an unhandled direction moves the focus as the view root does. */
    public void press(String name) {
        press(top(), top().getWindow().getDecorView(), name);
    }

    /**
     * The dialog on top: the one shown last that still shows (a dialog is a window of its own), else null. Only a
     * dialog of the activity on top counts: one of an activity under another is not seen and gets no key.
     */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && owner(shown.get(i)) == top()) { // one shown later may have gone, uncovering this one
                return shown.get(i);
            }
        }
        return null;
    }

    /** The activity whose window a dialog was shown on: the one its context wraps. */
    private static Activity owner(Dialog dialog) {
        android.content.Context c = dialog.getContext();
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : dialog.getOwnerActivity();
    }

    /** One remote-control key to the dialog on top, as press() does for the activity. */
    public void pressDialog(String name) {
        press(dialog(), dialog().getWindow().getDecorView(), name);
    }

    public List<String> dialogTexts() {
        return dialog() == null ? new ArrayList<String>() : texts(dialog().getWindow().getDecorView());
    }

    private void press(Window.Callback a, View decor, String name) {
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
        boolean handled = a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        handled |= a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        int direction = direction(code);
        if (!handled && direction != 0) {
            View focused = decor.findFocus();
            View next = FocusFinder.getInstance().findNextFocus((ViewGroup) decor, focused, direction);
            if (next != null) {
                next.requestFocus(direction);
            }
        }
        settle();
    }

    private static int direction(int code) {
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_UP: return View.FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN: return View.FOCUS_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT: return View.FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return View.FOCUS_RIGHT;
            default: return 0;
        }
    }

    /** The texts a viewer sees on the top activity, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public List<String> screenTexts() {
        return texts(top().getWindow().getDecorView());
    }

    public void report(String what) {
        System.out.println("== " + what + ": on top " + top().getClass().getName());
        System.out.println("   focus: " + top().getWindow().getDecorView().findFocus());
        for (String text : screenTexts()) {
            System.out.println("   | " + text);
        }
        if (dialog() != null) {
            System.out.println("   dialog focus: " + dialog().getWindow().getDecorView().findFocus());
            for (String text : dialogTexts()) {
                System.out.println("   || " + text);
            }
        }
    }

    /** The text of the QR code an image view shows, read as a phone's camera would (needs the native graphics mode). */
    public static String qrText(android.widget.ImageView code) throws Exception {
        Bitmap b = ((android.graphics.drawable.BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels))),
                Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** What a phone does with a code shown on the TV: reads the QR code and opens the page it names. */
    public static org.json.JSONObject scan(android.widget.ImageView code) throws Exception {
        try (java.io.InputStream in = new java.net.URL(qrText(code)).openStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), "UTF-8"));
        }
    }

    /** Draws the top window into a PNG (needs the native graphics mode). */
    public void savePng(File file) throws java.io.IOException {
        View decor = top().getWindow().getDecorView();
        int w = Math.max(decor.getWidth(), 1);
        int h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog() != null) {
            // The dialog's window, centred over the screen as the window manager places it.
            View d = dialog().getWindow().getDecorView();
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
