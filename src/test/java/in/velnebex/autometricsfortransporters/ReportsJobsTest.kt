/*
 * Robolectric tests drive each report screen of MainActivity from the navigation drawer, then
 * check three things: the rows its RecyclerView lays out, the JSON bodies sent to the backend
 * paths, and the map page path a row's map icon opens. Each screen test runs in the same order.
 * The helper open clears the stored session and cached trucks, logs in, starts the activity and
 * picks the drawer item. The date, truck, duration and submit helpers then fill and send the
 * filter form, and pull invokes the refresh listener as a swipe would. The last tests check shared
 * rules: the launch extra, the vehicle group, offline failures, and a reply from a local
 * HttpServer that carries no list.
 */
package `in`.velnebex.autometricsfortransporters

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.pedant.SweetAlert.SweetAlertDialog
import com.androidnetworking.error.ANError
import com.google.android.material.navigation.NavigationView

import host.AppTestRunner
import `in`.velnebex.autometricsfortransporters.TestSupport.backendAt
import `in`.velnebex.autometricsfortransporters.TestSupport.calls
import `in`.velnebex.autometricsfortransporters.TestSupport.login
import `in`.velnebex.autometricsfortransporters.TestSupport.next
import `in`.velnebex.autometricsfortransporters.TestSupport.offline
import `in`.velnebex.autometricsfortransporters.TestSupport.pause
import `in`.velnebex.autometricsfortransporters.TestSupport.prefs
import `in`.velnebex.autometricsfortransporters.TestSupport.record
import `in`.velnebex.autometricsfortransporters.TestSupport.sent
import `in`.velnebex.autometricsfortransporters.TestSupport.settle
import `in`.velnebex.autometricsfortransporters.TestSupport.shows
import `in`.velnebex.autometricsfortransporters.TestSupport.start
import `in`.velnebex.autometricsfortransporters.database.TransporterDB
import `in`.velnebex.autometricsfortransporters.ui.map.MapActivity

import com.sun.net.httpserver.HttpServer

import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

import kotlin.concurrent.thread

import org.json.JSONArray
import org.json.JSONObject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * JUnit makes a new instance for each test method, so the answered counter below starts at zero in
 * every test. Each screen test begins from open or login rather than from state left by an earlier
 * test.
 */
@RunWith(AppTestRunner::class)
class ReportsJobsTest {

    // ---------------------------------------------------------------- helpers

    /** Logs in, starts the app and opens the drawer item [item]. */
    private fun open(item: Int, email: String = "transporter@example.com", password: String = "pass123"): MainActivity {
        // as after a logout: no session, no cached trucks of an earlier user
        prefs().editor!!.clear().commit()
        // clearAllTables is a Room call that refuses to run on the main thread, so it runs on its
        // own thread. join holds the test until the tables are empty, so login never sees trucks
        // cached for an earlier user.
        thread { TransporterDB.getDataseClient(RuntimeEnvironment.getApplication()).clearAllTables() }.join()
        // Login comes after the reset, so the session it stores is the only one the started
        // activity reads.
        login(email, password)
        val main = start()
        // Picking the item through the drawer menu navigates as a user tap would. pause then gives
        // the fragment time to be created and to send its first request.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        pause()
        return main
    }

    /**
     * The nav host's primaryNavigationFragment is the screen currently shown. Both !! and
     * requireView throw if navigation has not yet produced a fragment with a view.
     */
    private fun screen(main: MainActivity): View =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The texts view [id] shows in each row, laid out as the screen would. */
    private fun rows(list: RecyclerView, id: Int = R.id.tv_truck_no): List<String> {
        // RecyclerView creates child views only when measured and laid out, so without these calls
        // childCount stays zero. The 8000 px height lets every row of these short lists be laid
        // out at once. A row beyond that height would not be counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        // The texts are read from laid-out children, so the result reflects the current search or
        // filter and not the adapter's full data.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun search(main: MainActivity, query: String) {
        // The search box is the SearchView in the toolbar's action_search item. setQuery with
        // submit false reports only a text change, which is what the screens filter on.
        val item = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        (item.actionView as SearchView).setQuery(query, false)
        pause()
    }

