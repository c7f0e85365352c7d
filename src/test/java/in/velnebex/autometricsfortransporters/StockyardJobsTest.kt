/*
 * Runs the stockyard screens of the app under Robolectric against a backend reached over HTTP, and
 * checks both what the screens show and what the backend ends up storing. Each test first brings
 * the backend to its starting state with direct form posts (post), then logs in and opens the app
 * (openYard) or one of its screens. It drives views through clicks, typed text, private fields
 * read by reflection and Robolectric shadows, and reads the backend's records back through
 * reflection (yardVin, vacantCells). The helpers share no fields; they rely on Robolectric's
 * latest dialog, latest toast and next started activity, so each must be called right after the
 * action that produces what it reads. A VIN's status moves from 1 to 4 as it is gated in, bayed
 * in, bayed out and gated out.
 */
package `in`.velnebex.autometricsfortransporters

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.PopupMenu
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import backend.StandInBackend
import host.AppTestRunner
import `in`.velnebex.autometricsfortransporters.TestSupport.calls
import `in`.velnebex.autometricsfortransporters.TestSupport.pause
import `in`.velnebex.autometricsfortransporters.TestSupport.sent
import `in`.velnebex.autometricsfortransporters.TestSupport.settle
import `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement.BottomStatusFragment
import `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement.BulkUploadBayoutFragment
import `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement.CameraxTakePictureActivity
import `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement.GateOutActivity
import `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement.MenusFragment
import `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement.RakeNumberSearchDialog
import `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement.SmsDashboardFragment
import `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement.StockyardGateInOutActivity
import `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement.StockyardManagementFragment
import `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement.TakePictureActivity
import `in`.velnebex.autometricsfortransporters.ui.stockyardmanagement.VInScannerActivity

import cn.pedant.SweetAlert.SweetAlertDialog
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

import java.io.ByteArrayInputStream
import java.io.File

/**
 * Tests change the backend's records by posting to it, so a test that needs rows of its own uses
 * VINs from newVin.
 */
@RunWith(AppTestRunner::class)
class StockyardJobsTest {

    /**
     * The endpoint the VIN list loads from; openYard counts calls to it to tell when loading has
     * finished.
     */
    private val listPath = "/stockYardManagementDataSendMobile"

    /** Logs in as the yard user and starts the app, which opens on the VIN list once it has loaded. */
    private fun openYard(): MainActivity {
        // Logging in comes first, so that the app opens on the yard user's screens.
        TestSupport.login("stockyard@example.com", "yard123")
        // The count is taken before the start, so that the wait below counts only the calls this
        // start makes.
        val before = calls(listPath)
        val main = TestSupport.start()
        // Waits for at least two new calls to the list endpoint: with 5 calls before, it waits for
        // 7.
        settle { calls(listPath) >= before + 2 }
        // Gives the replies time to be drawn before the caller reads the list.
        pause()
        return main
    }

    /**
     * The nav host's child fragment manager holds the shown destination at index 0; this throws
     * when the activity has no nav host fragment.
     */
    private fun current(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0]

    /** Lays a list out on a tall screen, so that every row is shown, and returns its rows. */
    private fun shown(rv: RecyclerView): List<View> {
        // The exact 20000 px height makes the RecyclerView bind every row instead of only those
        // that fit a phone screen; rows past 20000 px would still be left out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        // Children are returned in layout order, which follows the adapter's order.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The VINs the VIN list shows. */
    private fun rows(rv: RecyclerView) = shown(rv).map { it.findViewById<TextView>(R.id.vin_no).text.toString() }

    /** Types [item] into an autocomplete field and taps it in the dropdown, as a user does. */
    private fun pick(field: AutoCompleteTextView, item: String) {
        // Setting the text starts the field's filtering, whose results the dropdown shows.
        field.setText(item)
        // The filter runs off the click path, so the dropdown is opened only after this pause.
        pause(5)
        field.showDropDown()
        pause(2)
        // Throws NoSuchElementException when the filtered adapter does not offer [item], so the
        // item must be among the field's choices.
        val index = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == item }
        // The private popup field is read by reflection because a click on its list is what runs
        // the field's item-click handling, just as a real tap in the dropdown would.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
        popup.performItemClick(index)
        pause(2)
    }

    /** A pull-to-refresh gesture ends in the layout's refresh listener (its spinner animation needs drawing). */
    private fun pull(swipe: SwipeRefreshLayout) {
        // The private listener is invoked directly; this does not change isRefreshing, so callers
        // that wait on the spinner must set it themselves.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * The search box is the action view of the toolbar's search item, so it exists only once the
     * options menu has been created.
     */
    private fun searchView(main: MainActivity) =
        main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView

    /** Pulls the list to refresh and waits for the reply. */
    private fun refresh(main: MainActivity) {
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipre_refresh_layout)
        // The spinner is turned on first, so that the wait below ends only once the app has
        // handled the reply and turned it off.
        swipe.isRefreshing = true
        pull(swipe)
        settle { !swipe.isRefreshing }
    }

    /** Refreshes the list, searches for [vin] and returns its row. */
    private fun rowOf(main: MainActivity, vin: String): View {
        // The list is reloaded first, so that the row reflects the backend's latest state for the
        // VIN.
        refresh(main)
        val rv = main.findViewById<RecyclerView>(R.id.stock_recycler)
        // The query is cleared before being set, so that searching for the same VIN twice still
        // counts as a change and the filter runs again.
        searchView(main).setQuery("", false)
        searchView(main).setQuery(vin, false)
        // Waits until the VIN is the only row left; a VIN missing from the list keeps the wait
        // from ending.
        settle { rows(rv) == listOf(vin) }
        return rv.getChildAt(0)
    }

    /** Opens the row's action menu and returns it with the actions it offers. */
    private fun actions(main: MainActivity, vin: String): Pair<PopupMenu, List<Int>> {
        // The row's actions button opens a PopupMenu, which Robolectric records as the latest one.
        rowOf(main, vin).findViewById<View>(R.id.bt_actions).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Only visible items are kept, in the fixed order bay in, bay out, gate out, sign: a
        // gated-in VIN yields [bay_in, sign].
        return menu to listOf(R.id.bay_in, R.id.bay_out, R.id.gate_out, R.id.sign).filter { menu.menu.findItem(it).isVisible }
    }

