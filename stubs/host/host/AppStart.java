// Host glue: the README's start command. Starts the backend stand-in, launches the app's launcher
// activity (MainActivity) under Robolectric, its host here, and prints what the first screen shows.
// Run it with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import in.velnebex.autometricsfortransporters.MainActivity;

@RunWith(AppTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        System.out.println("Backend stand-in: " + System.getProperty("app.backend.url"));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Activity shown = main;
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(cls, next).setup().get();
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        System.out.println("First screen: " + shown.getClass().getSimpleName());
        System.out.print(describe(shown.getWindow().getDecorView(), null));
    }

    /** The visible texts of a screen, one view a line. */
    public static String describe(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextInputLayout) label = String.valueOf(((TextInputLayout) view).getHint());
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            out.append("[field] ").append(hint != null ? hint : label).append(": ")
                    .append(((EditText) view).getText()).append('\n');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(describe(group.getChildAt(i), label));
        }
        return out.toString();
    }
}