    /** A pull on the list, as the swipe gesture ends. */
    private fun pull(view: View) {
        // The field name swipre_refresh_layout is the id as the layouts declare it.
        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.swipre_refresh_layout)
        // SwipeRefreshLayout keeps its OnRefreshListener in the private mListener field. Setting
        // isRefreshing in code does not call that listener, so the test calls onRefresh itself
        // after turning the spinner on. The spinner must be on first so that refreshing() turns
        // false only when the screen ends the refresh.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        swipe.isRefreshing = true
        (field.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * True while the screen's spinner is still showing. The tests wait for it to go false to know
     * a refresh has finished.
     */
    private fun refreshing(view: View) = view.findViewById<SwipeRefreshLayout>(R.id.swipre_refresh_layout).isRefreshing

    /**
     * Atomic because the server's handler runs on the HttpServer's own thread while the test
     * thread reads the count.
     */
    private val answered = AtomicInteger()

    /** A server that answers every request with [body], counting them in [answered]. */
    private fun replying(body: String): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Port 0 in the address lets the system choose a free port. Tests read the chosen port
        // back from server.address.
        createContext("/") { exchange ->
            answered.incrementAndGet()
            // Every request gets the same 200 reply, whatever its path or method.
            exchange.responseHeaders.add("Content-Type", "application/json")
            // body.length counts characters. It equals the byte count written below only while the
            // body is ASCII, as the one body used here is.
            exchange.sendResponseHeaders(200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        // Started immediately, so the server already answers when backendAt points the app at it.
        start()
    }

    /**
     * A negative offset goes back in time. Adding to DAY_OF_YEAR rolls over month and year ends,
     * so -5 early in a month lands in the previous month.
     */
    private fun day(offset: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }

    /**
     * Locale.ROOT keeps the digits and separators the same under any default locale. For example,
     * dmy(0) is today and dmy(-2) is two days ago, both as dd-MM-yyyy, the form the screens show
     * and send.
     */
    private fun dmy(offset: Int) = SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(day(offset).time)

    /** Taps a date field and picks [offset] days from today in the date picker it opens. */
    private fun pickDate(view: View, field: Int, offset: Int) {
        // The click opens the field's DatePickerDialog. Robolectric's ShadowDialog then hands back
        // the latest dialog shown.
        view.findViewById<View>(field).performClick()
        pause(2)
        val d = day(offset)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar months and DatePickerDialog months both count from zero, so the month passes
        // through unchanged.
        dialog.updateDate(d[Calendar.YEAR], d[Calendar.MONTH], d[Calendar.DAY_OF_MONTH])
        // Pressing the positive button delivers the date to the screen's listener. The distance
        // screen then opens a time picker, which pickTime answers.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pause(2)
    }

    /** Then the time picker that follows the date picker (distance travelled). */
    private fun pickTime(hour: Int, minute: Int) {
        // Valid only right after a pickDate on a field that chains a time picker. Otherwise the
        // latest dialog is a DatePickerDialog and the cast throws.
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pause(2)
    }

    /** Opens the field's drop-down and taps the suggestion at [position]. */
    private fun tapSuggestion(field: AutoCompleteTextView, position: Int) {
        // showDropDown fills the popup's list from the adapter's current, possibly filtered,
        // contents.
        field.showDropDown()
        // The drop-down is the private mPopup ListPopupWindow. Its list view exists only after
        // showDropDown.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }
        val suggestions = (popup.get(field) as ListPopupWindow).listView!!
        // performItemClick runs the field's item-click handling as a tap would, with the adapter's
        // id for that position. A null view is passed because no row view is needed.
        suggestions.performItemClick(null, position, suggestions.adapter.getItemId(position))
        pause(2)
    }

    /** Types [part] in the truck field and picks the one cached truck it suggests. */
    private fun pickTruck(view: View, part: String) {
        // The truck suggestions arrive only after cached trucks load, so the first wait is for a
        // non-empty adapter.
        val field = view.findViewById<AutoCompleteTextView>(R.id.at_truck)
        settle { field.adapter != null && field.adapter.count > 0 }
        // Focus comes before the text, as a user would give it before typing.
        field.requestFocus()
        field.setText(part)
        // setText filters the suggestions. The wait is for exactly one match, so part must pick
        // out a single cached truck, as "1001", "1002" and "1003" do.
        settle { field.adapter.count == 1 }
        tapSuggestion(field, 0)
    }

    /** Clicks Submit and waits for the reply to [path]. */
    private fun submit(view: View, path: String) {
        // The call count for path is read before the click, so the wait that follows ends only on
        // the request this click sends, not an earlier one. pause then lets the reply reach the
        // list.
        val sent = calls(path)
        view.findViewById<View>(R.id.btn_submit).performClick()
        settle { calls(path) > sent }
        pause()
    }

    /** "2024-03-05T14:05:09.000Z" as the map page's path segment "2024-03-05%2014:05:09". */
    private fun mapTime(iso: String) = iso.substring(0, 19).replace('T', ' ').replace(" ", "%20")

    /** Taps the map icon of row [row] and opens the map it starts; returns the page's path. */
    private fun openMap(main: MainActivity, list: RecyclerView, row: Int, shown: Int = R.id.tv_truck_no): String {
        // rows is called only for its measure and layout, so getChildAt(row) returns a laid-out
        // row view.
        rows(list, shown)
        list.getChildAt(row).findViewById<View>(R.id.ic_map).performClick()
        // The map icon starts MapActivity. next hands that activity back for inspection.
        val map = next(main, MapActivity::class.java)
        // encodedPath keeps %20 undecoded, so it compares directly with the segments mapTime
        // builds.
        return Uri.parse(shadowOf(map.findViewById<WebView>(R.id.wv_map)).lastLoadedUrl).encodedPath!!
    }

    // ---------------------------------------------------------------- overspeeding

    @Test
    fun overspeedingLoadsFiltersSearchesRefreshesAndOpensMap() {
        // The overspeeding screen loads three records on opening, for the default range of five
        // days back through today.
        val main = open(R.id.nav_overspeeding)
        val view = screen(main)
        val list = view.findViewById<RecyclerView>(R.id.lv_overspeeding)
        settle { list.adapter?.itemCount == 3 }
        assertEquals(dmy(-5), text(view, R.id.et_from_date))
        assertEquals(dmy(0), text(view, R.id.et_to_date))
        assertEquals(listOf("MH12AB1001", "MH12AB1002", "MH12AB1001"), rows(list))
        assertEquals(listOf("86 KM/H", "92 KM/H", "81 KM/H"), rows(list, R.id.tv_truck_status))

        // The search matches in any case: "ab1002" keeps only MH12AB1002.
        search(main, "ab1002")
        assertEquals(listOf("MH12AB1002"), rows(list))
        // An empty query brings back every row before the filter form is used.
        search(main, "")

        // Only the from date changes. The body still carries today as toDate, and the one picked
        // truck as a one-element truck_no array.
        pickDate(view, R.id.et_from_date, -2)
        pickTruck(view, "1001")
        submit(view, "/foxtrot/consignments/getTptOverSpeedReportByFilters")
        val body = sent("/foxtrot/consignments/getTptOverSpeedReportByFilters")
        assertEquals(dmy(-2), body.getString("fromDate"))
        assertEquals(dmy(0), body.getString("toDate"))
        assertEquals("[\"MH12AB1001\"]", body.getJSONArray("truck_no").toString())
        assertEquals(listOf("MH12AB1001"), rows(list))
        assertEquals("Mumbai-Pune Expressway, Lonavala", rows(list, R.id.tv_address)[0])

        // The text is typed without picking a suggestion, for a truck the filter returns no rows
        // for. The screen then shows its empty notice.
        view.findViewById<AutoCompleteTextView>(R.id.at_truck).setText("MH12AB1004")
        submit(view, "/foxtrot/consignments/getTptOverSpeedReportByFilters")
        assertEquals(emptyList<String>(), rows(list))
        assertTrue(shows(main, "No data available"))

        // A refresh returns to the default filters, so all three records come back.
        pull(view)
        settle { !refreshing(view) }
        assertEquals(3, rows(list).size)

        // The map path is built from the record's first_instance and recent_instance times, each
        // passed through mapTime.
        val os1 = record("overspeed", "OS-1")
        assertEquals("/mapview/overspeed/tptlogin/MH12AB1001/${mapTime(os1.getString("first_instance"))}/" +
            mapTime(os1.getString("recent_instance")), openMap(main, list, 0))
    }

    // ---------------------------------------------------------------- night driving

    @Test
    fun nightDrivingLoadsFiltersSearchesRefreshesAndOpensMap() {
        // Night driving also defaults to five days back and shows distance in KM and time in hours
        // and minutes per truck.
        val main = open(R.id.nav_night_driving)
        val view = screen(main)
        val list = view.findViewById<RecyclerView>(R.id.lv_night_driving)
        settle { list.adapter?.itemCount == 2 }
        assertEquals(dmy(-5), text(view, R.id.et_from_date))
        assertEquals(listOf("MH12AB1001", "MH12AB1003"), rows(list))
        assertEquals(listOf("38 KM", "72 KM"), rows(list, R.id.tv_total_travel_distance))
        assertEquals(listOf("0 hrs 45 mins", "1 hrs 45 mins"), rows(list, R.id.tv_total_travel_time))

        search(main, "1003")
        assertEquals(listOf("MH12AB1003"), rows(list))
        search(main, "")

        // no truck: every truck in the dates
        pickDate(view, R.id.et_from_date, -2)
        // With the from date at two days back and no truck chosen, only MH12AB1001 remains.
        submit(view, "/foxtrot/dashboard/tptnightdrivingparams")
        assertEquals(dmy(-2), sent("/foxtrot/dashboard/tptnightdrivingparams").getString("fromDate"))
        assertEquals(listOf("MH12AB1001"), rows(list))

        // Narrowing that same range to MH12AB1003 leaves no rows.
        pickTruck(view, "1003")
        submit(view, "/foxtrot/dashboard/tptnightdrivingparams")
        assertEquals("[\"MH12AB1003\"]", sent("/foxtrot/dashboard/tptnightdrivingparams").getJSONArray("truck_no").toString())
        assertEquals(emptyList<String>(), rows(list))
        assertTrue(shows(main, "No data available"))

        // The refresh restores the default range with all trucks, so both trucks show again.
        pull(view)
        settle { !refreshing(view) }
        assertEquals(listOf("MH12AB1001", "MH12AB1003"), rows(list))

        val nd = record("nightdriving", "ND-1")
        assertEquals("/mapview/nightdriving/tptlogin/MH12AB1001/${mapTime(nd.getString("first_instance"))}/" +
            mapTime(nd.getString("recent_instance")), openMap(main, list, 0))
    }

    // ---------------------------------------------------------------- continuous travel

    @Test
    fun continuousTravelLoadsFiltersSearchesRefreshesAndOpensMap() {
        val main = open(R.id.nav_continuous_travel)
        val view = screen(main)
        val list = view.findViewById<RecyclerView>(R.id.lv_continuous)
        settle { list.adapter?.itemCount == 2 }
        val path = "/foxtrot/dashboard/mobiletptcontinuousreport"
        // Continuous travel sends a start_date of two days back on its first load, and shows the
        // same date in the from field.
        assertEquals(dmy(-2), sent(path).getString("start_date"))
        assertEquals(dmy(-2), text(view, R.id.et_from_date))
        assertEquals(dmy(0), text(view, R.id.et_to_date))
        assertEquals(listOf("MH12AB1001", "MH12AB1002"), rows(list))
        assertEquals(listOf("Panvel, Navi Mumbai", "Thane"), rows(list, R.id.tv_start_address))

        search(main, "1002")
        assertEquals(listOf("MH12AB1002"), rows(list))
        search(main, "")

        // A from date of six days back for MH12AB1001 brings a second trip, starting at Satara.
        pickDate(view, R.id.et_from_date, -6)
        pickTruck(view, "1001")
        submit(view, path)
        assertEquals(dmy(-6), sent(path).getString("start_date"))
        assertEquals("[\"MH12AB1001\"]", sent(path).getJSONArray("truck_no").toString())
        assertEquals(listOf("Panvel, Navi Mumbai", "Satara"), rows(list, R.id.tv_start_address))

        view.findViewById<AutoCompleteTextView>(R.id.at_truck).setText("MH12AB1004")
        submit(view, path)
        assertEquals(emptyList<String>(), rows(list))
        assertTrue(shows(main, "No data available"))

        // a refresh goes back to the default dates, all trucks
        pull(view)
        settle { !refreshing(view) }
        assertEquals(dmy(-2), text(view, R.id.et_from_date))
        // After the refresh the truck list goes out as an empty array, which the screen sends for
        // all trucks.
        assertEquals("[]", sent(path).getJSONArray("truck_no").toString())
        assertEquals(listOf("MH12AB1001", "MH12AB1002"), rows(list))

        // Row 1 is MH12AB1002. Its map uses the overspeed page type with gps_from_date and
        // gps_to_date as the two times.
        val ct = record("continuous_travel", "CT-2")
        assertEquals("/mapview/overspeed/tptlogin/MH12AB1002/${mapTime(ct.getString("gps_from_date"))}/" +
            mapTime(ct.getString("gps_to_date")), openMap(main, list, 1))
    }

    // ---------------------------------------------------------------- harsh braking

    @Test
    fun harshBrakingLoadsFiltersSearchesRefreshesAndOpensMap() {
        val main = open(R.id.nav_harsh_breaking)
        val view = screen(main)
        val list = view.findViewById<RecyclerView>(R.id.lv_harshbreaking)
        settle { list.adapter?.itemCount == 2 }
        val path = "/foxtrot/dashboard/mobileharshbreakingdata"
        // Harsh braking defaults to three days back. Its rows show the alert type and a distance
        // in KM.
        assertEquals(dmy(-3), sent(path).getString("start_date"))
        assertEquals(dmy(-3), text(view, R.id.et_from_date))
        assertEquals(listOf("MH12AB1001", "MH12AB1002"), rows(list))
        assertEquals(listOf("Harsh Breaking", "Accelerations"), rows(list, R.id.tv_alert_type))
        assertEquals(listOf("64 KM", "48 KM"), rows(list, R.id.tv_truck_status))

        search(main, "1002")
        assertEquals(listOf("MH12AB1002"), rows(list))
        search(main, "")

        pickDate(view, R.id.et_from_date, -7)
        pickTruck(view, "1001")
        submit(view, path)
        assertEquals(dmy(-7), sent(path).getString("start_date"))
        // This screen names its truck list "trucks" in the body, not truck_no.
        assertEquals("[\"MH12AB1001\"]", sent(path).getJSONArray("trucks").toString())
        assertEquals(listOf("Hinjewadi Phase 1, Pune", "Katraj, Pune"), rows(list, R.id.tv_address))

        view.findViewById<AutoCompleteTextView>(R.id.at_truck).setText("MH12AB1004")
        submit(view, path)
        assertEquals(emptyList<String>(), rows(list))
        assertTrue(shows(main, "No data available"))

        pull(view)
        settle { !refreshing(view) }
        assertEquals(listOf("MH12AB1001", "MH12AB1002"), rows(list))

        val hb = record("harsh_braking", "HB-1")
        // A harsh braking record has one timestamp, so the map page gets the same time as both
        // start and end.
        val at = mapTime(hb.getString("timestamp"))
        assertEquals("/mapview/overspeed/tptlogin/MH12AB1001/$at/$at", openMap(main, list, 0))
    }

    // ---------------------------------------------------------------- geofence incursion

    @Test
    fun geofenceIncursionLoadsFiltersSearchesRefreshesAndOpensMap() {
        val main = open(R.id.nav_geofence_incursion)
        val view = screen(main)
        val list = view.findViewById<RecyclerView>(R.id.lv_geofence)
        settle { list.adapter?.itemCount == 2 }
        val path = "/foxtrot/consignees/mobiletptgeoincursions"
        // Geofence incursion defaults to five days back and sends no truck filter. Its
        // tv_start_time rows show the fence name.
        assertEquals(dmy(-5), sent(path).getString("start_date"))
        assertEquals(dmy(-5), text(view, R.id.et_from_date))
        assertEquals(listOf("MH12AB1002", "MH12AB1001"), rows(list))
        assertEquals(listOf("Nashik Depot", "Chakan Plant"), rows(list, R.id.tv_start_time))

        search(main, "1001")
        assertEquals(listOf("MH12AB1001"), rows(list))
        search(main, "")

        // Widening the from date to nine days back adds a third incursion, at the end of the list.
        pickDate(view, R.id.et_from_date, -9)
        submit(view, path)
        assertEquals(dmy(-9), sent(path).getString("start_date"))
        assertEquals(listOf("Nashik Depot", "Chakan Plant", "Kolhapur Hub"), rows(list, R.id.tv_start_time))

        // A range of twenty to fifteen days back holds no incursions. The to date goes out as
        // end_date.
        pickDate(view, R.id.et_from_date, -20)
        pickDate(view, R.id.et_to_date, -15)
        submit(view, path)
        assertEquals(dmy(-15), sent(path).getString("end_date"))
        assertEquals(emptyList<String>(), rows(list))
        assertTrue(shows(main, "No data available"))

        pull(view)
        settle { !refreshing(view) }
        assertEquals(listOf("MH12AB1002", "MH12AB1001"), rows(list))

        val gf = record("geofence", "GF-1")
        assertEquals("/mapview/overspeed/tptlogin/MH12AB1002/${mapTime(gf.getString("first_inside_fence"))}/" +
            mapTime(gf.getString("first_outside_fence")), openMap(main, list, 0))
        // a truck still inside its fence has no time out yet: its map runs until now
        val inside = record("geofence", "GF-2")
        // The last path segment is the time the map opened, so only its first ten characters,
        // today's yyyy-MM-dd, are compared.
        val page = openMap(main, list, 1)
        assertEquals("/mapview/overspeed/tptlogin/MH12AB1001/${mapTime(inside.getString("first_inside_fence"))}",
            page.substringBeforeLast('/'))
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day(0).time), page.substringAfterLast('/').take(10))
    }

