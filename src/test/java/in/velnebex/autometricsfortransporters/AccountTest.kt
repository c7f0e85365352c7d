/*
 * Robolectric tests, run by AppTestRunner, that drive LoginActivity and MainActivity against the
 * backend. They cover login, the drawer each role sees, navigation, logout, the one-day
 * auto-logout, the truck cache in Room, notification channels and the update check. Each test logs
 * in, starts activities and then checks three things: the stored session through prefs(), request
 * counts per path through TestSupport.calls, and request bodies through sent. The private helpers
 * reset the session between accounts, read Room on a worker thread and report what the drawer and
 * the navigation host show.
 */
package `in`.velnebex.autometricsfortransporters

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.androidnetworking.error.ANError
import com.google.android.material.navigation.NavigationView

import host.AppTestRunner
import `in`.velnebex.autometricsfortransporters.TestSupport.login
import `in`.velnebex.autometricsfortransporters.TestSupport.next
import `in`.velnebex.autometricsfortransporters.TestSupport.prefs
import `in`.velnebex.autometricsfortransporters.TestSupport.sent
import `in`.velnebex.autometricsfortransporters.TestSupport.settle
import `in`.velnebex.autometricsfortransporters.TestSupport.start
import `in`.velnebex.autometricsfortransporters.database.TransporterDB
import `in`.velnebex.autometricsfortransporters.login.LoginActivity
import `in`.velnebex.autometricsfortransporters.ui.gpstrucks.GPSTrucksFragment

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlin.concurrent.thread

import org.json.JSONObject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(AppTestRunner::class)
class AccountTest {

    @Test
    fun startWithoutSessionOpensLogin() {
        // With no stored session, MainActivity finishes at once, and the next activity it starts
        // must be LoginActivity.
        val main = start()
        assertTrue(main.isFinishing)
        next(main, LoginActivity::class.java)
    }

    @Test
    fun loginSavesSessionAndOpensMain() {
        // The stored user details are the login reply, which holds the transporter code "T100" for
        // this account.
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
        // The count is taken before the click, so the settle condition only passes once this
        // click's request has gone out.
        val sent = TestSupport.calls("/foxtrot/applogin")
        login.findViewById<View>(R.id.btn_login).performClick()
        settle { TestSupport.calls("/foxtrot/applogin") > sent }
        TestSupport.pause()
        assertTrue(TestSupport.shows(login, "Invalid password"))
        // A rejected login stores no session, and the login screen stays open to show the message.
        assertFalse(prefs().isUserLoggedIn())
        assertFalse(login.isFinishing)
    }

