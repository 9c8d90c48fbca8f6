/*
 * Process-wide HTTP dispatcher built as a lazy singleton. Each request is wrapped in an HttpTask
 * and run on one of several ThreadPoolExecutors, one per priority level, with index 0 the highest.
 * Each task is recorded under an increasing id so that cancelTask can find it later. Listener
 * callbacks are posted to sHandler, which runs on the main looper. The class also sets JVM-wide
 * networking defaults: the cookie handler, SSL trust, hostname verification and the user agent.
 */
package me.garsavio.g7anno.network.http;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import me.garsavio.g7anno.task.ProgressTask;
import me.garsavio.g7anno.network.http.a.HttpRequest;
import me.garsavio.g7anno.network.http.a.LegacyPreferenceCookieStore;
import me.garsavio.g7anno.network.http.a.PreferenceCookieStore;
import me.garsavio.g7anno.network.http.a.RequestCallback;
import me.garsavio.g7anno.network.http.a.a.CookieAcceptPolicy;
import me.garsavio.g7anno.network.http.a.a.CookieManagerCompat;

public class HttpClient2 {
    /**
     * Priorities are executor indexes; MIN_PRIORITY (-1) maps to the last and lowest level.
     */
    public static final int MAX_PRIORITY = 0;
    public static final int MIN_PRIORITY = -1;

    private static final int DEF_PRIORITY_LEVEL = 3;
    private static final int DEF_CORE_POOL_SIZE = 2;
    private static final int DEF_MAX_POOL_SIZE = 2;
    private static HttpClient2 sHttpClient = null;
    static Handler sHandler = null;
    /**
     * Last id handed out. Ids start at 1 and are shared by all requests.
     */
    private static int TASK_ID = 0;

    /**
     * These settings shape the executors only when set before the first getInstance call, because
     * the constructor reads them once.
     */
    private static int sPriorityLevel = DEF_PRIORITY_LEVEL;
    private static int sCorePoolSize = DEF_CORE_POOL_SIZE;
    private static int sMaxPoolSize = DEF_MAX_POOL_SIZE;

    private Context mContext;
    private ThreadPoolExecutor mExecutors[] = null;
    /**
     * Pairs of task id and weak task reference; entries are removed by cancelTask or by
     * HttpTask.removeFromTasks.
     */
    protected List<Pair<Integer, WeakReference<ProgressTask>>> mTasks;

