package `in`.velnebex.autometricsfortransporters

import android.view.View
import android.widget.EditText

import host.AppTestRunner
import `in`.velnebex.autometricsfortransporters.TestSupport.login
import `in`.velnebex.autometricsfortransporters.TestSupport.next
import `in`.velnebex.autometricsfortransporters.TestSupport.prefs
import `in`.velnebex.autometricsfortransporters.TestSupport.settle
import `in`.velnebex.autometricsfortransporters.TestSupport.start
import `in`.velnebex.autometricsfortransporters.login.LoginActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AccountTest {

    @Test
    fun startWithoutSessionOpensLogin() {
        val main = start()
        assertTrue(main.isFinishing)
        next(main, LoginActivity::class.java)
    }

    @Test
    fun loginSavesSessionAndOpensMain() {
        val login = login("transporter@example.com", "pass123")
        assertEquals("transporter@example.com", prefs().getEmail())
        assertTrue(prefs().getUserDetails()!!.contains("T100"))
        settle { login.isFinishing }
        next(login, MainActivity::class.java)
    }

    @Test
    fun wrongPasswordShowsServerMessageAndKeepsNoSession() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_email).setText("transporter@example.com")
        login.findViewById<EditText>(R.id.et_password).setText("wrong")
        val sent = TestSupport.calls("/foxtrot/applogin")
        login.findViewById<View>(R.id.btn_login).performClick()
        settle { TestSupport.calls("/foxtrot/applogin") > sent }
        TestSupport.pause()
        assertTrue(TestSupport.text(login).contains("Invalid password"))
        assertFalse(prefs().isUserLoggedIn())
        assertFalse(login.isFinishing)
    }

    @Test
    fun emptyFieldAsksForEmailOrPassword() {
        val sent = TestSupport.calls("/foxtrot/applogin")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_email).setText("transporter@example.com")
        login.findViewById<View>(R.id.btn_login).performClick()
        TestSupport.pause(2)
        assertTrue(TestSupport.text(login).contains("Please enter email or password"))
        assertEquals(sent, TestSupport.calls("/foxtrot/applogin"))
    }
}