    // ---------------------------------------------------------------- stoppage

    @Test
    fun stoppageLoadsFiltersByDurationSearchesRefreshesAndOpensMap() {
        val main = open(R.id.nav_stoppage)
        val view = screen(main)
        val list = view.findViewById<RecyclerView>(R.id.lv_stoppage)
        settle { list.adapter?.itemCount == 3 }
        val path = "/foxtrot/dashboard/mobilestoppagereportdata"
        // Stoppage sends a duration of "0" by default, and its rows list breaks from longest to
        // shortest.
        assertEquals("0", sent(path).getString("duration"))
        assertEquals(dmy(-2), text(view, R.id.et_from_date))
        assertEquals(listOf("MH12AB1003", "MH12AB1002", "MH12AB1001"), rows(list))
        assertEquals(listOf("03:45:00", "02:30:00", "00:20:00"), rows(list, R.id.tv_break))

        search(main, "1002")
        assertEquals(listOf("MH12AB1002"), rows(list))
        search(main, "")

        // "1 hour" picked from the duration list goes out in seconds
        val duration = view.findViewById<AutoCompleteTextView>(R.id.at_duration)
        // Suggestion 3 is "1 hour", sent as 3600 seconds. Breaks of 03:45:00 and 02:30:00 are at
        // least 3600 s and stay; 00:20:00 is 1200 s and drops out.
        tapSuggestion(duration, 3)
        submit(view, path)
        assertEquals("1 hour", duration.text.toString())
        assertEquals("3600", sent(path).getString("duration"))
        assertEquals(listOf("MH12AB1003", "MH12AB1002"), rows(list))

        // The one-hour duration stays picked while the truck narrows the list to MH12AB1002's
        // single break.
        pickTruck(view, "1002")
        submit(view, path)
        assertEquals("[\"MH12AB1002\"]", sent(path).getJSONArray("truck_no").toString())
        assertEquals(listOf("Dwarka Circle"), rows(list, R.id.tv_address))

        // Suggestion 5 is "5 hours", 5 × 3600 = 18000 seconds. MH12AB1002's 02:30:00 break is 9000
        // s, below that, so no row remains.
        tapSuggestion(duration, 5)
        submit(view, path)
        assertEquals("5 hours", duration.text.toString())
        assertEquals("18000", sent(path).getString("duration"))
        assertEquals(emptyList<String>(), rows(list))
        assertTrue(shows(main, "No data available"))

        pull(view)
        settle { !refreshing(view) }
        // The refresh resets the duration to "0", so all three breaks return.
        assertEquals("0", sent(path).getString("duration"))
        assertEquals(3, rows(list).size)

        val st = record("stoppage", "ST-1")
        assertEquals("/mapview/stoppage/tptlogin/MH12AB1002/${mapTime(st.getString("break_start"))}/" +
            mapTime(st.getString("break_end")), openMap(main, list, 1))
    }

