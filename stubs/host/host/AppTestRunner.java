// Host glue for running the app under Robolectric (its host here): the test runner used by the
// tests and by AppStart. It keeps the backend stand-in's classes out of Robolectric's sandbox, so one
// server serves every test of the JVM with plain JDK threads and clock; each test class starts from
// the seed data.
package host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import backend.StandInBackend;

public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        StandInBackend.shared().store().reset();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .build();
    }
}