    /** The text of the SweetAlert dialog shown last, "" when none is up (the loading one has none). */
    private fun alert(): String {
        // Any other kind of dialog shown last counts as no alert, giving "".
        val dialog = ShadowDialog.getLatestDialog() as? SweetAlertDialog ?: return ""
        // A dialog that was shown and then closed also gives "", so a wait on a given text ends
        // only while that alert is up.
        return if (dialog.isShowing) "" + dialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text)?.text else ""
    }

    /** Waits for the success dialog and taps its OK. */
    private fun success() {
        // Waits for the alert whose text is exactly "Success!", which the app shows once the
        // backend accepts the request.
        settle { alert() == "Success!" }
        // The confirm button is looked up on the latest dialog, which the wait above has just
        // shown to be the success alert.
        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        pause(5)
    }

    /** Waits for the success dialog of [activity] and taps its OK, which closes the screen. */
    private fun confirm(activity: Activity) {
        success()
        // The screen must close itself when OK is tapped; an alert that leaves it open fails here.
        assertTrue(activity.isFinishing)
    }

    /** The stand-in's data, read by reflection (its Jackson classes live outside the sandbox). */
    private fun storeJson(method: String, vararg args: String): String {
        // The store is typed as Any and used only by reflection, so no class of the backend is
        // referenced at compile time.
        val store: Any = TestSupport.backend.store()
        // Looks up a method that takes one String per argument, calls it, and turns the result
        // into text; a null result becomes the text "null", which the gate-in test checks for a
        // VIN never sent.
        return store.javaClass.getMethod(method, *args.map { String::class.java }.toTypedArray()).invoke(store, *args).let { "" + it }
    }

    /**
     * A VIN the store does not hold gives the text "null", which JSONObject cannot parse, so the
     * VIN must exist in the backend.
     */
    private fun yardVin(vin: String) = JSONObject(storeJson("stockyardVin", vin))

    private fun vacantCells(): List<String> {
        // Every parking cell is listed, taken or not, in the order the store returns them.
        val cells = JSONArray(storeJson("parkingCells"))
        // A cell counts as vacant when its vin_number is missing or empty, since optString gives
        // "" for both: cells A1 (no VIN) and A2 (with a VIN) give [A1].
        return (0 until cells.length()).map { cells.getJSONObject(it) }.filter { it.optString("vin_number").isEmpty() }.map { it.getString("parking_cell") }
    }

    /** What the app last sent to [path]. */

    /** Draws a stroke on the signature pad. */
    private fun draw(pad: View) {
        // All four events share one down time, and their event times rise by 30 ms, so the pad
        // sees one continuous stroke.
        val t = SystemClock.uptimeMillis()
        // The stroke runs from (10, 10) to (160, 100) in the pad's own coordinates, so the pad
        // must be at least that big to record all of it.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_MOVE, 120f, 90f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, 160f, 100f, 0))
    }

    /** Taps the menu tile [label] of the stockyard menu. */
    private fun tile(main: MainActivity, label: String) {
        // The menu is laid out tall first, so every tile is found; a label no tile shows throws
        // NoSuchElementException.
        val tile = shown(main.findViewById(R.id.rv_menu)).first { it.findViewById<TextView>(R.id.tv_text).text == label }
        // The click goes to the card inside the tile, since that card is the view that handles
        // taps.
        tile.findViewById<View>(R.id.cv_cardview).performClick()
        pause(5)
    }

    /** Opens the stockyard menu and taps [label], returning the screen it starts. */
    private fun <T : Activity> fromMenu(label: String, type: Class<T>): ActivityController<T> {
        val main = openYard()
        // Opens the stockyard menu by navigation, the same destination the menu button leads to.
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_stock_menu)
        pause(5)
        tile(main, label)
        // The tiles used here start an activity instead of navigating, so the screen is taken from
        // the intent Robolectric recorded.
        val intent = shadowOf(main).nextStartedActivity
        // Checks that the tile led to the expected screen before building it.
        assertEquals(type.name, intent.component!!.className)
        // The screen is built from the very intent the tile sent, so extras such as "type" reach
        // it; setup runs its create, start and resume steps.
        val screen = Robolectric.buildActivity(type, intent).setup()
        // Lets the new screen's first requests and drawing finish before the test uses it.
        pause()
        return screen
    }

    /**
     * Taps [button] of the screen, which waits for a result from the screen it starts, and lets
     * the user finish that screen with [act]; the caller stops meanwhile and gets the result back.
     */
    private fun <T : Activity> returnFrom(screen: ActivityController<*>, button: Int, type: Class<T>, act: (T) -> Unit) {
        val caller = screen.get()
        // The button must start its screen with startActivityForResult; a plain start leaves no
        // request to read below.
        caller.findViewById<View>(button).performClick()
        // The request keeps the intent the result must be matched with when it is handed back.
        val request = shadowOf(caller).nextStartedActivityForResult
        assertEquals(type.name, request.intent.component!!.className)
        // The caller is paused and stopped as Android would do while another screen covers it.
        screen.pause().stop()
        val callee = Robolectric.buildActivity(type, request.intent).setup().get()
        // The callee is told who called it, so that its result has somewhere to go.
        shadowOf(callee).setCallingActivity(caller.componentName)
        pause()
        act(callee)
        // [act] must leave the callee finishing, since only a closed screen hands back its result.
        assertTrue(callee.isFinishing)
        // Restart, then the result, then resume mirrors Android's order, in which onActivityResult
        // runs before the caller is shown again.
        screen.restart()
        // The callee's recorded result code and data are delivered to the caller as its answer to
        // the request.
        shadowOf(caller).receiveResult(request.intent, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)
        screen.resume()
        pause(5)
    }

    /** Scans [vin] in the VIN scanner opened by [screen]'s scan button. */
    private fun scan(screen: ActivityController<*>, vin: String) = returnFrom(screen, R.id.cv_total, VInScannerActivity::class.java) {
        it.findViewById<EditText>(R.id.sms_et_vin).setText(vin)
        it.findViewById<View>(R.id.submit_btn).performClick()
    }

    /** The VINs the bulk gate in / gate out screen lists. */
    private fun listed(activity: Activity) = shown(activity.findViewById(R.id.rv_vins)).map { it.findViewById<TextView>(R.id.tv_vin).text.toString() }

    /** Ticks [rakes] in the rake dialog [owner] shows and taps OK. */
    private fun pickRakes(dialogs: FragmentManager, vararg rakes: String) {
        // The dialog is added as a fragment tagged "searchDialog" once the rakes are loaded, so
        // the test waits for it before use.
        settle { dialogs.findFragmentByTag("searchDialog") != null }
        val dialog = dialogs.findFragmentByTag("searchDialog") as RakeNumberSearchDialog
        // The dialog's list is laid out tall, so every rake's check box is reachable.
        val boxes = shown(dialog.requireView().findViewById(R.id.rv_rake_no)).map { it.findViewById<CheckBox>(R.id.cb_rake_id_no) }
        // Each click toggles the box, and a rake no box names throws NoSuchElementException.
        for (rake in rakes) boxes.first { it.text == rake }.performClick()
        // OK closes the dialog and hands the ticked rakes back to the screen that opened it.
        dialog.requireView().findViewById<View>(R.id.btn_ok).performClick()
        pause(5)
    }

    /** Draws a signature in the signature screen and saves it. */
    private fun signAndSave(pad: Activity) {
        // Without a stroke the pad refuses to save, as signatureIsReturnedOnlyOnceDrawn shows.
        draw(pad.findViewById(R.id.signature))
        pad.findViewById<View>(R.id.save_btn).performClick()
    }

    /** Picks [option] in the photo screen's camera-or-gallery chooser. */
    private fun choose(photos: Activity, option: Int) {
        // The camera permission is granted first, so that picking the camera leads straight to the
        // camera screen rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The chooser is the last dialog shown, an AlertDialog whose list holds the options: 0
        // opens the camera and 1 the gallery in the tests below.
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        // A click on the list runs the chooser's item handling, as a tap on that row would.
        chooser.listView.performItemClick(null, option, 0)
        pause(2)
    }

    /** Takes a photo with the camera screen and hands it back to the photo screen. */
    private fun chooseCamera(photos: Activity) {
        // Option 0 starts the camera screen for a result.
        choose(photos, 0)
        val request = shadowOf(photos).nextStartedActivityForResult
        // The camera screen is built from the intent the photo screen sent.
        val camera = Robolectric.buildActivity(CameraxTakePictureActivity::class.java, request.intent).setup().get()
        // The caller is set, so that the camera screen's result can be handed back.
        shadowOf(camera).setCallingActivity(photos.componentName)
        // A 640 x 480 red bitmap is given as the taken picture, so no camera hardware is needed;
        // the screen must finish after receiving it.
        camera.onPictureTaken(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        assertTrue(camera.isFinishing)
        // The camera's result code and data go back to the photo screen, which adds the picture to
        // its grid.
        shadowOf(photos).receiveResult(request.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        pause(2)
    }

    /** On the bulk bay-out screen, picks the transporter and rakes, returning the VINs' check boxes. */
    private fun bulkVins(main: MainActivity, transporter: String, vararg rakes: String): List<CheckBox> {
        // The Bay Out tile is tapped only when the bulk screen is not already shown, so a second
        // call from the menu, or from the open screen, both work.
        if (current(main) !is BulkUploadBayoutFragment) tile(main, "Bay Out")
        val bulk = current(main) as BulkUploadBayoutFragment
        val transporters = main.findViewById<AutoCompleteTextView>(R.id.at_transporters)
        // The transporters are loaded from the backend, so the test waits until the wanted name is
        // offered before picking it.
        settle { (0 until transporters.adapter.count).any { transporters.adapter.getItem(it) == transporter } }
        pick(transporters, transporter)
        // Tapping the rake field opens the rake dialog as a child fragment of the bulk screen.
        main.findViewById<View>(R.id.at_rakes).performClick()
        pickRakes(bulk.childFragmentManager, *rakes)
        // The rake field shows the picked rakes as a list's text: "RK-502" and "RK-504" give
        // "[RK-502, RK-504]".
        assertEquals(rakes.toList().toString(), main.findViewById<TextView>(R.id.at_rakes).text.toString())
        val rv = main.findViewById<RecyclerView>(R.id.stock_recycler)
        // The VINs of the rakes load after the pick, so the wait ends when the adapter holds at
        // least one row.
        settle { rv.adapter != null && rv.adapter!!.itemCount > 0 }
        // Each row's VIN view is a CheckBox, so the returned boxes both name the VINs and pick
        // them.
        return shown(rv).map { it.findViewById(R.id.txt_vin_no) }
    }

    /** A VIN no other test uses (17 characters). */
    private fun newVin(tag: String) = "MA3TST" + tag + (System.nanoTime() % 10_000_000_000L).toString().padStart(10, '0')

    /** Puts the backend into the state a test starts from, as other yard users would. */
    private fun post(path: String, vararg form: Pair<String, String>) {
        // Each pair becomes one form field, in the order given.
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        // A separate OkHttpClient posts straight to the backend, so the setup goes through no
        // screen of the app.
        OkHttpClient().newCall(Request.Builder().url(TestSupport.backend.baseUrl() + path).post(body).build()).execute().use {
            // Any reply whose body lacks "success" fails the test before it starts; use closes the
            // response.
            assertTrue(it.body!!.string().contains("success"))
        }
    }

    /**
     * Covers loading the list, filtering by transporter, searching, refreshing, the four times a
     * row shows, and an empty backend.
     */
    @Test
    fun vinListLoadsFiltersSearchesAndRefreshes() {
        val main = openYard()
        assertTrue(current(main) is StockyardManagementFragment)
        val rv = main.findViewById<RecyclerView>(R.id.stock_recycler)
        val all = rows(rv)
        // These VINs come with the backend's starting data and are shown without any post.
        assertTrue(all.containsAll(listOf("MA3STKIN000000001", "MA3STKIN000000003", "MA3STKIN000000006")))
        // A time not reached yet is blank, never the text "null".
        shown(rv).forEach { val row = host.AppStart.describe(it, null); assertFalse(row, row.contains("null")) }
        // Picking a transporter filters the list down to that transporter's VINs.
        pick(main.findViewById(R.id.at_transporter), "IVC LOGISTICS LIMITED")
        assertTrue(rows(rv).containsAll(listOf("MA3STKIN000000003", "MA3STKIN000000005")))
        assertEquals(setOf("IVC LOGISTICS LIMITED"), shown(rv).map { it.findViewById<TextView>(R.id.transporter_name_lbl).text.toString() }.toSet())
        // The search matches part of a VIN, so "0005" leaves only the VIN ending in 0005.
        searchView(main).setQuery("0005", false)
        settle { rows(rv) == listOf("MA3STKIN000000005") }
        // A VIN gated in elsewhere shows after a pull to refresh.
        val fresh = newVin("L")
        // The VIN is gated in through the backend, not through the app, so only a refresh can show
        // it.
        post("/stockYardManagementGateInData", "vin_number" to fresh)
        // The spinner is not turned on here, so the test waits for the row itself rather than for
        // the spinner.
        pull(main.findViewById(R.id.swipre_refresh_layout))
        settle { fresh in rows(rv) }
        // Its gate in, bay in, bay out and gate out times show as each happens.
        val labels = listOf(R.id.gate_in_lbl, R.id.bay_in_lbl, R.id.bay_out_lbl, R.id.gate_out_lbl)
        // Each call reloads the list and reads the gate in, bay in, bay out and gate out labels in
        // that order.
        fun times() = rowOf(main, fresh).let { row -> labels.map { row.findViewById<TextView>(it).text.toString() } }
        // reached(n) requires the first n labels to hold a time such as "09:15 AM" and the rest to
        // be empty: reached(2) means gated in and bayed in, with bay out and gate out blank.
        fun reached(n: Int) = times().let { t -> assertTrue(t.toString(), t.take(n).all { Regex("\\d\\d:\\d\\d [AP]M").containsMatchIn(it) } && t.drop(n).all { it.isEmpty() }) }
        reached(1)
        // Bay in needs a parking cell, so the first vacant one is used.
        post("/stockYardManagementBayInData", "vin_number" to fresh, "parking_cell" to vacantCells().first())
        reached(2)
        post("/stockYardManagementBayOutData", "vin_number" to fresh)
        reached(3)
        post("/stockYardManagementGateOutData", "vin_number" to fresh)
        reached(4)
        // A backend with no VINs gives an empty list and "No data available".
        val seed = File.createTempFile("empty-yard", ".json").apply { writeText("{\"stockyard_vins\": []}"); deleteOnExit() }
        // The property is set only around the start of the second backend and cleared right after,
        // so that no backend started later reads it.
        System.setProperty("backend.seed", seed.path)
        val empty = StandInBackend.start(0)
        System.clearProperty("backend.seed")
        try {
            // Inside the block the app talks to the empty backend; the page's message shows and
            // the list ends up empty.
            TestSupport.backendAt(empty.baseUrl()) {
                pull(main.findViewById(R.id.swipre_refresh_layout))
                assertTrue(TestSupport.shows(main, "No data available"))
                settle { rows(rv).isEmpty() }
            }
        } finally {
            empty.stop()
        }
    }

    /**
     * Walks one VIN at each status through the action its row offers and checks what the backend
     * stores for each step.
     */
    @Test
    fun rowActionsByStatusReachTheBackend() {
        // newVin builds 17 characters from "MA3TST", the tag and ten digits of the clock: tag "A"
        // with a clock of 12345 gives "MA3TSTA0000012345".
        val gatedIn = newVin("A")
        val bayed = newVin("B")
        post("/stockYardManagementGateInData", "vin_number" to gatedIn)
        post("/stockYardManagementGateInData", "vin_number" to bayed)
        // After this post, gatedIn has status 1 and bayed status 2.
        post("/stockYardManagementBayInData", "vin_number" to bayed, "parking_cell" to vacantCells().first())
        val main = openYard()

        // Status 1: bay in, with the bay picked from the vacant cells.
        var (menu, offered) = actions(main, gatedIn)
        // A VIN at status 1 offers only bay in and the signature.
        assertEquals(listOf(R.id.bay_in, R.id.sign), offered)
        // The menu item's action opens the VIN scanner, which TestSupport.next returns.
        menu.menu.performIdentifierAction(R.id.bay_in, 0)
        var scanner = TestSupport.next(main, VInScannerActivity::class.java)
        scanner.findViewById<EditText>(R.id.sms_et_vin).setText(gatedIn)
        // No damage is chosen, so the submit button stays the way to finish.
        scanner.findViewById<View>(R.id.no_damage).performClick()
        // The last vacant cell is picked, which differs from the first cell the setup took when
        // more than one is free.
        val cell = vacantCells().last()
        pick(scanner.findViewById(R.id.et_bay_no), cell)
        scanner.findViewById<View>(R.id.submit_btn).performClick()
        confirm(scanner)
        // A bay in moves the VIN to status 2 and stores the picked cell.
        assertEquals(2, yardVin(gatedIn).getInt("status"))
        assertEquals(cell, yardVin(gatedIn).optString("parking_cell"))

        // Status 2: bay out, the bay filled in from the row.
        val bay = yardVin(bayed).optString("parking_cell")
        actions(main, bayed).let { menu = it.first; offered = it.second }
        assertEquals(listOf(R.id.bay_out, R.id.sign), offered)
        menu.menu.performIdentifierAction(R.id.bay_out, 0)
        scanner = TestSupport.next(main, VInScannerActivity::class.java)
        // For a bay out the bay comes from the row and cannot be edited.
        assertEquals(bay, scanner.findViewById<EditText>(R.id.et_bay_no).text.toString())
        assertFalse(scanner.findViewById<EditText>(R.id.et_bay_no).isFocusableInTouchMode)
        scanner.findViewById<EditText>(R.id.sms_et_vin).setText(bayed)
        scanner.findViewById<View>(R.id.no_damage).performClick()
        scanner.findViewById<View>(R.id.submit_btn).performClick()
        confirm(scanner)
        assertEquals(3, yardVin(bayed).getInt("status"))
        // A bay out frees the VIN's cell, which is why the bay is read before it.
        assertTrue(bay in vacantCells())

        // Status 3: gate out.
        actions(main, bayed).let { menu = it.first; offered = it.second }
        assertEquals(listOf(R.id.gate_out, R.id.sign), offered)
        menu.menu.performIdentifierAction(R.id.gate_out, 0)
        scanner = TestSupport.next(main, VInScannerActivity::class.java)
        scanner.findViewById<EditText>(R.id.sms_et_vin).setText(bayed)
        scanner.findViewById<View>(R.id.submit_btn).performClick()
        confirm(scanner)
        assertEquals(4, yardVin(bayed).getInt("status"))
        // The gate out is stored under the logged-in user's name.
        assertEquals("stockyard@example.com", yardVin(bayed).optString("gate_out_name"))

        // Status 4: only the signature, saved for the row's VIN with the signer's name and mobile.
        actions(main, bayed).let { menu = it.first; offered = it.second }
        // At status 4 the signature is the only action left.
        assertEquals(listOf(R.id.sign), offered)
        menu.menu.performIdentifierAction(R.id.sign, 0)
        val sign = TestSupport.next(main, StockyardGateInOutActivity::class.java)
        draw(sign.findViewById(R.id.signature))
        sign.findViewById<EditText>(R.id.atv_transporter_name).setText("Ravi Kumar")
        sign.findViewById<EditText>(R.id.et_mobile).setText("9811122233")
        sign.findViewById<View>(R.id.save_btn).performClick()
        // The signature is stored with the name and mobile typed on the signing screen.
        confirm(sign)
        assertEquals("Ravi Kumar", yardVin(bayed).optString("signed_by"))
        assertEquals("9811122233", yardVin(bayed).optString("signed_phone"))
        assertTrue(yardVin(bayed).optString("signature").length > 50)
    }

    /**
     * Opens the status sheet of a bayed-in and a bayed-out VIN and checks their damage remarks and
     * image viewers.
     */
    @Test
    fun statusSheetShowsDamageRemarksAndImages() {
        // Base64 image text; it is sent twice as bay-in images and once as a bay-out image.
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        val bayedIn = newVin("C")
        val bayedOut = newVin("D")
        for (v in listOf(bayedIn, bayedOut)) post("/stockYardManagementGateInData", "vin_number" to v)
        // The images are sent as one form field holding the list's text, "[a, b]".
        post("/stockYardManagementBayInData", "vin_number" to bayedIn, "parking_cell" to vacantCells().first(),
            "bay_in_damages" to "Scratch on bonnet", "bay_in_images" to "[$png, $png]")
        // The second VIN takes the first cell still vacant, as the first VIN holds the previous
        // one.
        post("/stockYardManagementBayInData", "vin_number" to bayedOut, "parking_cell" to vacantCells().first())
        post("/stockYardManagementBayOutData", "vin_number" to bayedOut, "bay_out_damages" to "Dent on tailgate", "bay_out_images" to "[$png]")
        val main = openYard()
        val list = current(main) as StockyardManagementFragment

        fun sheet(vin: String): BottomStatusFragment {
            // The row's status button opens the sheet as a child fragment of the list.
            rowOf(main, vin).findViewById<View>(R.id.status_bt).performClick()
            pause(2)
            // Sheets opened earlier may still sit in the child fragment manager, so the last one
            // added is taken.
            return list.childFragmentManager.fragments.filterIsInstance<BottomStatusFragment>().last()
        }

        var status = sheet(bayedIn)
        var text = host.AppStart.describe(status.requireView(), null)
        assertTrue(text, text.contains("Bay In Damage Remarks") && text.contains("Scratch on bonnet"))
        status.requireView().findViewById<View>(R.id.view_images_txt).performClick()
        pause(2)
        val viewer = ShadowDialog.getLatestDialog()
        val pager = viewer.findViewById<ViewPager>(R.id.imgs_rv)
        // Two images were sent for the bay in, so the pager has two pages.
        assertEquals(2, pager.adapter!!.count)
        // The viewer shows its position as "1/2" on the first of two pages.
        assertTrue(host.AppStart.describe(pager, null).contains("1/2"))
        // The viewer is dismissed, so that the next sheet's dialog is the latest one.
        viewer.dismiss()

        status = sheet(bayedOut)
        text = host.AppStart.describe(status.requireView(), null)
        assertTrue(text, text.contains("Bay out Damage Remarks") && text.contains("Dent on tailgate"))
        status.requireView().findViewById<View>(R.id.view_images_txt).performClick()
        pause(2)
        // The bay-out viewer holds the single image sent for the bay out.
        assertEquals(1, ShadowDialog.getLatestDialog().findViewById<ViewPager>(R.id.imgs_rv).adapter!!.count)
    }

    /**
     * Taps each tile of the stockyard menu and checks the screen or activity it leads to.
     */
    @Test
    fun menuTilesOpenTheirScreens() {
        val main = openYard()
        // The dashboard button on the list leads to the menu.
        main.findViewById<View>(R.id.dashboard_fab).performClick()
        pause(5)
        assertTrue(current(main) is MenusFragment)

        fun tap(label: String) = tile(main, label)
        // Tiles that navigate show their fragment in place, and back must return to the menu.
        fun screen(label: String, type: Class<*>) {
            tap(label)
            assertTrue(label, type.isInstance(current(main)))
            main.onBackPressed()
            pause(5)
            assertTrue(current(main) is MenusFragment)
        }
        // Tiles that start an activity leave the menu in place and pass the job in the "type"
        // extra.
        fun activity(label: String, type: Class<*>, extra: String) {
            tap(label)
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(type.name, intent.component!!.className)
            assertEquals(extra, intent.getStringExtra("type"))
        }

        screen("Dashboard", SmsDashboardFragment::class.java)
        // Gate In and Gate Out open the same screen, told apart by the "type" extra.
        activity("Gate In", GateOutActivity::class.java, "gate In")
        activity("Bay In", VInScannerActivity::class.java, "Bay In")
        screen("Bay Out", BulkUploadBayoutFragment::class.java)
        activity("Gate Out", GateOutActivity::class.java, "gate Out")
        // The VIN Details tile leads back to the VIN list.
        tap("VIN Details")
        assertTrue(current(main) is StockyardManagementFragment)
    }

    /**
     * The SMS dashboard is a web page served by the backend at a fixed path, with JavaScript on.
     */
    @Test
    fun smsDashboardLoadsItsPage() {
        val main = openYard()
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_stockyard_management_dashboard)
        pause(5)
        assertTrue(current(main) is SmsDashboardFragment)
        val web = main.findViewById<WebView>(R.id.webview_sms)
        assertEquals(TestSupport.backend.baseUrl() + "/tptlogin/stockyarddashboard/", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }

    /**
     * Scans VINs into the bulk gate-in list, checks that duplicates are ignored and deletes work,
     * and submits the rest.
     */
    @Test
    fun bulkGateInListsScannedVinsOnceAndSubmitsThem() {
        // The gate-in screen is opened from the menu tile with the "gate In" type.
        val gate = fromMenu("Gate In", GateOutActivity::class.java)
        val screen = gate.get()
        val (first, second, third) = listOf(newVin("E"), newVin("F"), newVin("G"))
        scan(gate, first)
        assertEquals(listOf(first), listed(screen))
        assertTrue(TestSupport.text(screen).contains("Count : 1"))
        scan(gate, second)
        // Scanning a VIN already listed adds no row, so three distinct VINs give a count of 3.
        scan(gate, first)
        scan(gate, third)
        assertEquals(setOf(first, second, third), listed(screen).toSet())
        assertTrue(TestSupport.text(screen).contains("Count : 3"))

        val rv = screen.findViewById<RecyclerView>(R.id.rv_vins)
        // Whichever VIN sits in the second row is deleted; the comparisons use sets, so the row
        // order is not assumed.
        val gone = listed(screen)[1]
        rv.getChildAt(1).findViewById<View>(R.id.ic_delete).performClick()
        assertEquals((listOf(first, second, third) - gone).toSet(), listed(screen).toSet())
        assertTrue(TestSupport.text(screen).contains("Count : 2"))

        // cv_unassigned submits the listed VINs in one request.
        screen.findViewById<View>(R.id.cv_unassigned).performClick()
        confirm(screen)
        for (v in listOf(first, second, third) - gone) {
            assertEquals(1, yardVin(v).getInt("status"))
            assertEquals("stockyard@example.com", yardVin(v).getString("gate_in_name"))
        }
        // The deleted VIN was never sent, so the store holds nothing for it and the reflection
        // helper gives "null".
        assertEquals("null", storeJson("stockyardVin", gone))
    }

    /**
     * Checks that bulk gate out takes one rake, refuses a VIN of another rake, needs a signature,
     * and stores the gate out.
     */
    @Test
    fun bulkGateOutChecksEachVinAndNeedsASignature() {
        // A second Sharma Roadways rake with a bayed-out VIN (details from its expected arrival).
        post("/stockYardManagementGateInData", "vin_number" to "MA3STKIN000000007")
        post("/stockYardManagementBayInData", "vin_number" to "MA3STKIN000000007", "parking_cell" to vacantCells().first())
        post("/stockYardManagementBayOutData", "vin_number" to "MA3STKIN000000007")
        val gate = fromMenu("Gate Out", GateOutActivity::class.java)
        val screen = gate.get()
        val transporters = screen.findViewById<AutoCompleteTextView>(R.id.at_transporters)
        settle { (0 until transporters.adapter.count).any { transporters.adapter.getItem(it) == "Sharma Roadways" } }
        pick(transporters, "Sharma Roadways")
        screen.findViewById<View>(R.id.at_rakes).performClick()
        // Only one rake may be ticked for a gate out.
        pickRakes(screen.supportFragmentManager, "RK-501", "RK-503")
        assertEquals("Please Select Only One RakeID", ShadowToast.getTextOfLatestToast())
        assertEquals("RK-501", screen.findViewById<TextView>(R.id.at_rakes).text.toString())

        // A VIN of the picked rake is accepted into the list.
        scan(gate, "MA3STKIN000000004")
        assertEquals(listOf("MA3STKIN000000004"), listed(screen))
        // A VIN of another rake brings up an error alert, and the list stays as it was.
        scan(gate, "MA3STKIN000000007")
        settle { alert() == "Invaild Vinnumber!!" }
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(listOf("MA3STKIN000000004"), listed(screen))

        // The request count is taken first, so the test can tell that the refused submit sent
        // nothing.
        val sent = calls("/stockYardManagementGateOutForALLLISTOFVINS")
        screen.findViewById<View>(R.id.cv_unassigned).performClick()
        // Without a signature the submit only shows a toast.
        assertEquals("Please add Signature", ShadowToast.getTextOfLatestToast())
        assertEquals(sent, calls("/stockYardManagementGateOutForALLLISTOFVINS"))

        // The signing screen is opened for a result, and the saved signature comes back to the
        // gate-out screen.
        returnFrom(gate, R.id.cv_assigned, StockyardGateInOutActivity::class.java) { signAndSave(it) }
        // The returned signature is shown on the gate-out screen.
        assertTrue(screen.findViewById<ImageView>(R.id.disp_img_lbl1).drawable != null)
        screen.findViewById<View>(R.id.cv_unassigned).performClick()
        confirm(screen)
        val vin = yardVin("MA3STKIN000000004")
        assertEquals(4, vin.getInt("status"))
        assertEquals("stockyard@example.com", vin.getString("gate_out_name"))
        // The stored signature equals the one the app sent once surrounding whitespace, such as a
        // trailing line break, is trimmed.
        assertEquals(sent("/stockYardManagementGateOutForALLLISTOFVINS").getString("signature").trim(), vin.getString("signature"))
        // The refused VIN keeps status 3.
        assertEquals(3, yardVin("MA3STKIN000000007").getInt("status"))
    }

    /**
     * Gates a new VIN in from the list's button, then bays it in from the menu with damage remarks
     * and a camera photo.
     */
    @Test
    fun vinScannerBaysInWithDamagePhotosAndGatesIn() {
        // Gate in from the list's button: the scanner sends the VIN itself, as no screen waits for it.
        val main = openYard()
        val arriving = newVin("H")
        // This button opens the scanner for a gate in.
        main.findViewById<View>(R.id.extended_fab).performClick()
        var scanner = TestSupport.next(main, VInScannerActivity::class.java)
        scanner.findViewById<EditText>(R.id.sms_et_vin).setText(arriving)
        scanner.findViewById<View>(R.id.submit_btn).performClick()
        confirm(scanner)
        // The scanner sent the gate in itself and the backend set status 1.
        assertEquals(1, yardVin(arriving).getInt("status"))

        // Bay in from the menu, with damage: the bay comes from the vacant cells, the photos follow.
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_stock_menu)
        pause(5)
        tile(main, "Bay In")
        scanner = TestSupport.next(main, VInScannerActivity::class.java)
        val bayNo = scanner.findViewById<AutoCompleteTextView>(R.id.et_bay_no)
        // The bay choices are exactly the vacant cells, in the order the store lists them.
        assertEquals(vacantCells(), (0 until bayNo.adapter.count).map { bayNo.adapter.getItem(it) })
        // Choosing damage swaps the submit button for the take-pictures button.
        scanner.findViewById<View>(R.id.damage).performClick()
        assertEquals(View.VISIBLE, scanner.findViewById<View>(R.id.take_pics_btn).visibility)
        assertEquals(View.GONE, scanner.findViewById<View>(R.id.submit_btn).visibility)
        scanner.findViewById<EditText>(R.id.sms_et_vin).setText(arriving)
        val cell = vacantCells().first()
        pick(bayNo, cell)
        scanner.findViewById<EditText>(R.id.damage_remarks_et).setText("Cracked mirror")
        scanner.findViewById<View>(R.id.take_pics_btn).performClick()
        // Taking pictures closes the scanner and hands the job over to the photo screen.
        assertTrue(scanner.isFinishing)
        // The photo screen is built from the intent the scanner started, so it carries the VIN,
        // bay and remarks.
        val photos = Robolectric.buildActivity(TakePictureActivity::class.java, shadowOf(scanner).nextStartedActivity).setup().get()
        pause()
        chooseCamera(photos)
        // Upload sends the bay in with the remarks and photos.
        photos.findViewById<View>(R.id.uploada_btn).performClick()
        confirm(photos)
        val vin = yardVin(arriving)
        assertEquals(2, vin.getInt("status"))
        assertEquals(cell, vin.getString("parking_cell"))
        assertEquals("Cracked mirror", vin.getString("bay_in_damages"))
        // One camera photo was taken, so one image is stored.
        assertEquals(1, vin.getJSONArray("bay_in_images").length())
    }

    /**
     * Adds a camera photo and a gallery photo for a bay out, deletes one, and checks what is
     * uploaded.
     */
    @Test
    fun damagePhotosFromCameraAndGalleryUploadForBayOut() {
        val vinNo = newVin("J")
        post("/stockYardManagementGateInData", "vin_number" to vinNo)
        post("/stockYardManagementBayInData", "vin_number" to vinNo, "parking_cell" to vacantCells().first())
        // The VIN's cell is read before the bay out frees it.
        val cell = yardVin(vinNo).getString("parking_cell")
        val main = openYard()
        val (menu, _) = actions(main, vinNo)
        menu.menu.performIdentifierAction(R.id.bay_out, 0)
        val scanner = TestSupport.next(main, VInScannerActivity::class.java)
        scanner.findViewById<EditText>(R.id.sms_et_vin).setText(vinNo)
        scanner.findViewById<View>(R.id.damage).performClick()
        scanner.findViewById<EditText>(R.id.damage_remarks_et).setText("Bent bumper")
        scanner.findViewById<View>(R.id.take_pics_btn).performClick()
        val photos = Robolectric.buildActivity(TakePictureActivity::class.java, shadowOf(scanner).nextStartedActivity).setup().get()
        pause()

        chooseCamera(photos)
        // The add button opens the chooser again for a second photo.
        photos.findViewById<View>(R.id.take_picture_fab).performClick()
        pause(2)
        choose(photos, 1)
        val pick = shadowOf(photos).nextStartedActivityForResult
        // The gallery option starts an ACTION_PICK request.
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picture = Uri.parse("content://media/external/images/media/42")
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT)
        // The decoded bytes are served for the picked URI, so the app reads them as the chosen
        // picture.
        shadowOf(photos.contentResolver).registerInputStream(picture, ByteArrayInputStream(png))
        // The pick is answered with RESULT_OK and the URI as data, as a gallery would.
        shadowOf(photos).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        pause(2)
        val grid = photos.findViewById<RecyclerView>(R.id.display_pic_rv)
        // The grid holds the camera photo and the gallery photo.
        assertEquals(2, shown(grid).size)
        // Deleting one photo leaves one to upload.
        shown(grid)[0].findViewById<View>(R.id.delete_pic_img).performClick()
        assertEquals(1, shown(grid).size)

        photos.findViewById<View>(R.id.uploada_btn).performClick()
        confirm(photos)
        val vin = yardVin(vinNo)
        assertEquals(3, vin.getInt("status"))
        assertEquals("Bent bumper", vin.getString("bay_out_damages"))
        assertEquals("stockyard@example.com", vin.getString("bay_out_name"))
        assertEquals(1, vin.getJSONArray("bay_out_images").length())
        // The bay out sends the cell the VIN was bayed into, taken from its row.
        assertEquals(cell, sent("/stockYardManagementBayOutData").getString("parking_cell"))
        // The cell is vacant again after the bay out.
        assertTrue(cell in vacantCells())
    }

    /**
     * Checks that the signing screen refuses to save until something is drawn, and returns the
     * drawn image.
     */
    @Test
    fun signatureIsReturnedOnlyOnceDrawn() {
        val gate = fromMenu("Gate Out", GateOutActivity::class.java)
        var returned = ""
        returnFrom(gate, R.id.cv_assigned, StockyardGateInOutActivity::class.java) { pad ->
            pad.findViewById<View>(R.id.save_btn).performClick()
            assertEquals("Please sign here", ShadowToast.getTextOfLatestToast())
            draw(pad.findViewById(R.id.signature))
            // Clearing the pad counts as nothing drawn, so the following save keeps the screen
            // open.
            pad.findViewById<View>(R.id.clear_btn).performClick()
            pad.findViewById<View>(R.id.save_btn).performClick()
            assertFalse(pad.isFinishing)
            signAndSave(pad)
            assertEquals(Activity.RESULT_OK, shadowOf(pad).resultCode)
            // The signature comes back as Base64 text in the "bitmap" extra.
            returned = shadowOf(pad).resultIntent.getStringExtra("bitmap")!!
            val image = BitmapFactory.decodeByteArray(Base64.decode(returned, Base64.DEFAULT), 0, Base64.decode(returned, Base64.DEFAULT).size)
            val signature = pad.findViewById<View>(R.id.signature)
            // The decoded image has the size of the pad view.
            assertEquals(signature.width to signature.height, image.width to image.height)
        }
        // The gate-out screen keeps the returned text as its signature.
        assertEquals(returned, gate.get().signatureString)
        assertTrue(gate.get().findViewById<ImageView>(R.id.disp_img_lbl1).drawable != null)
    }

    /**
     * Bays out one picked VIN from two rakes, then every VIN of a rake by select all.
     */
    @Test
    fun bulkBayOutSendsPickedOrAllVinsOfTheRakes() {
        // A second IVC rake with a bayed-in VIN (details from its expected arrival).
        post("/stockYardManagementGateInData", "vin_number" to "MA3STKIN000000009")
        post("/stockYardManagementBayInData", "vin_number" to "MA3STKIN000000009", "parking_cell" to vacantCells().first())
        val main = openYard()
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_stock_menu)
        pause(5)

        fun vinsOf(vararg rakes: String) = bulkVins(main, "IVC LOGISTICS LIMITED", *rakes)

        // One VIN picked from the rakes' checklist.
        var vins = vinsOf("RK-502", "RK-504")
        assertEquals(setOf("MA3STKIN000000003", "MA3STKIN000000009"), vins.map { it.text.toString() }.toSet())
        // Only one VIN is ticked, so only it is bayed out.
        vins.first { it.text == "MA3STKIN000000009" }.performClick()
        main.findViewById<View>(R.id.btn_bay_out).performClick()
        success()
        assertEquals(3, yardVin("MA3STKIN000000009").getInt("status"))
        // The VIN left unticked keeps status 2.
        assertEquals(2, yardVin("MA3STKIN000000003").getInt("status"))
        // After success the app returns to the menu, so the next bulkVins call taps the Bay Out
        // tile again.
        assertTrue(current(main) is MenusFragment)

        // Every VIN of the rake, by select all.
        vins = vinsOf("RK-502")
        assertEquals(listOf("MA3STKIN000000003"), vins.map { it.text.toString() })
        // Select all ticks every VIN of the rake.
        main.findViewById<View>(R.id.cb_all).performClick()
        main.findViewById<View>(R.id.btn_bay_out).performClick()
        success()
        assertEquals(3, yardVin("MA3STKIN000000003").getInt("status"))
        assertEquals("stockyard@example.com", yardVin("MA3STKIN000000003").getString("bay_out_name"))
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    fun bulkBayOutSendsSinglePicksAgainAfterSelectAll() {
        // Bays in the first VIN, so both VINs of the rake are at status 2 and listed.
        post("/stockYardManagementBayInData", "vin_number" to "MA3STKIN000000001", "parking_cell" to vacantCells().first())
        val main = openYard()
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_stock_menu)
        pause(5)
        var vins = bulkVins(main, "Sharma Roadways", "RK-501")
        assertEquals(setOf("MA3STKIN000000001", "MA3STKIN000000002"), vins.map { it.text.toString() }.toSet())
        // Select all is ticked before the rakes are picked again.
        main.findViewById<View>(R.id.cb_all).performClick()
        // Choosing the rakes again clears select all; a single pick is then what is sent.
        vins = bulkVins(main, "Sharma Roadways", "RK-501")
        // Picking the rakes again has cleared select all.
        assertFalse(main.findViewById<CheckBox>(R.id.cb_all).isChecked)
        vins.first { it.text == "MA3STKIN000000002" }.performClick()
        main.findViewById<View>(R.id.btn_bay_out).performClick()
        success()
        // Only the single ticked VIN is bayed out.
        assertEquals(3, yardVin("MA3STKIN000000002").getInt("status"))
        // The other VIN keeps status 2.
        assertEquals(2, yardVin("MA3STKIN000000001").getInt("status"))
    }

    /**
     * Tries the bay-in scanner with a missing VIN, a missing or zero bay, and missing remarks,
     * then a VIN the backend does not know.
     */
    @Test
    fun scannerRefusesIncompleteInputAndShowsTheServersRefusal() {
        val main = openYard()
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_stock_menu)
        pause(5)
        tile(main, "Bay In")
        val scanner = TestSupport.next(main, VInScannerActivity::class.java)
        // The count is taken first, to show that none of the refused inputs reaches the backend.
        val sent = calls("/stockYardManagementBayInData")
        // Fills the VIN and bay, taps submit and returns the latest toast.
        fun submit(vin: String, bay: String): String? {
            scanner.findViewById<EditText>(R.id.sms_et_vin).setText(vin)
            scanner.findViewById<EditText>(R.id.et_bay_no).setText(bay)
            scanner.findViewById<View>(R.id.submit_btn).performClick()
            pause(2)
            return ShadowToast.getTextOfLatestToast()
        }
        // An empty VIN is refused before the bay is checked.
        assertEquals("Please Scan a valid Vin number", submit("", vacantCells().first()))
        val unknown = newVin("K")
        // An empty bay and a bay of "0" give the same refusal.
        assertEquals("Please Enter Valid Info.", submit(unknown, ""))
        assertEquals("Please Enter Valid Info.", submit(unknown, "0"))
        scanner.findViewById<View>(R.id.damage).performClick()
        scanner.findViewById<EditText>(R.id.et_bay_no).setText(vacantCells().first())
        // With damage chosen, taking pictures needs remarks first.
        scanner.findViewById<View>(R.id.take_pics_btn).performClick()
        assertEquals("Please Enter remarks", ShadowToast.getTextOfLatestToast())
        // Takes every activity started so far until none is left; none of them may be the photo
        // screen.
        assertFalse(generateSequence { shadowOf(scanner).nextStartedActivity }.any { it.component?.className == TakePictureActivity::class.java.name })
        // No bay-in request was sent during the refused tries.
        assertEquals(sent, calls("/stockYardManagementBayInData"))

        // A VIN never gated in is refused by the server, and the screen stays for another try.
        scanner.findViewById<View>(R.id.no_damage).performClick()
        // With no damage, a VIN and a vacant bay pass the screen's checks and are sent.
        submit(unknown, vacantCells().first())
        // The server's refusal is shown in an alert naming the VIN.
        settle { alert() == "VIN $unknown is not in the stockyard!" }
        // The scanner stays open, so the user can correct the input.
        assertFalse(scanner.isFinishing)
    }
}