    // ---------------------------------------------------------------- distance travelled

    @Test
    fun distanceTravelledLoadsFiltersWithTimesTotalsSearchesAndRefreshes() {
        val main = open(R.id.nav_distance_travelled)
        val view = screen(main)
        val list = view.findViewById<RecyclerView>(R.id.lv_distance_travelled)
        settle { list.adapter?.itemCount == 3 }
        val path = "/foxtrot/consignments/tptgpseodanalysismonthly"
        // Distance travelled defaults to yesterday at 00:00 through today at 23:59. Dates carry
        // times on this screen only.
        assertEquals("${dmy(-1)} 00:00", sent(path).getString("startDate"))
        assertEquals("${dmy(-1)} 00:00", text(view, R.id.et_from_date))
        assertEquals("${dmy(0)} 23:59", text(view, R.id.et_to_date))
        assertEquals(listOf("MH12AB1001", "MH12AB1001", "MH12AB1002"), rows(list))
        assertEquals(listOf("58.3", "212.4", "96.0"), rows(list, R.id.tv_distance_travelled))
        // The total is the sum of the rows: 58.3 + 212.4 + 96.0 = 366.7, formatted to one decimal.
        assertEquals(String.format("%.1f", 366.7), text(view, R.id.tv_total_travel_distance))

        search(main, "1002")
        assertEquals(listOf("MH12AB1002"), rows(list))
        search(main, "")

        pickDate(view, R.id.et_from_date, -5)
        // Picking the from date is followed by a time picker, and the field shows both as
        // dd-MM-yyyy HH:mm.
        pickTime(6, 30)
        assertEquals("${dmy(-5)} 06:30", text(view, R.id.et_from_date))
        pickTruck(view, "1003")
        submit(view, path)
        assertEquals("${dmy(-5)} 06:30", sent(path).getString("startDate"))
        // Here the truck goes out as a plain string, not an array.
        assertEquals("MH12AB1003", sent(path).getString("truck_no"))
        assertEquals(listOf("140.7"), rows(list, R.id.tv_distance_travelled))
        assertEquals("2 hrs 0 mins", rows(list, R.id.tv_break_time)[0])
        assertEquals(String.format("%.1f", 140.7), text(view, R.id.tv_total_travel_distance))

        view.findViewById<AutoCompleteTextView>(R.id.at_truck).setText("MH12AB1004")
        submit(view, path)
        assertEquals(emptyList<String>(), rows(list))
        // With no rows the total falls to 0.0 instead of keeping the last value.
        assertEquals(String.format("%.1f", 0.0), text(view, R.id.tv_total_travel_distance))
        assertTrue(shows(main, "No data available"))

        pull(view)
        settle { !refreshing(view) }
        assertEquals(3, rows(list).size)
        assertEquals(String.format("%.1f", 366.7), text(view, R.id.tv_total_travel_distance))
    }

