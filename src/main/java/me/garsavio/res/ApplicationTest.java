/*
 * Android instrumentation test case that builds the platform Application; it defines no test
 * methods.
 */
package me.garsavio.res;

import android.app.Application;
import android.test.ApplicationTestCase;

public class ApplicationTest extends ApplicationTestCase<Application> {
    public ApplicationTest() {
        super(Application.class);
    }
}
