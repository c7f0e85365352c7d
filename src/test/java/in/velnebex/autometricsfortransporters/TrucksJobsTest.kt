package `in`.velnebex.autometricsfortransporters

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import org.json.JSONObject

import `in`.velnebex.autometricsfortransporters.TestSupport.calls
import `in`.velnebex.autometricsfortransporters.TestSupport.login
import `in`.velnebex.autometricsfortransporters.TestSupport.next
import `in`.velnebex.autometricsfortransporters.TestSupport.pause
import `in`.velnebex.autometricsfortransporters.TestSupport.prefs
import `in`.velnebex.autometricsfortransporters.TestSupport.record
import `in`.velnebex.autometricsfortransporters.TestSupport.sent
import `in`.velnebex.autometricsfortransporters.TestSupport.settle
import `in`.velnebex.autometricsfortransporters.TestSupport.start
import `in`.velnebex.autometricsfortransporters.home.HomeActivity
import `in`.velnebex.autometricsfortransporters.home.TruckConsignmentsActivity
import `in`.velnebex.autometricsfortransporters.home.TruckDetailActivity
import `in`.velnebex.autometricsfortransporters.home.TruckRouteActivity
import `in`.velnebex.autometricsfortransporters.login.LoginActivity
import `in`.velnebex.autometricsfortransporters.ui.gpstrucks.GPSTrucksFragment
import `in`.velnebex.autometricsfortransporters.ui.map.MapActivity
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.RailDetailActivity
import `in`.velnebex.autometricsfortransporters.utils.Util
import host.AppTestRunner

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Every test either logs in through open, openDetail or login, or clears the saved preferences, so
 * none relies on a session left behind by another test.
 */
@RunWith(AppTestRunner::class)
class TrucksJobsTest {

    // ---------------------------------------------------------------- helpers

    /** A map page's loading dialog closes when the page finishes, which no WebView here reports. */
    @After
    fun closeLoading() = Util.dismissLoading()

    /** FileProvider keeps the files roots of the first app it served; each test here has new ones. */
    @Before
    fun forgetFileRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The body of the last request the app sent to [path] (read by name: the stand-in lives outside the sandbox). */


    private fun open(email: String, password: String, destination: Int? = null): MainActivity {
        // login returns only once the session is saved, so MainActivity is started after the
        // logged-in state exists.
        login(email, password)
        val main = start()
        // With no destination the graph's start screen stays, and gpsTrucksTabsSearchAndRefresh
        // asserts that this is the GPS trucks list.
        if (destination != null) navigate(main, destination)
        return main
    }

    /**
     * Navigates through the host's NavController and then idles two rounds, so the new fragment's
     * view exists and its first request has gone out before the caller reads it.
     */
    private fun navigate(main: MainActivity, destination: Int) {
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(destination)
        pause(2)
    }