    // ---------------------------------------------------------------- pending installations

    @Test
    fun pendingInstallationsListSearchAndRefresh() {
        val main = open(R.id.nav_pending_installations)
        val view = screen(main)
        val list = view.findViewById<RecyclerView>(R.id.lv_pending_installations)
        settle { list.adapter?.itemCount == 1 }
        val path = "/foxtrot/consignments/getPendingInstallatonData"
        // transporter_code is compared as text and must match the one code ["T100"] for this user.
        assertEquals("[\"T100\"]", sent(path).getString("transporter_code"))
        assertEquals(listOf("MH12AB1004"), rows(list))
        assertEquals(listOf("T100"), rows(list, R.id.tv_transporter_code))
        assertEquals(listOf("Sharma Roadways"), rows(list, R.id.tv_transporter_name))

        // A query matching no row empties the list, and a lower-case query for the one pending
        // truck brings it back.
        search(main, "1001")
        assertEquals(emptyList<String>(), rows(list))
        search(main, "ab1004")
        assertEquals(listOf("MH12AB1004"), rows(list))

        // The call count is read before the pull, so exactly one more request to the same path is
        // expected.
        val sent = calls(path)
        pull(view)
        settle { !refreshing(view) }
        assertEquals(sent + 1, calls(path))
        assertEquals(listOf("MH12AB1004"), rows(list))
    }