    @Test
    fun emptyFieldAsksForEmailOrPassword() {
        // The missing password is caught before any request, so the call count must stay the same.
        val sent = TestSupport.calls("/foxtrot/applogin")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_email).setText("transporter@example.com")
        login.findViewById<View>(R.id.btn_login).performClick()
        assertTrue(TestSupport.shows(login, "Please enter email or password"))
        assertEquals(sent, TestSupport.calls("/foxtrot/applogin"))
    }

    // Drawer, logout, auto-logout, truck cache, notification channels and update check.

    private val app get() = RuntimeEnvironment.getApplication()

    private fun startAs(email: String, password: String): MainActivity {
        // Clears every preference first, so the session of the previous account in the same test
        // can't change what this account sees.
        prefs().editor!!.clear().commit()
        login(email, password)
        return start()
    }

    private fun navView(main: MainActivity) = main.findViewById<NavigationView>(R.id.nav_view)

    /**
     * Drawer items in menu order, minus Logout, so they can be compared with the ordered screens
     * list.
     */
    private fun screenItems(main: MainActivity): List<Int> {
        val menu = navView(main).menu
        return (0 until menu.size()).map { menu.getItem(it) }
            .filter { it.isVisible && it.itemId != R.id.nav_logout }.map { it.itemId }
    }

    /**
     * Name and email lines of the header joined with "|", as in "Sharma Roadways|Transporter".
     */
    private fun header(main: MainActivity): String {
        val head = navView(main).getHeaderView(0)
        return head.findViewById<TextView>(R.id.tv_name).text.toString() + "|" +
            head.findViewById<TextView>(R.id.tv_email).text
    }

    /**
     * The fragment on screen is the host's primary navigation fragment, compared with the class
     * the destination names.
     */
    private fun shownFragment(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Runs [block] off the main thread (Room refuses main-thread work) and returns its result. */
    private fun <T> offMain(block: () -> T): T {
        // The block writes result on the worker thread, and join makes that write visible here
        // before it is read.
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Rows are sorted so the comparison doesn't depend on insert order.
     */
    private fun trucksInRoom(): List<String> = offMain {
        val rows = ArrayList<String>()
        TransporterDB.getDataseClient(app).openHelper.readableDatabase
            .query("SELECT truck_no FROM Trucks").use { while (it.moveToNext()) rows.add(it.getString(0)) }
        rows.sorted()
    }

    private fun clearRoom() = offMain { TransporterDB.getDataseClient(app).clearAllTables() }

    private fun channels() =
        shadowOf(app.getSystemService(NotificationManager::class.java)).notificationChannels
            .map { (it as NotificationChannel).id }.sorted()

    /** Drawer item "Logout", then the dialog's [button] ("Logout" or "Cancel"). */
    private fun logOut(main: MainActivity, button: Int = DialogInterface.BUTTON_POSITIVE) {
        // Triggers the drawer's handler as a tap would. getLatestDialog must be an AlertDialog
        // here, or the cast throws.
        navView(main).menu.performIdentifierAction(R.id.nav_logout, 0)
        TestSupport.pause(2)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(button).performClick()
        TestSupport.pause(2)
    }

    /**
     * Order matters: screenItems returns menu order, and the role checks compare lists.
     */
    private val screens = listOf(
        R.id.nav_gps_trucks, R.id.nav_msil_trips, R.id.trucks_on_map, R.id.nav_overspeeding,
        R.id.nav_night_driving, R.id.nav_continuous_travel, R.id.nav_harsh_breaking,
        R.id.nav_geofence_incursion, R.id.nav_stoppage, R.id.nav_distance_travelled,
        R.id.nav_pending_installations, R.id.nav_rail_management
    )

    /** Taps each drawer item in turn and checks that its screen is the one shown. */
    private fun openEach(main: MainActivity, items: List<Int>) {
        val nav = main.findNavController(R.id.nav_host_fragment)
        for (id in items) {
            navView(main).menu.performIdentifierAction(id, 0)
            TestSupport.pause(3)
            // Both the destination id and the fragment actually shown must match, so a destination
            // bound to the wrong fragment fails.
            assertEquals(id, nav.currentDestination?.id)
            assertEquals((nav.currentDestination as FragmentNavigator.Destination).className,
                shownFragment(main)!!.javaClass.name)
        }
    }

    @Test
    fun drawerShowsHeaderAndItemsByRole() {
        // A plain transporter sees all twelve screens and starts on GPS trucks.
        val plain = startAs("transporter@example.com", "pass123")
        assertEquals("Sharma Roadways|Transporter", header(plain))
        assertEquals(screens, screenItems(plain))
        assertEquals(R.id.nav_gps_trucks, plain.findNavController(R.id.nav_host_fragment).currentDestination?.id)

        val hero = startAs("hero@example.com", "hero123")
        // This role loses exactly pending installations and rail management.
        assertEquals(screens - R.id.nav_pending_installations - R.id.nav_rail_management, screenItems(hero))

        // The stockyard role sees only the stockyard item and starts on it.
        val yard = startAs("stockyard@example.com", "yard123")
        assertEquals("Yard Operators|Stockyard", header(yard))
        assertEquals(listOf(R.id.nav_stockyard_management), screenItems(yard))
        assertEquals(R.id.nav_stockyard_management, yard.findNavController(R.id.nav_host_fragment).currentDestination?.id)

        // These roles get the full list plus one extra item each: stockyard management and GPS
        // integration status.
        assertEquals(screens + R.id.nav_stockyard_management, screenItems(startAs("ivc@example.com", "ivc123")))
        assertEquals(screens + R.id.nav_gps_integration_status, screenItems(startAs("ops_rake@example.com", "rake123")))
    }

    @Test
    fun eachDrawerItemOpensItsScreen() {
        // ops_rake has the widest drawer, so it covers every screen but stockyard, which ivc
        // covers.
        openEach(startAs("ops_rake@example.com", "rake123"), screens + R.id.nav_gps_integration_status)
        openEach(startAs("ivc@example.com", "ivc123"), listOf(R.id.nav_stockyard_management))
    }

    @Test
    fun isStockyardZeroStartsAtGpsTrucksWithoutStockyardItem() {
        login("north@example.com", "pass123")
        val session = JSONObject(prefs().getUserDetails()!!)
        // is_stockyard is set as the string "0". The session is saved again with the same unique
        // id and email, so only that field differs.
        session.getJSONObject("user").put("is_stockyard", "0")
        prefs().createUserLoginSession(session.toString(), prefs().getUniqueId(), prefs().getEmail())
        val main = start()
        assertEquals(R.id.nav_gps_trucks, main.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertFalse(R.id.nav_stockyard_management in screenItems(main))
        assertTrue(R.id.nav_gps_trucks in screenItems(main))
    }

    @Test
    fun logoutClearsSessionTablesAndChannelsAndOpensLogin() {
        // Room is emptied first, so the four trucks counted later come from this start.
        clearRoom()
        val main = startAs("transporter@example.com", "pass123")
        val uuid = prefs().getUniqueId()
        settle { trucksInRoom().size == 4 }
        // Seven channels exist before logout, so the empty list afterwards proves logout removed
        // them.
        assertEquals(7, channels().size)
        logOut(main)
        settle { !prefs().isUserLoggedIn() && trucksInRoom().isEmpty() }
        // The logout body must carry the email and the device id captured before logout.
        val body = sent("/foxtrot/dashboard/apnlogout")
        assertEquals("transporter@example.com", body.getString("logged_in_email"))
        assertEquals(uuid, body.getString("unique_device_number"))
        assertNull(prefs().getUserDetails())
        assertEquals(emptyList<String>(), channels())
        assertTrue(main.isFinishing)
        // the screens below the login screen close
        assertTrue(next(main, LoginActivity::class.java).intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun logoutCancelledOrFailingKeepsSession() {
        val main = startAs("transporter@example.com", "pass123")
        val before = TestSupport.calls("/foxtrot/dashboard/apnlogout")
        // Cancel sends no logout request, and the previously checked drawer item stays checked.
        logOut(main, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(before, TestSupport.calls("/foxtrot/dashboard/apnlogout"))
        assertTrue(navView(main).menu.findItem(R.id.nav_gps_trucks).isChecked)

        // With no connection the error is shown, and the session, the activity and all seven
        // channels survive.
        TestSupport.offline {
            logOut(main)
            assertTrue(TestSupport.shows(main, ANError.CONNECTION_ERROR))
        }
        assertTrue(prefs().isUserLoggedIn())
        assertFalse(main.isFinishing)
        assertEquals(7, channels().size)
    }

    @Test
    fun loginOlderThanADayLogsOutAtStart() {
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        login("transporter@example.com", "pass123")
        // 23h58m sits just under the one-day limit: no logout call, and the activity keeps
        // running.
        prefs().loginDateTime(LocalDateTime.now().minusHours(23).minusMinutes(58).format(format))
        val before = TestSupport.calls("/foxtrot/dashboard/apnlogout")
        val fresh = start()
        assertEquals(before, TestSupport.calls("/foxtrot/dashboard/apnlogout"))
        assertFalse(fresh.isFinishing)

        // 24h01m sits just over it: exactly one more logout call, and the start ends on the login
        // screen.
        prefs().loginDateTime(LocalDateTime.now().minusHours(24).minusMinutes(1).format(format))
        val stale = start()
        settle { !prefs().isUserLoggedIn() }
        assertEquals(before + 1, TestSupport.calls("/foxtrot/dashboard/apnlogout"))
        assertTrue(stale.isFinishing)
        next(stale, LoginActivity::class.java)

        // No stored login time at all also logs out.
        login("transporter@example.com", "pass123")
        // Removing the stored "Date" entry counts as an expired login, giving the second logout
        // call.
        prefs().editor!!.remove("Date").commit()
        val undated = start()
        settle { !prefs().isUserLoggedIn() }
        assertEquals(before + 2, TestSupport.calls("/foxtrot/dashboard/apnlogout"))
        assertTrue(undated.isFinishing)

        // An app left open in the background past a day logs out when it comes back.
        login("transporter@example.com", "pass123")
        prefs().loginDateTime(LocalDateTime.now().minusHours(23).minusMinutes(58).format(format))
        // Starts fresh, then ages the login while the activity is open. The pause and resume must
        // trigger the third logout call.
        val open = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestSupport.pause()
        prefs().loginDateTime(LocalDateTime.now().minusHours(24).minusMinutes(1).format(format))
        open.pause().resume()
        settle { !prefs().isUserLoggedIn() }
        assertEquals(before + 3, TestSupport.calls("/foxtrot/dashboard/apnlogout"))
        assertTrue(open.get().isFinishing)
    }

    @Test
    fun trucksFromStartFillRoomAndReportTruckField() {
        clearRoom()
        val main = startAs("transporter@example.com", "pass123")
        val mine = listOf("MH12AB1001", "MH12AB1002", "MH12AB1003", "MH12AB1004")
        settle { trucksInRoom() == mine }
        // The vehicle request sends the transporter code as a one-element JSON array.
        assertEquals("[\"T100\"]", sent("/foxtrot/dashboard/mobiletptvehicles").getJSONArray("transporter_code").toString())

        navView(main).menu.performIdentifierAction(R.id.nav_overspeeding, 0)
        // Opening overspeeding must fill its truck field from the cache with the same four trucks.
        // They are sorted because the adapter's order isn't checked.
        settle { main.findViewById<AutoCompleteTextView>(R.id.at_truck)?.adapter?.count == 4 }
        val field = main.findViewById<AutoCompleteTextView>(R.id.at_truck)
        assertEquals(mine, (0 until 4).map { field.adapter.getItem(it) as String }.sorted())
    }

    @Test
    fun channelsMadeAtStartAndUpdateCheckDoesNotBlock() {
        val main = startAs("hero@example.com", "hero123")
        // Channel ids run "1" to "7", and their names are compared as a set, ignoring order.
        assertEquals(listOf("1", "2", "3", "4", "5", "6", "7"), channels())
        val names = shadowOf(app.getSystemService(NotificationManager::class.java)).notificationChannels
            .map { (it as NotificationChannel).name.toString() }.toSet()
        assertEquals(setOf("OVERSPEEDING", "NIGHTDRIVING", "SAFETYALERTS", "GENERAL", "GEOFENCE",
            "REACHED DEALER", "LEFT DEALER"), names)
        // No update is offered here: the app goes on to its start screen.
        assertTrue(shownFragment(main) is GPSTrucksFragment)
        // The check ran: here Play reports no Play Store, which the app only logs.
        assertTrue(ShadowLog.getLogsForTag("InAppUpdateManager").any { it.msg.startsWith("update check failed") })
    }
}
