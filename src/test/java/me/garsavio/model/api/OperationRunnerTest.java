package me.garsavio.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import me.garsavio.model.ModelTestApp;
import me.garsavio.model.api2.ModelRequest;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.health.doctor.DoctorProfile;
import me.garsavio.tvdoctor.R;

/** The request path OperationRunner -> HttpClient2 -> HttpRequest -> main-thread callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ModelTestApp.class)
public class OperationRunnerTest {
    private static HttpServer server;
    private static String lastQuery;

    private Object result;
    private boolean onMainThread;

    @BeforeClass
    public static void startServer() throws Exception {
        for (int i = 0; server == null; i++) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 18765), 0);
            } catch (BindException e) { // the port is briefly held elsewhere: wait up to 10 s
                if (i == 50) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
        server.createContext("/", exchange -> {
            lastQuery = exchange.getRequestURI().getQuery();
            boolean ok = exchange.getRequestURI().getPath().equals("/api/v4/doctor/d1/detail");
            byte[] body = (ok ? "{\"id\":\"d1\",\"name\":\"王医生\",\"inquiry_hour\":[{\"date\":\"2015-03-21\"}]}"
                    : "{\"error_msg\":\"余额不足\"}").getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(ok ? 200 : 403, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private void send(String url) throws InterruptedException {
        new OperationRunner(RuntimeEnvironment.getApplication()).sendOperation(
                new ModelRequest(url, DoctorProfile.class, new ApiCallback() {
                    @Override
                    public void operationExecutedSuccess(ApiRequest request, OperationResult r) {
                        onMainThread = Looper.myLooper() == Looper.getMainLooper();
                        result = r.getData();
                    }

                    @Override
                    public void operationExecutedFailed(ApiRequest request, Exception e) {
                        onMainThread = Looper.myLooper() == Looper.getMainLooper();
                        result = e;
                    }
                }));
        for (int i = 0; i < 500 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void modelFilledFromAnswer() throws Exception {
        send("/api/v4/doctor/d1/detail");
        DoctorProfile doctor = (DoctorProfile) result;
        assertTrue(onMainThread);
        assertEquals("d1", doctor.mDoctorId);
        assertEquals("王医生", doctor.mDoctorName);
        assertEquals("2015-03-21", doctor.mClinicHours.get(0).mDate);
        assertTrue(lastQuery, lastQuery.contains("app=7&platform=android") && lastQuery.endsWith("vendor=ziyou"));
    }

    @Test
    public void errorMessageOfNon2xx() throws Exception {
        send("/api/clinic/get_balance/");
        ApiException e = (ApiException) result;
        assertTrue(onMainThread);
        assertEquals(403, e.getHttpCode());
        assertEquals("余额不足", e.toString());
    }

    @Test
    public void hostChosenByOnTest() {
        Context ctx = RuntimeEnvironment.getApplication();
        AppConfig config = AppConfig.getInstance(ctx);
        boolean onTest = ctx.getResources().getBoolean(R.bool.on_test);
        assertEquals(ctx.getString(onTest ? R.string.test_host : R.string.online_host), config.onlineHost());
        config.switchHost(ctx, true);
        assertEquals(ctx.getString(R.string.online_host), config.onlineHost());
        config.switchHost(ctx, false);
        assertEquals("http://localhost:18765", config.onlineHost());
    }
}
