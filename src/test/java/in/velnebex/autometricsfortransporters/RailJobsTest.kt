/*
 * Robolectric tests that drive the rail-management screens the way a user would. Each test logs
 * in, opens the trip list from the navigation host, then taps rows, popup menus, scanners and
 * date-time dialogs. Private helpers link these steps: openRail, row, actions, pick and open reach
 * a trip's screen; scanner, scan and returnResult feed barcodes and pass results back;
 * pickDateTime fills the dialog pair; confirmSuccess closes the success alert. Assertions read
 * three places: the views, the request bodies and call counts TestSupport records, and the Room
 * tables or backend store, whose vehicle stages change as submissions land.
 */
package `in`.velnebex.autometricsfortransporters

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.google.android.material.textfield.TextInputLayout
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import host.AppTestRunner
import `in`.velnebex.autometricsfortransporters.TestSupport.calls
import `in`.velnebex.autometricsfortransporters.TestSupport.json
import `in`.velnebex.autometricsfortransporters.TestSupport.login
import `in`.velnebex.autometricsfortransporters.TestSupport.next
import `in`.velnebex.autometricsfortransporters.TestSupport.pause
import `in`.velnebex.autometricsfortransporters.TestSupport.sent
import `in`.velnebex.autometricsfortransporters.TestSupport.settle
import `in`.velnebex.autometricsfortransporters.TestSupport.start
import `in`.velnebex.autometricsfortransporters.database.TransporterDB
import `in`.velnebex.autometricsfortransporters.databinding.LayoutSummaryBottomBinding
import `in`.velnebex.autometricsfortransporters.ui.map.MapActivity
import `in`.velnebex.autometricsfortransporters.ui.map.RailMapActivity
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.BarcodeActivity
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.BarcodeReaderActivity
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.CreateTripActivity
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.FirstMileBatchActivity
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.MLBarcodeActivity
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.RailBean
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.RailDetailActivity
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.RailDetails
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.RailManagementAdapter
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsActivity
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.RakeAssignActivity
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.SummaryBottomSheet
import `in`.velnebex.autometricsfortransporters.ui.railmanagement.YardArrivalActivity
import `in`.velnebex.autometricsfortransporters.utils.MyDatePicker
import `in`.velnebex.autometricsfortransporters.utils.MyTimePicker
import `in`.velnebex.autometricsfortransporters.utils.Util

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The class has no fields and JUnit makes a new instance for each test, so any state a test
 * depends on lives in TestSupport, the activities and the backend store. For that reason tests
 * compare call counts before and after an action rather than expecting absolute numbers.
 */
@RunWith(AppTestRunner::class)
class RailJobsTest {

    // ------------------------------------------------------------------ helpers of this area