    private HttpClient2(Context context) {
        mContext = context;
        mTasks = new ArrayList<Pair<Integer, WeakReference<ProgressTask>>>();
        mExecutors = new ThreadPoolExecutor[sPriorityLevel];
        for (int i = 0; i < mExecutors.length; i++) {
            mExecutors[i] = new ThreadPoolExecutor(sCorePoolSize, sMaxPoolSize, 60,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }

        // Below FROYO, HTTP keep-alive is turned off for the whole process.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            System.setProperty("http.keepAlive", "false");
        }
        // Installs the default CookieHandler for every HttpURLConnection in the process. It
        // accepts all cookies and keeps them in a preference-backed store, and platforms below
        // GINGERBREAD get the compat manager instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            CookieManagerCompat cookieManager = new CookieManagerCompat(
                new LegacyPreferenceCookieStore(context), CookieAcceptPolicy.ACCEPT_ALL);
            CookieHandler.setDefault(cookieManager);
        } else {
            CookieHandler.setDefault(new CookieManager(new PreferenceCookieStore(context), CookiePolicy.ACCEPT_ALL));
        }
    }

    /**
     * Scans from the requested level toward lower ones and uses the first executor with an idle
     * thread. If all are busy, it falls back to the scanned executor with the shortest queue.
     * Example with 3 levels and priority 1: executors 1 and 2 each run 2 tasks, with queues of 4
     * and 2, so the task goes to executor 2. A priority at or above sPriorityLevel skips the loop
     * and lands on executor 0.
     */
    private int dispatchRequest(ProgressTask task, int priority) {
        // The id is recorded before the task is executed, so it can be cancelled as soon as it is
        // returned.
        mTasks.add(new Pair(++TASK_ID, new WeakReference<ProgressTask>(task)));
        int minQueue = -1;
        int candidate = 0;
        if (priority == -1) {
            priority = sPriorityLevel - 1;
        }
        for (int i = priority; i < sPriorityLevel; i++) {
            if (mExecutors[i].getActiveCount() < sMaxPoolSize) {
                task.executeOnExecutor(mExecutors[i]);
                return TASK_ID;
            } else {
                int size = mExecutors[i].getQueue().size();
                if (minQueue < 0 || size < minQueue) {
                    minQueue = size;
                    candidate = i;
                }
            }
        }
        task.executeOnExecutor(mExecutors[candidate]);
        return TASK_ID;
    }

    /**
     * The singleton keeps the first caller's context, and sHandler is created once alongside it.
     */
    public static HttpClient2 getInstance(Context context) {
        if (sHttpClient == null) {
            sHttpClient = new HttpClient2(context);
            sHandler = new Handler(context.getMainLooper());
        }
        return sHttpClient;
    }

    private ProgressTask obtainTask(HttpRequest request, RequestCallback... listeners) {
        return new HttpTask(this, listeners, request);
    }

    public static void setCorePoolSize(int size) {
        sCorePoolSize = size;
    }

    public static void setMaxPoolSize(int size) {
        sMaxPoolSize = size;
    }

    public static void setPriorityLevel(int size) {
        // Values of zero or less are ignored, since at least one executor is needed.
        if (size > 0) {
            sPriorityLevel = size;
        }
    }

    public void cancelTask(int taskId) {
        for (Pair<Integer, WeakReference<ProgressTask>> p : mTasks) {
            // Only the first matching id is handled; the break after remove stops iteration over
            // the changed list.
            if (p.first.intValue() == taskId) {
                ProgressTask task = p.second.get();
                if (task != null) {
                    task.cancel(true);
                }
                mTasks.remove(p);
                break;
            }
        }
    }

    public int sendRequest(int priority, HttpRequest request, RequestCallback... listeners) {
        ProgressTask task = obtainTask(request, listeners);
        request.setTask(task);
        return dispatchRequest(task, priority);
    }

    public int sendRequest(HttpRequest request, RequestCallback... listeners) {
        // Requests sent without a priority go to MAX_PRIORITY, level 0.
        return sendRequest(0, request, listeners);
    }

    /**
     * Checks trust against the platform store first, and against keyStore only when that check
     * fails, so a certificate accepted by either is trusted. The result becomes the default socket
     * factory for every HttpsURLConnection. If any step throws, the previous default stays.
     */
    public void setSSLKeyStore(KeyStore keyStore) {
        try {
            final X509TrustManager platformManager = findX509TrustManager(null);
            final X509TrustManager storeManager = findX509TrustManager(keyStore);
            X509TrustManager combined = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    try {
                        platformManager.checkClientTrusted(chain, authType);
                    } catch (CertificateException e) {
                        storeManager.checkClientTrusted(chain, authType);
                    }
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    try {
                        platformManager.checkServerTrusted(chain, authType);
                    } catch (CertificateException e) {
                        storeManager.checkServerTrusted(chain, authType);
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    // Issuers of both managers in one array, platform issuers first.
                    X509Certificate[] a = platformManager.getAcceptedIssuers();
                    X509Certificate[] b = storeManager.getAcceptedIssuers();
                    X509Certificate[] all = new X509Certificate[a.length + b.length];
                    System.arraycopy(a, 0, all, 0, a.length);
                    System.arraycopy(b, 0, all, a.length, b.length);
                    return all;
                }
            };
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{combined}, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
        }
    }

    /**
     * A null keyStore makes the factory use the platform's default trust store.
     */
    private static X509TrustManager findX509TrustManager(KeyStore keyStore) throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("No X509TrustManager available");
    }

    /**
     * Like setUserAgent, this changes a process-wide default, not just this client.
     */
    public void setSSLVerifier(HostnameVerifier hostnameVerifier) {
        HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
    }

    public void setUserAgent(String userAgent) {
        System.setProperty("http.agent", userAgent);
    }

}