    // ---------------------------------------------------------------- GPS integration status

    @Test
    fun gpsIntegrationShowsCountsAndCardsSwitchTheList() {
        // This user's trucks are under transporter code T400.
        val main = open(R.id.nav_gps_integration_status, "ops_rake@example.com", "rake123")
        val view = screen(main)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // The three cards show the total, the trucks with GPS and those without: 2, 1 and 1.
        settle { list.adapter?.itemCount == 2 }
        assertEquals("[\"T400\"]", sent("/foxtrot/dashboard/getTrucksForMobile").getString("transporter_code"))
        assertEquals(listOf("2", "1", "1"), listOf(text(view, R.id.tv_count1), text(view, R.id.tv_gps_count1),
            text(view, R.id.tv_no_gps_count1)))
        assertEquals(listOf("TN09GH4001", "TN09GH4002"), rows(list, R.id.tv_device_name))

        // The rows are read right after each card click with no pause, so the cards switch the
        // list from data already loaded, not from a new request.
        view.findViewById<View>(R.id.cv_gps).performClick()
        assertEquals(listOf("TN09GH4001"), rows(list, R.id.tv_device_name))
        assertEquals(listOf("DEV-4001"), rows(list, R.id.tv_device_id))
        assertEquals(listOf("Travelling"), rows(list, R.id.tv_status))
        view.findViewById<View>(R.id.cv_no_gps).performClick()
        assertEquals(listOf("TN09GH4002"), rows(list, R.id.tv_device_name))
        assertEquals(listOf("Inactive"), rows(list, R.id.tv_status))
        view.findViewById<View>(R.id.cv_total).performClick()
        assertEquals(2, rows(list, R.id.tv_device_name).size)

        // The device name is the laid-out text used to reach the row. The map page for this list
        // is rakelocation with the device name.
        assertEquals("/mobilemap/rakelocation/TN09GH4001", openMap(main, list, 0, R.id.tv_device_name))
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    private fun loadersShown() = ShadowDialog.getShownDialogs().count { it is SweetAlertDialog }

    /**
     * Type "1" opens overspeeding and type "2" opens night driving, without the SweetAlertDialog
     * loader that a drawer tap shows.
     */
    @Test
    fun typeExtraStartsAtTheReportWithoutTheLoadingDialog() {
        login("transporter@example.com", "pass123")
        for ((type, destination, listId) in listOf(Triple("1", R.id.nav_overspeeding, R.id.lv_overspeeding),
                Triple("2", R.id.nav_night_driving, R.id.lv_night_driving))) {
            // getShownDialogs keeps every dialog ever shown, so each loop pass compares against a
            // count taken at its own start.
            val loaders = loadersShown()
            val main = start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("type", type))
            assertEquals(destination, main.findNavController(R.id.nav_host_fragment).currentDestination?.id)
            val list = screen(main).findViewById<RecyclerView>(listId)
            settle { (list.adapter?.itemCount ?: 0) > 0 }
            // A start from the launch extra adds no loader, while a drawer tap on the same item
            // adds exactly one.
            assertEquals(loaders, loadersShown())
            // opened from the drawer, the same screen shows the loading dialog while it loads
            main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(destination, 0)
            pause()
            assertEquals(loaders + 1, loadersShown())
        }
    }

