package `in`.velnebex.autometricsfortransporters

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity

import backend.StandInBackend
import `in`.velnebex.autometricsfortransporters.login.LoginActivity
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper

import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.net.ServerSocket
import java.time.Duration

/** Drives the app under Robolectric against the backend stand-in, as a user would. */
object TestSupport {
    val backend: StandInBackend get() = StandInBackend.shared()

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    fun settle(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("condition not reached", done())
    }

    /** Idles the main looper for a while, letting replies land. */
    fun pause(rounds: Int = 25) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Whether [message] shows on [activity]'s screen, waited for as a user would see it appear: the
     * main looper runs and its clock moves on (a Snackbar shows after the one before it has left, and
     * replies arrive on other threads) until it shows or 25 s of its clock pass.
     */
    fun shows(activity: AppCompatActivity, message: String): Boolean {
        repeat(250) {
            if (text(activity).contains(message)) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return text(activity).contains(message)
    }

    /** Runs [block] with the app's requests going to [url] instead of the stand-in. */
    fun backendAt(url: String, block: () -> Unit) {
        val backendUrl = System.getProperty("app.backend.url")
        System.setProperty("app.backend.url", url)
        try {
            block()
        } finally {
            System.setProperty("app.backend.url", backendUrl)
        }
    }

    /** Runs [block] with the app's requests going to a closed port, as without network. */
    fun offline(block: () -> Unit) = backendAt("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}", block)

    /** How many requests the app has sent to [path] so far. */
    fun calls(path: String) = backend.store().calls().count { it.path() == path }

    /**
     * The stand-in's JSON read as text: its Jackson types live outside Robolectric's sandbox, so
     * [method] of [owner] is called by name.
     */
    fun json(owner: Any, method: String, vararg args: String): JSONObject =
        JSONObject(owner.javaClass.getMethod(method, *args.map { String::class.java }.toTypedArray()).invoke(owner, *args).toString())

    /** What the app last sent to [path]. */
    fun sent(path: String) = json(backend.store().lastCall(path)!!, "body")

    /** A record of the stand-in's store. */
    fun record(table: String, id: String) = json(backend.store(), "find", table, "_id", id)

    fun prefs() = SharedPreferenceHelper(RuntimeEnvironment.getApplication())

    /** Logs in through the real login screen and returns it once the session is saved. */
    fun login(email: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_email).setText(email)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        login.findViewById<View>(R.id.btn_login).performClick()
        settle { prefs().isUserLoggedIn() }
        return login
    }

    /** Starts the launcher activity as the system would, optionally with extras. */
    fun start(intent: Intent? = null): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        pause()
        return main
    }

    /** Opens the activity that [from] started last. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertTrue("no activity started", intent != null && intent.component?.className == type.name)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        pause()
        return activity
    }

    fun text(activity: AppCompatActivity) = host.AppStart.describe(activity.window.decorView, null)
}
