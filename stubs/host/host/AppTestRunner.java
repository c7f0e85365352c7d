// Host glue for running the app under Robolectric (its host here): the test runner used by the
// tests and by AppStart. It keeps the backend stand-in's classes out of Robolectric's sandbox, so one
// server serves every test of the JVM with plain JDK threads and clock; each test class starts from
// the seed data, and each test without a Snackbar left over from an earlier one.
package host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import backend.StandInBackend;

public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        StandInBackend.shared().store().reset();
    }

    /**
     * Material's SnackbarManager is static and outlives a test, while the test's looper and clock are
     * reset, so the last Snackbar of a test stays current for good. A Snackbar shown next waits in
     * its queue, held only weakly, and is lost if the JVM collects garbage before its turn. Like
     * Robolectric's own resetters, each test starts with a new manager.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        Field manager = sandbox.getRobolectricClassLoader()
                .loadClass("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .build();
    }
}