    /**
     * This user's vehicle group goes out as group_code "NORTH" and narrows stoppage from three
     * rows to two.
     */
    @Test
    fun vehicleGroupNarrowsTheReport() {
        val main = open(R.id.nav_stoppage, "north@example.com", "pass123")
        val view = screen(main)
        val list = view.findViewById<RecyclerView>(R.id.lv_stoppage)
        settle { list.adapter?.itemCount == 2 }
        assertEquals("NORTH", sent("/foxtrot/dashboard/mobilestoppagereportdata").getString("group_code"))
        assertEquals(listOf("MH12AB1002", "MH12AB1001"), rows(list))
    }

    /**
     * The user's vehicle_group is replaced by an empty array and stored again under the same
     * unique id and email. The start then uses that altered session.
     */
    @Test
    fun anEmptyVehicleGroupSendsNoGroupCode() {
        login("transporter@example.com", "pass123")
        val stored = JSONObject(prefs().getUserDetails()!!)
        stored.getJSONObject("user").put("vehicle_group", JSONArray())
        prefs().createUserLoginSession(stored.toString(), prefs().getUniqueId(), prefs().getEmail())
        val trucks = calls("/foxtrot/dashboard/mobiletruckwithgps")
        val main = start()
        // Starting the activity requests the trucks with GPS. Neither that body nor any report
        // body may carry a group_code.
        settle { calls("/foxtrot/dashboard/mobiletruckwithgps") > trucks }
        assertFalse(sent("/foxtrot/dashboard/mobiletruckwithgps").has("group_code"))
        // Each drawer item paired with the path it requests first on opening.
        val reports = mapOf(
            R.id.nav_overspeeding to "/foxtrot/consignments/tptOverSpeed",
            R.id.nav_night_driving to "/foxtrot/dashboard/tptnightdriving",
            R.id.nav_continuous_travel to "/foxtrot/dashboard/mobiletptcontinuousreport",
            R.id.nav_harsh_breaking to "/foxtrot/dashboard/mobileharshbreakingdata",
            R.id.nav_geofence_incursion to "/foxtrot/consignees/mobiletptgeoincursions",
            R.id.nav_stoppage to "/foxtrot/dashboard/mobilestoppagereportdata",
            R.id.nav_distance_travelled to "/foxtrot/consignments/tptgpseodanalysismonthly",
            R.id.nav_pending_installations to "/foxtrot/consignments/getPendingInstallatonData",
            R.id.nav_msil_trips to "/foxtrot/consignments/mobiletptconsignments")
        // All items open in turn from the same activity. The path is passed as the assertion's
        // message, so a failure names the screen.
        for ((item, path) in reports) {
            val before = calls(path)
            main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
            settle { calls(path) > before }
            assertFalse(path, sent(path).has("group_code"))
        }
    }