    /** Logs in, starts the app and opens Rail Management from the drawer's destination. */
    private fun openRail(email: String, password: String): MainActivity {
        login(email, password)
        // start() runs only once the saved preferences hold this email, so MainActivity starts as
        // the logged-in user.
        settle { TestSupport.prefs().getEmail() == email }
        val main = start()
        // Navigates straight to the rail destination through the NavController instead of tapping
        // the drawer item.
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_rail_management)
        // Returns only once the adapter holds at least one trip, so callers can look up rows at
        // once. A user with no trips would never meet this condition, which is why the empty-list
        // test calls start() itself.
        settle { railAdapter(main).itemCount > 0 }
        return main
    }

    /** Pulls the list down: the layout's refresh listener runs as at the end of the gesture. */
    private fun refresh(main: MainActivity) {
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipre_refresh_layout)
        // mListener is private and SwipeRefreshLayout has no getter for it, so it is read by
        // reflection. Calling onRefresh on it runs the screen's own refresh code.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // The flag is set to true first so that the wait below lasts until the screen's code
        // clears it. If it were left false, the settle would pass at once and the refresh would
        // prove nothing.
        swipe.isRefreshing = true
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle { !swipe.isRefreshing }
    }

    /**
     * The cast fails with ClassCastException if lv_rail holds any other adapter type.
     */
    private fun railAdapter(main: MainActivity) =
        main.findViewById<RecyclerView>(R.id.lv_rail).adapter as RailManagementAdapter

    /** The shown row of trip [ref]. */
    private fun row(main: MainActivity, ref: String): View {
        val list = main.findViewById<RecyclerView>(R.id.lv_rail)
        // The position comes from filteredItems, so the row must match the current search filter.
        // If ref is absent, indexOfFirst returns -1, and the !! below then fails.
        val pos = railAdapter(main).filteredItems!!.indexOfFirst { it.master_ref_no == ref }
        // Scrolling makes RecyclerView bind the row, and pause(2) lets layout finish.
        // findViewHolderForAdapterPosition returns null for any position that is not bound yet.
        list.scrollToPosition(pos)
        pause(2)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Opens the row's action menu and returns its titles. */
    private fun actions(main: MainActivity, ref: String): List<String> {
        // Tapping bt_actions shows a PopupMenu, and ShadowPopupMenu keeps the latest one. The
        // titles come back in menu order, which the role tests compare exactly.
        row(main, ref).findViewById<View>(R.id.bt_actions).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    /** Picks the action [title] of trip [ref] and returns the screen it starts. */
    private fun pick(main: MainActivity, ref: String, title: String): Intent {
        // The menu is opened again so that the latest popup belongs to this row and not to an
        // earlier one.
        actions(main, ref)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Matches the exact title. first throws NoSuchElementException if the user's role hides
        // that action.
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == title }
        // Calls the popup's registered item listener directly, the same path a tap on the item
        // takes.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        // nextStartedActivity removes the next queued intent. If nothing was started it returns
        // null, and callers' component?.className checks then fail.
        return shadowOf(main).nextStartedActivity
    }

    private fun <T : Activity> open(main: MainActivity, ref: String, title: String, type: Class<T>): T {
        val intent = pick(main, ref, title)
        // Checks the target class before building, so a wrong menu mapping fails here with the
        // class names shown.
        assertEquals(type.name, intent.component?.className)
        // setup() takes the screen through create, start and resume with the very intent the menu
        // built, so its extras ("item", "type") arrive as in the app. pause() lets its first loads
        // run.
        return Robolectric.buildActivity(type, intent).setup().get().also { pause() }
    }

    private fun db(activity: Activity) = TransporterDB.getDataseClient(activity).openHelper.readableDatabase

    /**
     * Reads column 0 of each row until moveToNext returns false, and use closes the cursor.
     * generateSequence stops at its first null, so a null value returned by getString ends the
     * list at that row.
     */
    private fun column(activity: Activity, sql: String): List<String> =
        db(activity).query(sql).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /** The view under [root] whose text is exactly [text]. */
    private fun withText(root: View, text: String): View? {
        // The match is exact and case-sensitive on the whole text. The search is depth-first in
        // child order, so the first matching view wins.
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * The cast throws if the latest dialog is not a SweetAlertDialog.
     */
    private fun sweet() = ShadowDialog.getLatestDialog() as SweetAlertDialog
    private fun sweetText() = sweet().findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text).text.toString()

    /** Waits for the success alert and confirms it, as the user taps OK. */
    private fun confirmSuccess() {
        // The type check comes first so that sweet() is never called on some other dialog. The
        // alert is asynchronous after a submit, so this polls until the success text shows.
        settle { ShadowDialog.getLatestDialog() is SweetAlertDialog && sweet().isShowing && sweetText() == "Success!" }
        // Tapping the confirm button runs the dialog's confirm listener. The tests then expect the
        // screen to be finishing.
        sweet().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        pause(2)
    }

    /** Taps [field], then picks the date and the time in the dialogs it opens. */
    private fun pickDateTime(activity: AppCompatActivity, field: View, y: Int, m: Int, d: Int, h: Int, min: Int) {
        // The tap shows a MyDatePicker fragment. last{} takes the newest one, in case earlier taps
        // left others in the fragment manager.
        field.performClick()
        pause(2)
        val date = activity.supportFragmentManager.fragments.last { it is MyDatePicker } as MyDatePicker
        (date.dialog as DatePickerDialog).apply { updateDate(y, m, d); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        pause(2)
        // The time picker is looked up only after the date is confirmed, because it appears as
        // part of the same flow.
        val time = activity.supportFragmentManager.fragments.last { it is MyTimePicker } as MyTimePicker
        (time.dialog as TimePickerDialog).apply { updateTime(h, min); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        pause(2)
    }

    /** JSON of the stand-in (read by reflection: its Jackson classes live outside the sandbox). */


    /** The stand-in's vehicles of trip [ref] (the one server is shared by every test of the run). */
    private fun vehicles(ref: String): List<JSONObject> {
        // railVehicles is called by reflection. Each element's toString is parsed as JSON, and
        // getString throws JSONException on a record with no master_ref_no.
        val store = TestSupport.backend.store()
        return (store.javaClass.getMethod("railVehicles").invoke(store) as List<*>)
            .map { JSONObject(it.toString()) }.filter { it.getString("master_ref_no") == ref }
    }

    /** The stand-in's record of the rail vehicle [vin]. */
    private fun vehicle(vin: String) = json(TestSupport.backend.store(), "railVehicle", vin)

    // ------------------------------------------------------------------ jobs

    @Test
    fun tripListSearchRefreshAndMasterDataSync() {
        val main = openRail("rail@example.com", "rail123")
        // containsAll rather than equality, so more trips for this user do not break the check.
        assertTrue(railAdapter(main).filteredItems!!.map { it.master_ref_no }.containsAll(listOf("MR1001", "MR1002")))
        assertTrue(host.AppStart.describe(row(main, "MR1001"), null).contains("RAIL-77"))

        // master data reached Room
        settle { column(main, "select plant_location_name from Plants").size == 3 }
        // sorted() makes each check independent of insert order.
        assertEquals(listOf("Farukhnagar Rail Yard", "Penukonda Rail Yard", "Whitefield Rail Yard"),
            column(main, "select geofence_name from LoadingYard").sorted())
        assertEquals(listOf("Meena Joshi", "Ravi Kumar", "Suresh Rao"), column(main, "select load_officer_name from LoadingOfficers").sorted())
        assertEquals(listOf("RK-DEV-01", "RK-DEV-02"), column(main, "select device_code from GPSDevices").sorted())
        // SQL || joins code and name with " - ", the same "code - name" form the OEM picker shows.
        assertEquals(listOf("KIA - Kia India", "MSIL - Maruti Suzuki"), column(main, "select oem_code || ' - ' || oem_name from Oem").sorted())
        // containsAll, because the Trucks table may hold more rows than these two.
        assertTrue(column(main, "select truck_no from Trucks").containsAll(listOf("TN09GH4001", "TN09GH4002")))

        // search by master ref
        val search = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        // setQuery with submit false triggers filtering on text change. The substring "1002"
        // leaves exactly one trip.
        search.setQuery("1002", false)
        settle { railAdapter(main).filteredItems!!.map { it.master_ref_no } == listOf("MR1002") }
        // An empty query must restore the full list, checked by comparing filteredItems with
        // items.
        search.setQuery("", false)
        settle { railAdapter(main).filteredItems!!.size == railAdapter(main).items!!.size }

        // pull to refresh asks again
        val sent = calls("/foxtrot/dashboard/mobiletptsummary")
        refresh(main)
        assertTrue(calls("/foxtrot/dashboard/mobiletptsummary") > sent)
    }

    @Test
    fun rowActionsByRoleAndStageSummary() {
        val main = openRail("rail@example.com", "rail123")
        // The full action list for this user, in menu order. The role test below shows the loading
        // and unloading users each get part of it.
        assertEquals(listOf("First Mile Batch", "Loading Yard Arrival", "Unloading at Loading Yard", "Start Rail Loading",
            "Rake Assign", "Destination Yard Arrival", "Unloading at Destination Yard", "Last Mile Batch", "Confirm Delivered"),
            actions(main, "MR1001"))
        val first = pick(main, "MR1001", "First Mile Batch")
        assertEquals(FirstMileBatchActivity::class.java.name, first.component?.className)
        // The "type" extra tells FirstMileBatchActivity which batch to run: "first" here and
        // "last" for Last Mile Batch.
        assertEquals("first", first.getStringExtra("type"))
        assertEquals("MR1001", (first.getSerializableExtra("item") as RailBean.Records).master_ref_no)
        val rake = pick(main, "MR1002", "Rake Assign")
        assertEquals(RakeAssignActivity::class.java.name, rake.component?.className)
        assertEquals("MR1002", (rake.getSerializableExtra("item") as RailBean.Records).master_ref_no)
        val delivered = pick(main, "MR1001", "Confirm Delivered")
        // Confirm Delivered reuses YardArrivalActivity, told apart only by type "delivered".
        assertEquals(YardArrivalActivity::class.java.name, delivered.component?.className)
        assertEquals("delivered", delivered.getStringExtra("type"))

        // the status button opens the stage counts of the trip
        row(main, "MR1001").findViewById<View>(R.id.bt_status).performClick()
        pause()
        // Expected counts come from the backend's stages for MR1001, counted in the same order as
        // the sheet's five text views, and compared as strings. Example: two vehicles at
        // "startrail" must show "2" in tvStartRailLoading.
        val stages = vehicles("MR1001").map { it.getString("stage") }
        assertEquals(listOf("atplant", "intransitloading", "startrail", "rakeassign", "delivered").map { s -> stages.count { it == s }.toString() },
            stageCounts(main))

        main.findViewById<View>(R.id.add_fab).performClick()
        assertEquals(CreateTripActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        main.findViewById<View>(R.id.bt_map).performClick()
        assertEquals(RailMapActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /** The stage counts the open summary sheet shows. */
    private fun stageCounts(main: MainActivity): List<String> {
        // primaryNavigationFragment is the nav host, and the first of its children is the current
        // destination. The summary sheet is a child of that destination fragment.
        val fragment = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()
        val sheet = fragment.childFragmentManager.fragments.first { it is SummaryBottomSheet } as SummaryBottomSheet
        // getBinding returns the binding attached to the sheet's root view, which gives typed
        // access to the count views.
        val counts = DataBindingUtil.getBinding<LayoutSummaryBottomBinding>(sheet.view!!)!!
        return listOf(counts.tvAtPlant, counts.tvInTranistLoadingYard, counts.tvStartRailLoading, counts.tvRakeAssinged, counts.tvDelivered)
            .map { it.text.toString() }
    }

    @Test
    fun theSummaryStaysWhenTheScreenTurns() {
        login("rail@example.com", "rail123")
        // Uses the activity controller instead of start() because recreate() needs the controller.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.get().findNavController(R.id.nav_host_fragment).navigate(R.id.nav_rail_management)
        settle { railAdapter(screen.get()).itemCount > 0 }
        row(screen.get(), "MR1001").findViewById<View>(R.id.bt_status).performClick()
        pause()
        val shown = stageCounts(screen.get())
        // recreate() destroys and rebuilds the activity as a configuration change does. The next
        // check expects the rebuilt sheet to show the same counts.
        screen.recreate()
        pause()
        assertEquals(shown, stageCounts(screen.get()))
    }

    @Test
    fun railDetailsSearchStagesAndMap() {
        val main = openRail("rail@example.com", "rail123")
        row(main, "MR1001").findViewById<View>(R.id.vehicleinfo).performClick()
        val details = next(main, RailDetailActivity::class.java)
        val list = details.findViewById<RecyclerView>(R.id.lv_consignments)
        // Waits until the details list holds one card per backend vehicle of MR1001.
        settle { list.adapter!!.itemCount == vehicles("MR1001").size }
        assertTrue(TestSupport.text(details).contains("RAIL-77"))

        val search = details.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        // The query is lower case. The next line expects exactly one matching card.
        search.setQuery("fnr-55501", false)
        settle { list.adapter!!.itemCount == 1 }
        pause(2)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(TestSupport.text(details).contains("MA3EWDE1S00100004"))

        card.findViewById<View>(R.id.ic_circle).performClick()
        // Tapping ic_circle shows the dispatch label. The expected time is built with
        // Util.formatDateTime on the backend field, so the test follows the app's own formatting.
        assertEquals("Dispatch from Loading Yard", card.findViewById<TextView>(R.id.lbl_dispatch_datetime).text.toString())
        val rakeTime = vehicle("MA3EWDE1S00100004").getString("expected_rake_dispatch_date")
        assertEquals(Util.formatDateTime(rakeTime), card.findViewById<TextView>(R.id.tv_dispatch_datetime).text.toString())
        card.findViewById<View>(R.id.ic_circle1).performClick()
        assertEquals("Destination Yard Reached On", card.findViewById<TextView>(R.id.lbl_reached_on_datetime).text.toString())

        card.findViewById<View>(R.id.ic_map).performClick()
        val map = shadowOf(details).nextStartedActivity
        assertEquals(MapActivity::class.java.name, map.component?.className)
        // The map screen gets type "rail" and the card's record under "truck".
        assertEquals("rail", map.getStringExtra("type"))
        assertEquals("MA3EWDE1S00100004", (map.getSerializableExtra("truck") as RailDetails.Records).vehicle_no)
    }

    /** Taps the screen's add-VIN button and returns the scanner screen it opens, with its request. */
    private fun <T : Activity> scanner(from: Activity, type: Class<T>): Pair<T, Intent> {
        // The button is found by its shown text. !! fails if the screen has no "Add VIN" view.
        withText(from.window.decorView, "Add VIN")!!.performClick()
        // nextStartedActivityForResult keeps the request intent, which is needed later to route
        // the result back with the same request code.
        val request = shadowOf(from).nextStartedActivityForResult.intent
        assertEquals(type.name, request.component?.className)
        return Robolectric.buildActivity(type, request).setup().get() to request
    }

    /** Hands the scanner screen's result back to the screen that asked for it. */
    private fun returnResult(scanner: Activity, request: Intent, to: Activity) {
        // The scanner must have called finish() after setting its result. Otherwise there is
        // nothing to return.
        assertTrue(scanner.isFinishing)
        // receiveResult delivers the scanner's code and intent to the caller's onActivityResult
        // for this request.
        shadowOf(to).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        pause(2)
    }

    /** Hands [code] to the scanner view as its decoder thread does when it reads a barcode. */
    private fun scan(view: DecoratedBarcodeView, code: String) {
        // resultHandler is private in BarcodeView, so reflection is used. A zxing_decode_succeeded
        // message whose obj is a BarcodeResult is what the decode path posts on a successful read.
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(view.barcodeView) as Handler
        // The Result carries no raw bytes and no points, only the text and the CODE_128 format.
        // sendToTarget queues it on the main looper, and pause(2) lets it run.
        Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result(code, null, null, BarcodeFormat.CODE_128), null)).sendToTarget()
        pause(2)
    }

    /** Scans [vin] with the zxing reader screen the caller opens, and returns it to the caller. */
    private fun scanVin(from: Activity, vin: String) {
        val (reader, request) = scanner(from, BarcodeReaderActivity::class.java)
        scan(reader.findViewById(R.id.zxing_barcode_scanner), vin)
        returnResult(reader, request, from)
    }

    /** Types a VIN on the ML scanner screen, picks [dealer] and submits. */
    private fun addFirstMileVin(first: FirstMileBatchActivity, vin: String, dealer: String) {
        val (ml, request) = scanner(first, MLBarcodeActivity::class.java)
        val dealers = ml.findViewById<AutoCompleteTextView>(R.id.at_dealer_code)
        // The ML screen's dealer list must have exactly two entries, the same count the first-mile
        // test waits for in the MSIL Dealers rows.
        settle { dealers.adapter != null && dealers.adapter.count == 2 }
        ml.findViewById<EditText>(R.id.et_vin).setText(vin)
        // Sets the adapter's own string for the dealer, so the text matches the "code - name"
        // entry exactly. first throws if the dealer is absent.
        dealers.setText(dealers.adapter.getItem((0 until dealers.adapter.count).first { dealers.adapter.getItem(it) == dealer }).toString())
        ml.findViewById<View>(R.id.btn_submit).performClick()
        returnResult(ml, request, first)
    }

    @Test
    fun firstMileBatchSubmitsDealersOfficerTrailerVinsAndTime() {
        val main = openRail("rail@example.com", "rail123")
        val first = open(main, "MR1001", "First Mile Batch", FirstMileBatchActivity::class.java)
        assertTrue(TestSupport.text(first).contains("First Mile Batch"))
        // Waits for the two MSIL dealers in Room before any VIN is added, so the dealer picker on
        // the scanner screen has them.
        settle { column(first, "select dealer_name from Dealers where oem_code = 'MSIL'").size == 2 }

        val officer = first.findViewById<AutoCompleteTextView>(R.id.at_loading_officer)
        // Three officers, matching the three rows in LoadingOfficers.
        settle { officer.adapter != null && officer.adapter.count == 3 }
        officer.setText(officer.adapter.getItem(0).toString())
        val officerName = officer.text.toString()
        val trailer = first.findViewById<AutoCompleteTextView>(R.id.et_trail_no)
        // A partial lower-case number filters the trailer suggestions down to one, which shows the
        // filter ignores case. The full number is then typed.
        trailer.setText("gh4002")
        settle { trailer.adapter != null && trailer.adapter.count == 1 }
        assertEquals("TN09GH4002", trailer.adapter.getItem(0))
        trailer.setText("TN09GH4002")
        first.findViewById<EditText>(R.id.et_tos_no).setText("TOS-77")

        // VINs are added in this order. The body check below expects the same order in "vins", and
        // the "code - name" dealer entry split into dealer_code and dealer_name.
        addFirstMileVin(first, "MA3EWDE1S00100009", "D-M02 - Koramangala Motors")
        addFirstMileVin(first, "MA3EWDE1S00100001", "D-M01 - Whitefield Maruti Arena")
        settle { first.findViewById<RecyclerView>(R.id.lv_vins).adapter!!.itemCount == 2 }
        pickDateTime(first, first.findViewById(R.id.et_time_of_dispatch), 2024, 2, 5, 9, 5)
        // Month index 2 and day 5 appear as "05-03-…": the field uses day-month-year with hours
        // and minutes, and the same string is sent as dispatch_time.
        assertEquals("05-03-2024 09:05", first.findViewById<EditText>(R.id.et_time_of_dispatch).text.toString())

        first.findViewById<View>(R.id.btn_submit).performClick()
        confirmSuccess()
        assertTrue(first.isFinishing)
        val body = sent("/foxtrot/dashboard/savemobilefirstmiledata")
        assertEquals("MR1001", body.getString("master_ref_no"))
        assertEquals("05-03-2024 09:05", body.getString("dispatch_time"))
        assertEquals("TN09GH4002", body.getString("trailerno"))
        assertEquals("TOS-77", body.getString("tos_no"))
        assertEquals(officerName, body.getString("loading_officer_name"))
        assertEquals("rail@example.com", body.getString("email"))
        val vins = body.getJSONArray("vins")
        assertEquals(2, vins.length())
        assertEquals("MA3EWDE1S00100009", vins.getJSONObject(0).getString("vin"))
        assertEquals("D-M02", vins.getJSONObject(0).getString("dealer_code"))
        assertEquals("Koramangala Motors", vins.getJSONObject(0).getString("dealer_name"))
        val stored = vehicle("MA3EWDE1S00100009")
        // Submitting moves the vehicle to stage "intransitloading" in the backend and stores the
        // dealer code as bill_to_party.
        assertEquals("intransitloading", stored.getString("stage"))
        assertEquals("D-M02", stored.getString("bill_to_party"))
    }

    @Test
    fun lastMileBatchSubmitsTruckVinsAndTime() {
        val main = openRail("rail@example.com", "rail123")
        // Last Mile reuses FirstMileBatchActivity. Here at_loading_officer holds truck numbers,
        // two of them.
        val last = open(main, "MR1001", "Last Mile Batch", FirstMileBatchActivity::class.java)
        assertTrue(TestSupport.text(last).contains("Last Mile Batch"))
        val truck = last.findViewById<AutoCompleteTextView>(R.id.at_loading_officer)
        settle { truck.adapter != null && truck.adapter.count == 2 }
        assertEquals("TN09DM0002", truck.adapter.getItem(1))
        truck.setText("TN09DM0002")
        last.findViewById<EditText>(R.id.et_trail_no).setText("TN09GH4001")
        scanVin(last, "MA3EWDE1S00100005")
        scanVin(last, "MA3EWDE1S00100004")
        // Month index 11 is sent as month 12 in dispatch_time.
        pickDateTime(last, last.findViewById(R.id.et_time_of_dispatch), 2024, 11, 31, 23, 59)

        last.findViewById<View>(R.id.btn_submit).performClick()
        confirmSuccess()
        val body = sent("/foxtrot/dashboard/savemobilelastmiledata")
        // The VINs are sent in scan order.
        assertEquals("[\"MA3EWDE1S00100005\",\"MA3EWDE1S00100004\"]", body.getJSONArray("vins").toString())
        assertEquals("TN09DM0002", body.getString("gps_truck_no"))
        assertEquals("TN09GH4001", body.getString("trailerno"))
        assertEquals("31-12-2024 23:59", body.getString("dispatch_time"))
        assertEquals("intransitdealer", vehicle("MA3EWDE1S00100005").getString("stage"))
    }

    @Test
    fun rakeAssignSendsStartedAndScannedVinsDeviceFnrAndTime() {
        val main = openRail("rail@example.com", "rail123")
        val rake = open(main, "MR1001", "Rake Assign", RakeAssignActivity::class.java)
        // VINs already at stage "startrail" are preloaded into the rake list before any scan.
        val started = vehicles("MR1001").filter { it.getString("stage") == "startrail" }.map { it.getString("vehicle_no") }
        val vins = rake.findViewById<RecyclerView>(R.id.lv_vins)
        settle { vins.adapter!!.itemCount == started.size }
        assertTrue(started.isNotEmpty() && TestSupport.text(rake).contains(started[0]))
        scanVin(rake, "MA3EWDE1S00100002")
        // The scanned VIN is added to the preloaded ones, so the count rises by exactly one.
        settle { vins.adapter!!.itemCount == started.size + 1 }

        val device = rake.findViewById<AutoCompleteTextView>(R.id.at_gps_device)
        settle { device.adapter != null && device.adapter.count == 2 }
        device.setText(device.adapter.getItem(0).toString())
        rake.findViewById<EditText>(R.id.et_fnr_no).setText("FNR-9001")
        pickDateTime(rake, rake.findViewById(R.id.et_time_of_dispatch), 2024, 2, 5, 9, 5)

        rake.findViewById<View>(R.id.btn_submit).performClick()
        confirmSuccess()
        assertTrue(rake.isFinishing)
        val body = sent("/foxtrot/dashboard/savemobilerakeassigndata")
        // The sent order is the preloaded VINs first, then the scanned one, compared as list
        // strings.
        assertEquals((started + "MA3EWDE1S00100002").toString(), (0 until body.getJSONArray("vins").length()).map { body.getJSONArray("vins").getString(it) }.toString())
        assertEquals("FNR-9001", body.getString("fnr_no"))
        assertEquals(device.text.toString(), body.getString("gpsdeviceid"))
        // Rake dispatch_time uses year-month-day order, unlike the day-first format of the batch
        // and yard screens.
        assertEquals("2024-03-05 09:05", body.getString("dispatch_time"))
        assertEquals("rakeassign", vehicle("MA3EWDE1S00100002").getString("stage"))
        // The FNR is also stored on the vehicles that were already started, not only on the
        // scanned one.
        assertEquals("FNR-9001", vehicle(started[0]).getString("fnr_no"))
    }

    @Test
    fun eachYardEventGoesToItsEndpointAndField() {
        val main = openRail("rail@example.com", "rail123")
        val events = listOf(
            Triple("Loading Yard Arrival", "savemobileloadingyardarrivals", "loading_yard_reached_on"),
            Triple("Unloading at Loading Yard", "savemobileunloadingatloadingyard", "unloading_at_loading_yard_on"),
            Triple("Start Rail Loading", "savemobilerailloadingstartat", "start_rail_loading_at"),
            Triple("Destination Yard Arrival", "savemobiledestinationyardarrivals", "destination_yard_reachedon"),
            Triple("Unloading at Destination Yard", "savemobileunloadvehicles", "unloading_time"),
            Triple("Confirm Delivered", "mobileUpdateAllConfirmDeliveredStatus", "confirm_delivery_date"))
        // stages lines up by index with events: the stage each endpoint leaves the VIN in.
        val stages = listOf("atloading", "unloadingatloading", "startrail", "atdestination", "unloadatdestination", "delivered")
        // The same VIN passes through all six events in order, so each pass depends on the stage
        // the previous one left.
        events.forEachIndexed { i, (title, endpoint, field) ->
            val yard = open(main, "MR1001", title, YardArrivalActivity::class.java)
            scanVin(yard, "MA3EWDE1S00100001")
            // Day i+1 and minute i make each pass send a different time. For i=2 the expected
            // string is "03-01-2024 10:02". The "0" prefixes in the expected string hold only
            // while i+1 and i stay single digits, as they do for six events.
            pickDateTime(yard, yard.findViewById(R.id.et_reached), 2024, 0, i + 1, 10, i)
            yard.findViewById<View>(R.id.btn_submit).performClick()
            confirmSuccess()
            assertTrue(yard.isFinishing)
            val body = sent("/foxtrot/dashboard/$endpoint")
            assertEquals("0${i + 1}-01-2024 10:0$i", body.getString(field))
            assertEquals("[\"MA3EWDE1S00100001\"]", body.getJSONArray("vins").toString())
            assertEquals(stages[i], vehicle("MA3EWDE1S00100001").getString("stage"))
        }
    }

    /** Picks [entry] from the suggestions of [field] (its adapter). */
    private fun choose(field: AutoCompleteTextView, entry: String) {
        // Waits until the entry is among the suggestions, then only sets the text. Unlike
        // tapSuggestion, this does not run the field's item click listener.
        settle { field.adapter != null && (0 until field.adapter.count).any { field.adapter.getItem(it) == entry } }
        field.setText(entry)
        pause(2)
    }

    @Test
    fun createTripSendsCodesAndTheTripIsListed() {
        val main = openRail("rail@example.com", "rail123")
        // Plants must be in Room before the create screen opens, because its plant picker is
        // filled from them.
        settle { column(main, "select plant_location_code from Plants").size == 3 }
        main.findViewById<View>(R.id.add_fab).performClick()
        val create = next(main, CreateTripActivity::class.java)
        create.findViewById<EditText>(R.id.et_rail_no).setText("RAIL-500")
        choose(create.findViewById(R.id.at_oem), "MSIL - Maruti Suzuki")
        val plants = create.findViewById<AutoCompleteTextView>(R.id.at_plant_code)
        // After the OEM is chosen, the plant suggestions narrow to two.
        settle { plants.adapter != null && plants.adapter.count == 2 }
        // The plant is picked by its label prefix. The body check expects only the code P-MS-02,
        // so the screen maps the "name - code" label to its code.
        choose(plants, (0 until 2).map { plants.adapter.getItem(it).toString() }.first { it.startsWith("Gurgaon Plant - ") })
        choose(create.findViewById(R.id.at_loading_rail_yard), "Farukhnagar Rail Yard")
        choose(create.findViewById(R.id.at_unloading_rail_yard), "Whitefield Rail Yard")

        create.findViewById<View>(R.id.btn_submit).performClick()
        confirmSuccess()
        assertTrue(create.isFinishing)
        val body = sent("/foxtrot/dashboard/savemobilerailsummary")
        assertEquals("MSIL", body.getString("oem_code"))
        assertEquals("P-MS-02", body.getString("plant_code"))
        assertEquals("Farukhnagar Rail Yard", body.getString("loading_yard"))
        assertEquals("Whitefield Rail Yard", body.getString("unloading_yard"))
        assertEquals("RAIL-500", body.getString("rail_no"))

        refresh(main)
        // The refreshed list must contain the new rail number with the picked plant as
        // source_name.
        settle { railAdapter(main).filteredItems!!.any { it.rail_no == "RAIL-500" && it.source_name == "Gurgaon Plant" } }
    }

    /** Picks the suggestion [entry] from the drop-down of [field], as a tap on it does. */
    private fun tapSuggestion(field: AutoCompleteTextView, entry: String) {
        // Focus and showDropDown build the suggestion popup. listSelection marks the entry, and
        // performCompletion acts on it as a tap, running the item click listener that loads the
        // map URL.
        field.requestFocus()
        field.showDropDown()
        pause(2)
        field.listSelection = (0 until field.adapter.count).first { field.adapter.getItem(it) == entry }
        field.performCompletion()
        pause(2)
    }

    @Test
    fun railMapLoadsThePickedTruckOrDevice() {
        val main = openRail("rail@example.com", "rail123")
        main.findViewById<View>(R.id.bt_map).performClick()
        val map = next(main, RailMapActivity::class.java)
        // Waits for the device-trucks request and for the view model's devices LiveData to hold a
        // value, since both pickers read from it.
        settle { calls("/foxtrot/dashboard/mobiledevicetrucks") > 0 && map.binding!!.viewModel!!.devices.value != null }
        val web = map.findViewById<WebView>(R.id.wv_map)

        map.findViewById<View>(R.id.rb_truck).performClick()
        val truck = map.findViewById<AutoCompleteTextView>(R.id.at_truck_no)
        assertEquals(View.VISIBLE, map.findViewById<View>(R.id.tl_truck_no).visibility)
        tapSuggestion(truck, "TN09GH4001")
        // A truck search loads …/trucklocation/<truck>/0, with 0 in the device slot. The failure
        // message shows the actual URL.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("/trucklocation/TN09GH4001/0"))

        map.findViewById<View>(R.id.rb_device).performClick()
        // Switching to device hides the truck field, and the URL then takes the form 0/<device>.
        assertEquals(View.GONE, map.findViewById<View>(R.id.tl_truck_no).visibility)
        tapSuggestion(map.findViewById(R.id.at_device), "RK-DEV-01")
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("/trucklocation/0/RK-DEV-01"))
    }

    @Test
    fun scannerScreensReturnTheirCodesAndRailOptionsOpenTheirScreens() {
        val main = openRail("rail@example.com", "rail123")
        val first = open(main, "MR1001", "First Mile Batch", FirstMileBatchActivity::class.java)
        settle { column(first, "select dealer_name from Dealers where oem_code = 'MSIL'").size == 2 }

        // the zxing VIN + dealer screen, asked for a VIN the way the first-mile screen asks
        first.startActivityForResult(Intent(first, BarcodeActivity::class.java).putExtra("oem", "MSIL"), 100)
        val request = shadowOf(first).nextStartedActivityForResult.intent
        val barcode = Robolectric.buildActivity(BarcodeActivity::class.java, request).setup().get()
        scan(barcode.findViewById(R.id.zxing_barcode_scanner), "MA3EWDE1S00100008")
        // A successful scan writes the code into et_vin.
        assertEquals("MA3EWDE1S00100008", barcode.findViewById<EditText>(R.id.et_vin).text.toString())
        // The dealer field is reached through its TextInputLayout's editText.
        val dealer = (barcode.findViewById<View>(R.id.tl_dealer_code) as TextInputLayout).editText as AutoCompleteTextView
        choose(dealer, "D-M01 - Whitefield Maruti Arena")
        withText(barcode.window.decorView, "Submit")!!.performClick()
        returnResult(barcode, request, first)
        assertTrue(TestSupport.text(first).contains("MA3EWDE1S00100008"))
        assertTrue(TestSupport.text(first).contains("D-M01 - Whitefield Maruti Arena"))

        // the one-code reader screen answers SCAN_RESULT
        val (reader, readerRequest) = scanner(open(main, "MR1001", "Rake Assign", RakeAssignActivity::class.java), BarcodeReaderActivity::class.java)
        scan(reader.findViewById(R.id.zxing_barcode_scanner), "MA3EWDE1S00100003")
        // The reader sets RESULT_OK with the code in SCAN_RESULT as soon as it scans, so its
        // result is read directly without returnResult.
        assertEquals(Activity.RESULT_OK, shadowOf(reader).resultCode)
        assertEquals("MA3EWDE1S00100003", shadowOf(reader).resultIntent.getStringExtra("SCAN_RESULT"))
        assertTrue(readerRequest.component!!.className.endsWith("BarcodeReaderActivity"))

        // the options screen of a trip
        val trip = railAdapter(main).filteredItems!!.first { it.master_ref_no == "MR1001" }
        // The trip record travels as a Serializable "item" extra, as the row menu sends it.
        val options = Robolectric.buildActivity(RailOptionsActivity::class.java,
            Intent(main, RailOptionsActivity::class.java).putExtra("item", trip)).setup().get()
        assertTrue(TestSupport.text(options).contains("MR1001"))
        // Rake Assign sends no "type" extra, so null is expected for it.
        val expected = listOf(
            Triple("First Mile Batch", FirstMileBatchActivity::class.java, "first"),
            Triple("Last Mile Batch", FirstMileBatchActivity::class.java, "last"),
            Triple("Loading Yard Arrival", YardArrivalActivity::class.java, "loading"),
            Triple("Rake Assign", RakeAssignActivity::class.java, null),
            Triple("Destination Yard Arrival", YardArrivalActivity::class.java, "destination"),
            Triple("Unloading at Destination Yard", YardArrivalActivity::class.java, "unload"))
        for ((button, screen, type) in expected) {
            withText(options.window.decorView, button)!!.performClick()
            val started = shadowOf(options).nextStartedActivity
            // The button title is passed as the assertion message, so a failure names the option.
            assertEquals(button, screen.name, started.component?.className)
            assertEquals(button, type, started.getStringExtra("type"))
            assertEquals("MR1001", (started.getSerializableExtra("item") as RailBean.Records).master_ref_no)
        }
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    fun emptyTripListSaysSoAndItsRefreshEnds() {
        // This user has no rail trips, so the test uses start() instead of openRail, whose wait
        // needs at least one trip.
        login("transporter@example.com", "pass123")
        val main = start()
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_rail_management)
        assertTrue(TestSupport.shows(main, "No data available"))
        assertEquals(0, railAdapter(main).itemCount)
        // Refresh must still end on an empty list: refresh() waits for isRefreshing to turn false.
        refresh(main)
    }

    @Test
    fun actionsFollowTheUsersRoles() {
        val loading = openRail("loading@example.com", "load123")
        // The loading user gets only the loading-side actions, and the unloading user gets the
        // rest. Neither sees the add button.
        assertEquals(listOf("Loading Yard Arrival", "Unloading at Loading Yard", "Start Rail Loading", "Rake Assign"), actions(loading, "MR1001"))
        assertEquals(View.GONE, loading.findViewById<View>(R.id.add_fab).visibility)
        val unloading = openRail("unloading@example.com", "unload123")
        assertEquals(listOf("Destination Yard Arrival", "Unloading at Destination Yard", "Last Mile Batch", "Confirm Delivered"),
            actions(unloading, "MR1001"))
        assertEquals(View.GONE, unloading.findViewById<View>(R.id.add_fab).visibility)
    }

    @Test
    fun kiaLastMileTakesTheTruckAndAllowedVinsFromTheFirstScan() {
        val main = openRail("kia_rail@example.com", "kia123")
        // A KIA user's list holds only KIA trips.
        assertTrue(railAdapter(main).items!!.all { it.oem_code == "KIA" })
        // The dummytrucks count is recorded here, and the check at the end expects it unchanged:
        // the KIA last mile takes its truck from the first scan.
        val dummyCalls = calls("/foxtrot/dashboard/dummytrucks")
        val last = open(main, "MR1002", "Last Mile Batch", FirstMileBatchActivity::class.java)
        scanVin(last, "KNAKU81ABP5000001")
        val truck = last.findViewById<AutoCompleteTextView>(R.id.at_loading_officer)
        // After the first scan, the truck field fills itself from that VIN.
        settle { truck.text.toString() == "KA01DM9001" }
        scanVin(last, "KNAKU81ABP5000003")
        // A VIN outside the allowed set is refused with "VIN Not matched" and is not listed. Only
        // the two accepted VINs remain.
        assertEquals("VIN Not matched", sweetText())
        scanVin(last, "KNAKU81ABP5000002")
        settle { last.findViewById<RecyclerView>(R.id.lv_vins).adapter!!.itemCount == 2 }
        last.findViewById<EditText>(R.id.et_trail_no).setText("KA05TR1234")

        last.findViewById<View>(R.id.btn_submit).performClick()
        confirmSuccess()
        val body = sent("/foxtrot/dashboard/savemobilelastmiledata")
        assertEquals("[\"KNAKU81ABP5000001\",\"KNAKU81ABP5000002\"]", body.getJSONArray("vins").toString())
        assertEquals("KA01DM9001", body.getString("gps_truck_no"))
        assertEquals(dummyCalls, calls("/foxtrot/dashboard/dummytrucks"))
    }

    @Test
    fun yardChecksStopTheSubmitAndARefusalKeepsTheScreen() {
        val main = openRail("rail@example.com", "rail123")
        val yard = open(main, "MR1001", "Loading Yard Arrival", YardArrivalActivity::class.java)
        val path = "/foxtrot/dashboard/savemobileloadingyardarrivals"
        val before = calls(path)
        // Submitting with no VINs only shows the alert. A second scan of the same VIN shows the
        // duplicate alert. Neither sends a request, as the call count shows.
        yard.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("Please scan VIN Number to Proceed", sweetText())
        scanVin(yard, "KNAKU81ABP5000003")
        scanVin(yard, "KNAKU81ABP5000003")
        assertEquals("Duplicate VINs not allowed", sweetText())
        assertEquals(before, calls(path))

        yard.findViewById<View>(R.id.btn_submit).performClick()
        // The server refuses the VIN for this trip, and the alert text starts with the reason. The
        // screen stays open and the vehicle's stage is unchanged.
        settle { calls(path) > before && sweetText().startsWith("Not in trip MR1001") }
        assertFalse(yard.isFinishing)
        assertFalse(vehicle("KNAKU81ABP5000003").getString("stage") == "atloading")

        // The VINs kept on going back come back for the same trip only.
        yard.onBackPressed()
        val other = open(main, "MR1002", "Loading Yard Arrival", YardArrivalActivity::class.java)
        assertEquals(View.VISIBLE, other.findViewById<View>(R.id.tv_no_vins).visibility)
        val same = open(main, "MR1001", "Loading Yard Arrival", YardArrivalActivity::class.java)
        assertEquals(View.GONE, same.findViewById<View>(R.id.tv_no_vins).visibility)
    }
}
