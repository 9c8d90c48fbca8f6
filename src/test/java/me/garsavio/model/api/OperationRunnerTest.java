package me.garsavio.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

import me.garsavio.model.api2.ModelRequest;
import me.garsavio.model.health.doctor.DoctorProfile;
import me.garsavio.tvdoctor.Host;
import me.garsavio.tvdoctor.R;
import stub.server.BackendServer;

/** The request path OperationRunner -> HttpClient2 -> HttpRequest -> main-thread callback, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OperationRunnerTest {
    private final BackendServer server = Host.server();

    private Object result;
    private boolean onMainThread;

    @After
    public void clearFailures() {
        server.clearFailures();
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
        send("/api/v4/doctor/201/detail");
        DoctorProfile doctor = (DoctorProfile) result;
        assertTrue(onMainThread);
        assertEquals("201", doctor.mDoctorId);
        assertEquals("王建国", doctor.mDoctorName);
        assertTrue(doctor.mClinicHours.get(0).mDate.compareTo(LocalDate.now().toString()) > 0);
        List<String> requests = server.requests();
        String query = requests.get(requests.size() - 1);
        String app = RuntimeEnvironment.getApplication().getString(R.string.app_id);
        assertTrue(query, query.contains("app=" + app + "&platform=android") && query.endsWith("vendor=ziyou"));
    }

    @Test
    public void errorMessageOfNon2xx() throws Exception {
        server.failPath("/api/clinic/get_balance/");
        send("/api/clinic/get_balance/");
        ApiException e = (ApiException) result;
        assertTrue(onMainThread);
        assertEquals(500, e.getHttpCode());
        assertEquals("服务器暂时无法处理请求", e.toString());
    }
}