    @Test
    fun submitWithoutNetworkShowsTheErrorAndKeepsTheList() {
        // The list is loaded online first so that the offline submit has rows to keep.
        val main = open(R.id.nav_stoppage)
        val view = screen(main)
        val list = view.findViewById<RecyclerView>(R.id.lv_stoppage)
        settle { list.adapter?.itemCount == 3 }
        // Inside offline, a submit shows ANError's connection-error text.
        offline {
            view.findViewById<View>(R.id.btn_submit).performClick()
            assertTrue(shows(main, ANError.CONNECTION_ERROR))
        }
        // After the failure, the three earlier rows remain and no loader is left showing.
        assertEquals(3, rows(list).size)
        assertFalse(ShadowDialog.getShownDialogs().any { it is SweetAlertDialog && it.isShowing })
    }

    @Test
    fun withoutNetworkARefreshEndsAndASearchBeforeTheListShowsNoRows() {
        val main = open(R.id.nav_continuous_travel)
        val view = screen(main)
        val list = view.findViewById<RecyclerView>(R.id.lv_continuous)
        settle { list.adapter?.itemCount == 2 }
        offline {
            // An offline refresh shows the connection error, and the spinner still ends, leaving
            // both earlier rows.
            pull(view)
            assertTrue(shows(main, ANError.CONNECTION_ERROR))
            settle { !refreshing(view) }
            assertEquals(listOf("MH12AB1001", "MH12AB1002"), rows(list))
            // Harsh braking opens while offline, so its first load fails and it never receives a
            // list. Searching and clearing the search then still leave its list with no rows.
            main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_harsh_breaking, 0)
            pause()
            search(main, "1001")
            search(main, "")
            assertEquals(emptyList<String>(), rows(screen(main).findViewById(R.id.lv_harshbreaking)))
        }
    }

    @Test
    fun aReplyWithoutItsListShowsNoRows() {
        // Every request to this server gets a reply with status failure and no list in it.
        val server = replying("{\"status\": \"failure\"}")
        try {
            val main = open(R.id.nav_continuous_travel)
            val view = screen(main)
            val list = view.findViewById<RecyclerView>(R.id.lv_continuous)
            // The first load goes to the usual backend, so the list starts with two rows.
            settle { list.adapter?.itemCount == 2 }
            // Inside the block, requests go to the local server.
            backendAt("http://127.0.0.1:${server.address.port}") {
                // A submit answered without a list empties the rows, and the refresh that follows
                // still ends its spinner.
                view.findViewById<View>(R.id.btn_submit).performClick()
                settle { rows(list).isEmpty() }
                pull(view)
                settle { !refreshing(view) }
                // The count is taken before navigating, so the wait ends on harsh braking's own
                // request. pause then lets its reply reach the list.
                val before = answered.get()
                main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_harsh_breaking, 0)
                settle { answered.get() > before }
                pause()
                assertEquals(emptyList<String>(), rows(screen(main).findViewById(R.id.lv_harshbreaking)))
            }
        } finally {
            // The server stops in finally, so its port is released even when an assertion fails.
            server.stop(0)
        }
    }
}