    /**
     * The shown destination is the nav host's primaryNavigationFragment; both !! operators make
     * the test fail at once if no destination is up yet.
     */
    private fun screen(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The texts the list shows in view [id] of each row, laid out as the screen would. */
    private fun rows(list: RecyclerView, id: Int): List<String> =
        (0 until layout(list).childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /**
     * rows() reads laid-out children only, and Robolectric lays nothing out by itself; measuring
     * and laying out at 1080×6000 px gives the RecyclerView child views. With three trucks in the
     * adapter, childCount becomes 3 as long as the rows fit in that height.
     */
    private fun layout(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return list
    }

    /**
     * Sets the toolbar SearchView's query without submitting it; the tests then see the list
     * filtered, so the screens react to text changes, and pause() lets the filtered list settle.
     */
    private fun search(main: MainActivity, query: String) {
        val item = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        (item.actionView as SearchView).setQuery(query, false)
        pause()
    }

    /** A pull on the list, as the swipe gesture ends. */
    private fun pull(swipe: SwipeRefreshLayout) {
        // SwipeRefreshLayout calls its listener only at the end of a real drag, so the private
        // mListener field is read by reflection and called directly.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // Set before the listener runs, so a later wait for isRefreshing to turn false can only
        // pass once the screen clears it after reloading.
        swipe.isRefreshing = true
        (field.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    // ---------------------------------------------------------------- GPS trucks list

    @Test
    fun gpsTrucksTabsSearchAndRefresh() {
        val main = open("transporter@example.com", "pass123")
        val view = screen(main).also { assertTrue(it is GPSTrucksFragment) }.requireView()
        val list = view.findViewById<RecyclerView>(R.id.lv_gps_trucks)
        // The list fills from a network reply on another thread, so the test waits for the adapter
        // count rather than checking at once.
        settle { list.adapter?.itemCount == 3 }
        // newest packet first; the truck without a device is not listed; MH12AB1002 reports a speed of "0.0"
        assertEquals(listOf("MH12AB1001", "MH12AB1002", "MH12AB1003"), rows(list, R.id.tv_truck_no))
        assertEquals("Travelling", rows(list, R.id.tv_truck_status)[0])
        // Idle time grows with the clock, so only its HH:mm:ss shape and an hour from 03 to 09 are
        // checked, not an exact value.
        assertTrue(rows(list, R.id.tv_truck_status)[1].matches(Regex("Idle \\(0[3-9]:\\d\\d:\\d\\d\\)")))
        assertEquals("InActive", rows(list, R.id.tv_truck_status)[2])

        // Each status tab filters the same three loaded trucks to those with that status: one
        // truck each for Travelling, Idle and InActive.
        view.findViewById<View>(R.id.rb_traveling).performClick()
        assertEquals(listOf("MH12AB1001"), rows(list, R.id.tv_truck_no))
        view.findViewById<View>(R.id.rb_idle).performClick()
        assertEquals(listOf("MH12AB1002"), rows(list, R.id.tv_truck_no))
        view.findViewById<View>(R.id.rb_inactive).performClick()
        assertEquals(listOf("MH12AB1003"), rows(list, R.id.tv_truck_no))
        // All brings back every loaded truck without a new request.
        view.findViewById<View>(R.id.rb_all).performClick()
        assertEquals(3, rows(list, R.id.tv_truck_no).size)

        // Lower-case "ab1002" still matches MH12AB1002, so the truck-number filter ignores case.
        search(main, "ab1002")
        assertEquals(listOf("MH12AB1002"), rows(list, R.id.tv_truck_no))
        // An empty query restores the full list.
        search(main, "")
        assertEquals(3, rows(list, R.id.tv_truck_no).size)

        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.swipre_refresh_layout)
        // The request count is taken first, so the check after the pull proves that exactly one
        // new request was sent.
        val sent = calls("/foxtrot/dashboard/mobiletruckwithgps")
        // Idle is picked before the pull so that the check on rb_all can show the reload resets
        // the tab to All.
        view.findViewById<View>(R.id.rb_idle).performClick()
        pull(swipe)
        settle { !swipe.isRefreshing }
        assertEquals(sent + 1, calls("/foxtrot/dashboard/mobiletruckwithgps"))
        assertTrue(view.findViewById<RadioButton>(R.id.rb_all).isChecked)
        // After the reload the list is back in its first order with all three trucks.
        assertEquals(listOf("MH12AB1001", "MH12AB1002", "MH12AB1003"), rows(list, R.id.tv_truck_no))
        assertFalse(swipe.isRefreshing)
    }

    // ---------------------------------------------------------------- truck detail

    /** Logs in, opens the GPS trucks list and taps the truck in row [row]. */
    private fun openDetail(row: Int): TruckDetailActivity {
        // Row 0 is MH12AB1001 and row 1 is MH12AB1002, the order gpsTrucksTabsSearchAndRefresh
        // asserts.
        val main = open("transporter@example.com", "pass123")
        val list = screen(main).requireView().findViewById<RecyclerView>(R.id.lv_gps_trucks)
        settle { list.adapter?.itemCount == 3 }
        // The tap starts TruckDetailActivity; next() checks the started intent names that class
        // and builds the activity with that same intent, extras included.
        layout(list).getChildAt(row).findViewById<View>(R.id.vehicleinfo).performClick()
        return next(main, TruckDetailActivity::class.java)
    }

    /**
     * Unlike TestSupport.text, which describes a whole window, this reads one TextView by id.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Covers the detail fields of truck MH12AB1001 (row 0), its map page, the navigate and share
     * intents, and the call flow with its permission request.
     */
    @Test
    fun truckDetailShowsTruckMapNavigateShareAndCall() {
        val detail = openDetail(0)
        assertEquals("MH12AB1001", text(detail, R.id.tv_asset_name))
        assertEquals("Shivaji Nagar", text(detail, R.id.tv_address))
        assertEquals("Pune", text(detail, R.id.tv_city))
        assertEquals("52", text(detail, R.id.tv_speed))
        assertEquals("Anil Patil", text(detail, R.id.tv_driver_name))
        assertEquals("9876500001", text(detail, R.id.tv_driver_mobile_no))
        // The call icon shows because this truck has a driver number; homeListSearchAndOpenATruck
        // checks the INVISIBLE case.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_phone).visibility)

        val map = detail.findViewById<WebView>(R.id.wv_map)
        // Robolectric's WebView renders nothing, so only the URL it was asked to load is checked,
        // by its path suffix.
        assertTrue(shadowOf(map).lastLoadedUrl.endsWith("/mobilemap/trucklocation/MH12AB1001"))
        // No page ever finishes loading here, so the test calls onPageFinished itself on the
        // activity's WebViewClient before checking the navigate button.
        shadowOf(map).webViewClient.onPageFinished(map, shadowOf(map).lastLoadedUrl)
        val navigate = detail.findViewById<View>(R.id.navigate_to_maps)
        assertEquals(View.VISIBLE, navigate.visibility)
        navigate.performClick()
        val maps = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // The latitude and longitude here are those of the truck shown on this screen.
        assertEquals("http://maps.google.com/maps?saddr=18.5204,73.8567", maps.dataString)

        detail.findViewById<View>(R.id.tv_share).performClick()
        // The share goes through a chooser, so the send intent itself is read from the chooser's
        // EXTRA_INTENT.
        val shared = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        val message = shared.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(message.contains("Vehicle : MH12AB1001\nDriver Name : Anil Patil\nDriver Contact : 9876500001"))
        assertTrue(message.contains("https://www.google.com/maps/search/18.5204,73.8567"))

        // the dialer asks for the call permission first, then opens with the driver's number
        detail.findViewById<View>(R.id.tv_driver_mobile_no).performClick()
        // The first tap only asks for CALL_PHONE; no dial intent is started yet.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(detail).lastRequestedPermission.requestedPermissions[0])
        // The grant is set in the shadow application and the result is then delivered by hand,
        // because the permission dialog never appears under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        detail.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The dial intent starts only after the granted result is delivered.
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9876500001", dial.dataString)
    }

    // ---------------------------------------------------------------- route and PDF

    private fun pickDate(activity: AppCompatActivity, field: Int, day: Calendar, hour: Int, minute: Int) {
        // The field's click opens a DatePickerDialog; confirming it opens a TimePickerDialog, and
        // pause(2) after each step makes the next dialog the latest one.
        activity.findViewById<View>(field).performClick()
        pause(2)
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.MONTH and updateDate both count months from 0, so the month passes through
        // unchanged.
        date.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pause(2)
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(hour, minute)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pause(2)
    }

    /**
     * Checks the default range in the route URL, then a range and interval picked by hand.
     */
    @Test
    fun truckRouteLoadsDefaultAndPickedRange() {
        val detail = openDetail(0)
        val ymd = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val hm = SimpleDateFormat("HH:mm", Locale.ROOT)
        // from yesterday at the time the screen opened to today 23:59, every 3 minutes
        val defaults = { now: Calendar ->
            val yesterday = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
            "/mobile/truckgps/tptlogin/MH12AB1001/${ymd.format(yesterday.time)}%20${hm.format(now.time)}/${ymd.format(now.time)}%2023:59/3"
        }
        // Worked out before the click as well as after it, because the screen may read the clock
        // in a different minute. If the click happens at 10:59:59 and the screen opens at 11:00,
        // "before" carries 10:59 and defaults(now) carries 11:00.
        val before = defaults(Calendar.getInstance())
        detail.findViewById<View>(R.id.tv_route).performClick()
        val route = next(detail, TruckRouteActivity::class.java)
        val map = route.findViewById<WebView>(R.id.wv_map)
        val now = Calendar.getInstance()
        val yesterday = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        // encodedPath keeps the %20 between date and time, which matches the strings built above.
        assertTrue(Uri.parse(shadowOf(map).lastLoadedUrl).encodedPath in setOf(before, defaults(now)))

        // Two days ago at 06:05 to yesterday at 18:30, every 10 minutes, become the path's last
        // three segments.
        val twoDaysAgo = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -2) }
        pickDate(route, R.id.et_from_date, twoDaysAgo, 6, 5)
        pickDate(route, R.id.et_to_date, yesterday, 18, 30)
        route.findViewById<EditText>(R.id.et_duration).setText("10")
        route.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("/mobile/truckgps/tptlogin/MH12AB1001/${ymd.format(twoDaysAgo.time)}%2006:05/${ymd.format(yesterday.time)}%2018:30/10",
            Uri.parse(shadowOf(map).lastLoadedUrl).encodedPath)
    }

    /**
     * Exports the route of MH12AB1001 with the default range and checks the request, the PDF's
     * text and the viewer intent.
     */
    @Test
    fun routePdfExportWritesThePointsRows() {
        val detail = openDetail(0)
        detail.findViewById<View>(R.id.tv_route).performClick()
        val route = next(detail, TruckRouteActivity::class.java)
        // The app writes the report to this fixed name in its external files directory.
        val pdf = File(route.getExternalFilesDir(null), "report.pdf")
        route.findViewById<View>(R.id.download_pdf).performClick()
        // Waits for both the file and the completion toast, because the file can exist before
        // writing has finished.
        settle { pdf.exists() && ShadowToast.getTextOfLatestToast() == "document written is completed." }
        val body = sent("/foxtrot/consignments/getGmapDetails")
        assertEquals("MH12AB1001", body.getString("truck_no"))
        // 3 is the default interval, the same one that appears at the end of the default route
        // URL.
        assertEquals("3", body.getString("frequency"))

        // Every PDF file starts with the bytes %PDF.
        assertEquals("%PDF", pdf.readBytes().copyOf(4).toString(Charsets.US_ASCII))
        val reader = PdfReader(pdf.absolutePath)
        // Text is taken from every page and joined, so the checks do not depend on where a page
        // breaks.
        val content = (1..reader.numberOfPages).joinToString("\n") { PdfTextExtractor.getTextFromPage(reader, it) }
        reader.close()
        assertTrue(content.contains("Truck No"))
        for (city in listOf("Lonavala", "Talegaon", "Pimpri", "Aundh", "Koregaon", "Pune")) assertTrue(city, content.contains(city))
        // time from the previous point, as hours:minutes:seconds
        for (gap in listOf("00:15:00", "00:20:00", "00:30:00", "00:35:00")) assertTrue(gap, content.contains(gap))
        // one row a point (the truck number wraps in its narrow column); the last row's cumulative km
        assertEquals(6, Regex("MH12AB10").findAll(content).count())
        // The last row's gap and cumulative kilometres end up next to each other in the extracted
        // text.
        assertTrue(content.contains("00:35:00 65.20"))
        // the viewer is offered the written file
        val view = shadowOf(route).nextStartedActivity
        // The intent that offers the file is checked only by its MIME type.
        assertEquals("application/pdf", view.type)
    }

    /**
     * Row 1 is MH12AB1002, a truck with no points, so the export stops at the server's message.
     */
    @Test
    fun routePdfOfATruckWithoutPointsShowsTheServerMessage() {
        val detail = openDetail(1)
        detail.findViewById<View>(R.id.tv_route).performClick()
        val route = next(detail, TruckRouteActivity::class.java)
        route.findViewById<View>(R.id.download_pdf).performClick()
        // Any toast ends the wait; its text is then checked against the server's message.
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No GPS points for MH12AB1002 in the chosen period", ShadowToast.getTextOfLatestToast())
        // No report file is written when the server returns no points.
        assertFalse(File(route.getExternalFilesDir(null), "report.pdf").exists())
    }

    // ---------------------------------------------------------------- truck consignments

    @Test
    fun truckConsignmentsListsTheTrucksTrips() {
        // Opens the consignment list of truck MH12AB1001 from its detail screen.
        val detail = openDetail(0)
        detail.findViewById<View>(R.id.tv_consignments).performClick()
        val screen = next(detail, TruckConsignmentsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.lv_consignments)
        settle { list.adapter?.itemCount == 1 }
        // The consignment request is filtered by the truck number of the detail screen it came
        // from.
        assertEquals("MH12AB1001", sent("/foxtrot/consignments/mobiletptconsignments").getString("truck_no"))
        assertEquals(listOf("Pune Motors"), rows(list, R.id.tv_consignee_name))
        assertEquals(listOf("TRIP-5001"), rows(list, R.id.tv_state))
    }

    // ---------------------------------------------------------------- map screen

    /** Taps the map icon of row [row] of the list [listId] in [from] and opens the map screen. */
    private fun mapOfRow(from: Activity, root: View, listId: Int, row: Int = 0): MapActivity {
        // Waits until the list holds more than row items, so that getChildAt(row) exists after
        // layout.
        val list = root.findViewById<RecyclerView>(listId)
        settle { (list.adapter?.itemCount ?: 0) > row }
        // The tap on the row's map icon starts MapActivity, which next() then builds from that
        // intent.
        layout(list).getChildAt(row).findViewById<View>(R.id.ic_map).performClick()
        return next(from, MapActivity::class.java)
    }

    /**
     * path is decoded, unlike encodedPath, so the spaces in date-times appear as spaces and can be
     * compared with plain().
     */
    private fun url(map: MapActivity) = Uri.parse(shadowOf(map.findViewById<WebView>(R.id.wv_map)).lastLoadedUrl).path

    /** "2024-03-05T14:05:09.000Z" as the map pages take it: "2024-03-05 14:05:09". */
    private fun plain(iso: String) = iso.substring(0, 19).replace('T', ' ')

    /**
     * Opens the all-trucks map from the floating button, then the first row's map on each report
     * screen.
     */
    @Test
    fun mapScreenLoadsThePageOfEachReportRow() {
        val main = open("transporter@example.com", "pass123")
        screen(main).requireView().findViewById<View>(R.id.floating_action_button).performClick()
        val all = next(main, MapActivity::class.java)
        // This is the path for the logged-in user's trucks page.
        assertEquals("/tptlogin/mobiletrucksonmap/T100", url(all))

        // Each report builds its map path from the row's type and two time fields. Harsh braking
        // passes the same timestamp field as both start and end. All but stoppage and night
        // driving send the overspeed type.
        for (r in listOf(
            ReportRow(R.id.nav_overspeeding, R.id.lv_overspeeding, "overspeed", "overspeed", "OS-1", "first_instance", "recent_instance"),
            ReportRow(R.id.nav_night_driving, R.id.lv_night_driving, "nightdriving", "nightdriving", "ND-1", "first_instance", "recent_instance"),
            ReportRow(R.id.nav_continuous_travel, R.id.lv_continuous, "overspeed", "continuous_travel", "CT-1", "gps_from_date", "gps_to_date"),
            ReportRow(R.id.nav_harsh_breaking, R.id.lv_harshbreaking, "overspeed", "harsh_braking", "HB-1", "timestamp", "timestamp"),
            ReportRow(R.id.nav_geofence_incursion, R.id.lv_geofence, "overspeed", "geofence", "GF-1", "first_inside_fence", "first_outside_fence"),
            ReportRow(R.id.nav_stoppage, R.id.lv_stoppage, "stoppage", "stoppage", "ST-3", "break_start", "break_end"))) {
            navigate(main, r.screen)
            val map = mapOfRow(main, screen(main).requireView(), r.list)
            val row = record(r.table, r.id)
            // r.id is the assertion message, so a failure names the report record whose path
            // differed.
            assertEquals(r.id, "/mapview/${r.type}/tptlogin/${row.getString("truck_no")}/" +
                "${plain(row.getString(r.start))}/${plain(row.getString(r.end))}", url(map))
            // The map screen's title shows the truck number of the row that was tapped.
            assertEquals(row.getString("truck_no"), text(map, R.id.tv_asset_name))
        }
    }

    /** A report screen, its list, the page type its rows send, and the record its first row shows with its time fields. */
    private class ReportRow(val screen: Int, val list: Int, val type: String, val table: String, val id: String,
                            val start: String, val end: String)

    /**
     * Covers the map of a rake device, then the rail maps of two vehicles from a rail trip's
     * detail.
     */
    @Test
    fun mapScreenLoadsTheRakeDeviceAndTheRailVehicle() {
        /**
         * This user starts on the GPS integration status screen, whose rows link a device's
         * location page.
         */
        val rake = open("ops_rake@example.com", "rake123", R.id.nav_gps_integration_status)
        assertEquals("/mobilemap/rakelocation/TN09GH4001", url(mapOfRow(rake, screen(rake).requireView(), R.id.recycler_view)))
        /**
         * The first user's MainActivity is finished before a second user logs in and starts a new
         * one.
         */
        rake.finish()

        val main = open("rail@example.com", "rail123", R.id.nav_rail_management)
        val trips = screen(main).requireView().findViewById<RecyclerView>(R.id.lv_rail)
        settle { (trips.adapter?.itemCount ?: 0) > 0 }
        /**
         * Row 0 of the rail trips opens RailDetailActivity, whose consignment list holds the
         * vehicles.
         */
        layout(trips).getChildAt(0).findViewById<View>(R.id.vehicleinfo).performClick()
        val details = next(main, RailDetailActivity::class.java)
        // a vehicle dispatched by its trailer: vehicle, dealer, trailer, dispatch time, now
        val vehicle = record("rail_vehicles", "RV-2")
        /**
         * Row 1 is read before row 0; both reads go through the same list of the same detail
         * screen.
         */
        val path = url(mapOfRow(details, details.window.decorView, R.id.lv_consignments, 1))!!
        /**
         * The last segment is the current time, which moves on, so the path is cut after its last
         * '/' and checked only up to the dispatch time.
         */
        assertEquals("/railmap/MA3EWDE1S00100002/D-M01/TN09GH4001/${plain(vehicle.getString("first_mile_dispatch_time"))}/",
            path.substring(0, path.lastIndexOf('/') + 1))
        // a vehicle still at the plant has none of them
        assertTrue(url(mapOfRow(details, details.window.decorView, R.id.lv_consignments, 0))!!.startsWith("/railmap/MA3EWDE1S00100001/0/0/0/"))
    }

    // ---------------------------------------------------------------- MSIL trips

    /** "2024-03-05T14:05:09.000Z" as the lists show it: "05-03-2024 02:05 PM". */
    private fun shown(iso: String) = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault())
        .format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(iso)!!)

    /**
     * Covers the trip list's request, its rows, the cycling time field, the SPOC call, search and
     * pull-to-refresh.
     */
    @Test
    fun msilTripsListSearchRefreshTimesAndSpocCall() {
        val main = open("transporter@example.com", "pass123", R.id.nav_msil_trips)
        val view = screen(main).requireView()
        val list = view.findViewById<RecyclerView>(R.id.lv_msil_trips)
        settle { list.adapter?.itemCount == 3 }
        // For this user the consignment request carries the oem_code shown here.
        assertEquals("Maruti", sent("/foxtrot/consignments/mobiletptconsignments").getString("oem_code"))
        assertEquals(listOf("Pune Motors", "Nashik Auto World", "Kolhapur Cars"), rows(list, R.id.tv_consignee_name))
        assertEquals(listOf("TRIP-5001", "TRIP-5002", "TRIP-5003"), rows(list, R.id.tv_state))

        // the time shown cycles: last packet, invoice, gate in, gate out, last packet
        val trip = record("consignments", "CN-5001")
        // Row 0 is TRIP-5001, whose record CN-5001 supplies the invoice, gate-in and gate-out
        // times.
        val row = layout(list).getChildAt(0)
        val label = row.findViewById<TextView>(R.id.lbl_datetime)
        val time = row.findViewById<TextView>(R.id.tv_original_eta)
        val truck = record("trucks", "TR-MH12AB1001")
        // Before any tap the time shown is the truck's last packet time, formatted as shown() does
        // it.
        assertEquals(shown(truck.getString("timestamp")), time.text.toString())
        // Each tap on the circle moves both the label and the time to the next step, in the order
        // invoice date, gate in, gate out.
        for ((name, field) in listOf(R.string.invoice_date to "invoice_date", R.string.gate_in to "gate_in_time",
                R.string.gate_out to "gate_out_time")) {
            row.findViewById<View>(R.id.ic_circle).performClick()
            assertEquals(main.getString(name), label.text.toString())
            assertEquals(shown(trip.getString(field)), time.text.toString())
        }
        // A fourth tap wraps back to the last packet label.
        row.findViewById<View>(R.id.ic_circle).performClick()
        assertEquals(main.getString(R.string.last_packet_time), label.text.toString())

        // call the dealer's SPOC (the call permission was granted before)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        // The permission is already granted, so the tap dials at once without a request.
        row.findViewById<View>(R.id.iv_phone).performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9822000001", dial.dataString)

        // The search matches the consignee name regardless of case.
        search(main, "nashik")
        assertEquals(listOf("Nashik Auto World"), rows(list, R.id.tv_consignee_name))
        search(main, "")
        assertEquals(3, rows(list, R.id.tv_consignee_name).size)

        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.swipre_refresh_layout)
        // The count is taken before the pull, so exactly one new request is expected after it.
        val before = calls("/foxtrot/consignments/mobiletptconsignments")
        pull(swipe)
        settle { !swipe.isRefreshing }
        assertEquals(before + 1, calls("/foxtrot/consignments/mobiletptconsignments"))
        assertEquals(listOf("Pune Motors", "Nashik Auto World", "Kolhapur Cars"), rows(list, R.id.tv_consignee_name))
    }

    /**
     * A user with no trips gets the message on screen, found with TestSupport.shows, which waits
     * for it as a Snackbar would appear.
     */
    @Test
    fun msilTripsOfATransporterWithoutTripsSaysSo() {
        val main = open("ops_rake@example.com", "rake123", R.id.nav_msil_trips)
        assertTrue(TestSupport.shows(main, "No consignments available"))
        // The adapter is set but empty; its itemCount is 0, whereas a missing adapter would give
        // null and fail this check.
        assertEquals(0, screen(main).requireView().findViewById<RecyclerView>(R.id.lv_msil_trips).adapter?.itemCount)
    }

    /**
     * This user's trips come in lv_hero_trips while lv_msil_trips is hidden, and they support the
     * same time cycling, search and refresh.
     */
    @Test
    fun heroUserGetsHeroTripsWithSearchAndTimes() {
        val main = open("hero@example.com", "hero123", R.id.nav_msil_trips)
        val view = screen(main).requireView()
        val list = view.findViewById<RecyclerView>(R.id.lv_hero_trips)
        settle { list.adapter?.itemCount == 2 }
        assertEquals(View.GONE, view.findViewById<View>(R.id.lv_msil_trips).visibility)
        assertEquals(listOf("Jaipur Bikes", "Rewari Two Wheelers"), rows(list, R.id.tv_consignee_name))
        // HT-9002 is listed before HT-9001.
        assertEquals(listOf("HT-9002", "HT-9001"), rows(list, R.id.tv_state))

        // Row 1 is HT-9001; one tap on its circle switches it to the invoice date.
        val row = layout(list).getChildAt(1)
        row.findViewById<View>(R.id.ic_circle).performClick()
        assertEquals(main.getString(R.string.invoice_date), row.findViewById<TextView>(R.id.lbl_datetime).text.toString())
        assertEquals(shown(record("hero_trips", "HT-9001").getString("invoice_date")),
            row.findViewById<TextView>(R.id.tv_original_eta).text.toString())

        // The query matches the trip id regardless of case, leaving only that trip's consignee.
        search(main, "ht-9001")
        assertEquals(listOf("Rewari Two Wheelers"), rows(list, R.id.tv_consignee_name))

        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.swipre_refresh_layout)
        // This list reloads from its own path, so the calls to that path are counted.
        val before = calls("/foxtrot/consignments/tptherotrips")
        pull(swipe)
        settle { !swipe.isRefreshing }
        assertEquals(before + 1, calls("/foxtrot/consignments/tptherotrips"))
    }

    // ---------------------------------------------------------------- trucks on map

    @Test
    fun trucksOnMapLoadsThePageAndOpensTheDealerAppOrItsStorePage() {
        // The trucks-on-map screen loads the same page as the floating button's map on the start
        // screen.
        val main = open("transporter@example.com", "pass123", R.id.trucks_on_map)
        val view = screen(main).requireView()
        assertEquals("/tptlogin/mobiletrucksonmap/T100",
            Uri.parse(shadowOf(view.findViewById<WebView>(R.id.wv_map)).lastLoadedUrl).path)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // With checkActivities on, Robolectric throws from startActivity when no activity resolves
        // an intent, so every intent started below must resolve.
        app.checkActivities(true)
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=in.velnebex.autometrics"))
        // The store link is made resolvable, so the app can start it when the dealer app is
        // missing.
        shadowOf(main.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        // not installed: its store page
        view.findViewById<View>(R.id.btn_dealer).performClick()
        // Only the data URI is compared, so how the store intent is built otherwise is not
        // checked.
        assertEquals(store.data, shadowOf(main).nextStartedActivity.data)

        // installed: the dealer app itself
        val dealer = ComponentName("in.velnebex.autometrics", "in.velnebex.hero.HeroActivity")
        // Adding the component makes the dealer app count as installed, so the next tap starts it
        // instead of the store page.
        shadowOf(main.packageManager).addActivityIfNotPresent(dealer)
        view.findViewById<View>(R.id.btn_dealer).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(dealer, started.component)
        // The dealer app is handed the user's dealer code as an extra.
        assertEquals("11425", started.getStringExtra("dealer_code"))
    }

    // ---------------------------------------------------------------- home list

    @Test
    fun homeListSearchAndOpenATruck() {
        // Only the session is needed here, since HomeActivity is built directly rather than
        // through MainActivity.
        login("transporter@example.com", "pass123")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.lv_trucks)
        settle { list.adapter?.itemCount == 3 }
        assertEquals(listOf("MH12AB1001", "MH12AB1002", "MH12AB1003"), rows(list, R.id.tv_truck_no))
        assertEquals("Travelling", rows(list, R.id.tv_truck_status)[0])
        // The idle entry is checked by its shape and hour range, as in the GPS trucks list.
        assertTrue(rows(list, R.id.tv_truck_status)[1].matches(Regex("Idle \\(0[3-9]:\\d\\d:\\d\\d\\)")))

        val search = home.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        // The query "1003" leaves only MH12AB1003.
        search.setQuery("1003", false)
        pause()
        assertEquals(listOf("MH12AB1003"), rows(list, R.id.tv_truck_no))

        // After filtering, row 0 is the one remaining truck.
        layout(list).getChildAt(0).findViewById<View>(R.id.vehicleinfo).performClick()
        val detail = next(home, TruckDetailActivity::class.java)
        assertEquals("MH12AB1003", text(detail, R.id.tv_asset_name))
        assertEquals("Shahupuri", text(detail, R.id.tv_address))
        // the home list's trucks carry no driver number: no call icon
        assertEquals(View.INVISIBLE, detail.findViewById<View>(R.id.tv_phone).visibility)
        assertTrue(shadowOf(detail.findViewById<WebView>(R.id.wv_map)).lastLoadedUrl.endsWith("/mobilemap/trucklocation/MH12AB1003"))
    }

    @Test
    fun theHomeListLoggedOutOpensTheLoginInItsPlace() {
        // Clearing every saved preference removes the session, so HomeActivity opens with no user
        // logged in.
        prefs().editor!!.clear().commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        // Besides starting the login, HomeActivity finishes itself so it does not stay behind the
        // login screen.
        assertTrue(home.isFinishing)
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    @Test
    fun aUserOfAVehicleGroupSeesOnlyThatGroupsTrucks() {
        // This user belongs to vehicle group NORTH, so two of the three trucks are listed.
        val main = open("north@example.com", "pass123")
        val list = screen(main).requireView().findViewById<RecyclerView>(R.id.lv_gps_trucks)
        settle { list.adapter?.itemCount == 2 }
        // The group filter is sent in the request as group_code.
        assertEquals("NORTH", sent("/foxtrot/dashboard/mobiletruckwithgps").getString("group_code"))
        assertEquals(listOf("MH12AB1001", "MH12AB1002"), rows(list, R.id.tv_truck_no))
    }

    @Test
    fun mapOfATruckStillInsideItsGeofenceRunsTillNow() {
        // GF-2 is the geofence row whose truck has not left the fence; its map end time is the
        // current time.
        val main = open("transporter@example.com", "pass123", R.id.nav_geofence_incursion)
        val row = record("geofence", "GF-2")
        // Row 1 of the geofence list is GF-2.
        val path = url(mapOfRow(main, screen(main).requireView(), R.id.lv_geofence, 1))!!
        // The end time runs to now, so only today's date and the space after it are checked. For
        // example, a path ending "/2024-03-05 14:05:09/<today> 10:31:…" passes whatever the time
        // of day.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Calendar.getInstance().time)
        assertTrue(path, path.startsWith("/mapview/overspeed/tptlogin/MH12AB1001/${plain(row.getString("first_inside_fence"))}/$today "))
    }

    /**
     * Picks the start time and interval by hand and checks which route points reach the PDF.
     */
    @Test
    fun routePdfFollowsThePickedRangeAndInterval() {
        val detail = openDetail(0)
        detail.findViewById<View>(R.id.tv_route).performClick()
        val route = next(detail, TruckRouteActivity::class.java)
        // the truck's points lie 115, 100, 85, 65, 35 and 0 minutes before its last packet: from 92 minutes
        // before it the last four, and at most every 25 minutes those of 85, 35 and 0 minutes before it
        val from = Calendar.getInstance().apply {
            // The truck's last packet timestamp is parsed into the Calendar so the start can be
            // set relative to it.
            time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).parse(record("trucks", "TR-MH12AB1001").getString("timestamp"))!!
            add(Calendar.MINUTE, -92)
        }
        // Hour and minute come from the shifted Calendar, so the time picker receives that same
        // moment with its seconds dropped.
        pickDate(route, R.id.et_from_date, from, from[Calendar.HOUR_OF_DAY], from[Calendar.MINUTE])
        // With 25 minutes, a point is kept only if it comes at least 25 minutes after the last
        // point kept.
        route.findViewById<EditText>(R.id.et_duration).setText("25")
        val pdf = File(route.getExternalFilesDir(null), "report.pdf")
        route.findViewById<View>(R.id.download_pdf).performClick()
        settle { pdf.exists() && ShadowToast.getTextOfLatestToast() == "document written is completed." }
        // The picked start goes into the request's startDate as yyyy-MM-dd HH:mm.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(from.time),
            sent("/foxtrot/consignments/getGmapDetails").getString("startDate"))
        val reader = PdfReader(pdf.absolutePath)
        // Only page 1 is read, because three rows fit on it.
        val content = PdfTextExtractor.getTextFromPage(reader, 1)
        reader.close()
        // Three truck-number prefixes means three rows.
        assertEquals(3, Regex("MH12AB10").findAll(content).count())
        for (city in listOf("Pimpri", "Koregaon", "Pune")) assertTrue(city, content.contains(city))
        // Aundh, 65 minutes before the last packet, comes only 20 minutes after the Pimpri point
        // that was kept, so the interval drops it.
        assertFalse(content.contains("Aundh"))
    }
}
