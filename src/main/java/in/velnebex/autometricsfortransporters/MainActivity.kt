/*
 * Runs the main screen for a logged-in user; a user without a saved login is sent to LoginActivity
 * instead. onCreate reads the stored user JSON, picks the navigation graph's start destination
 * from the launch intent's "type" extra or the user's stockyard flag, and shows or hides drawer
 * items by the user's flags before wiring the toolbar and drawer to the NavController. It also
 * requests the messaging token, sets up remote config through InAppUpdateManager and stores the
 * transporter's trucks through TrucksRepository. Session age lives in elasedHour: onCreate
 * computes whole hours since the stored login time, and onResume recomputes it and calls
 * logoutApiCall at 24 or more. Logout posts the email and device id and, only on a success status,
 * closes the app's activities, clears the saved login, deletes notification channels and clears
 * every database table.
 */
package `in`.velnebex.autometricsfortransporters

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.messaging.FirebaseMessaging

import `in`.velnebex.autometricsfortransporters.database.TrucksRepository
import `in`.velnebex.autometricsfortransporters.database.TrucksTable
import `in`.velnebex.autometricsfortransporters.database.TransporterDB
import `in`.velnebex.autometricsfortransporters.firebase.NotificationUtils
import `in`.velnebex.autometricsfortransporters.login.LoginActivity
import `in`.velnebex.autometricsfortransporters.ui.gpstrucks.GPSTrucksFragment
import `in`.velnebex.autometricsfortransporters.ui.msiltrips.MSILTripsFragment
import `in`.velnebex.autometricsfortransporters.utils.InAppUpdateManager
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.Util

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navView: NavigationView
    private lateinit var navController: NavController
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var notificationUtils: NotificationUtils
    private lateinit var toolbar: Toolbar
    /**
     * Public and reassigned with a fresh instance inside trucksApi; the login-time check in
     * onCreate reads through a separate local instance.
     */
    lateinit var helper: SharedPreferenceHelper
    private val RC_APP_UPDATE = 11
    private lateinit var mInAppUpdateManager: InAppUpdateManager
    private var mAppUpdateManager: AppUpdateManager? = null
    /**
     * The "user" object inside the stored user details, or null when that key is missing or is not
     * an object.
     */
    private var userObj: JSONObject? = null
    private val TAG = MainActivity::class.java.simpleName
    /**
     * Whole hours since the stored login time, kept as a decimal string; it stays empty until
     * onCreate computes it.
     */
    private var elasedHour = ""
    /**
     * Holds the string form of each entry of the user's "roles" array, in array order.
     */
    var rolesArr: MutableList<String> = ArrayList()

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both objects are created before the login check, so they exist on the redirect path too.
        helper = SharedPreferenceHelper(this)
        mInAppUpdateManager = InAppUpdateManager(this)
        mInAppUpdateManager.setUpRemoteConfig()
        // On this path no layout is set and none of the lateinit views are assigned; only helper
        // and mInAppUpdateManager are initialised.
        if (!helper.isUserLoggedIn) {
            finishAffinity()
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            setContentView(R.layout.activity_main)

            userObj = JSONObject(helper.userDetails).optJSONObject("user")
            val rolesObj = userObj?.optJSONArray("roles")
            if (rolesObj != null) {
                for (i in 0 until rolesObj.length()) {
                    // Each element is stored by its toString form, so a nested object is kept as
                    // its JSON text.
                    rolesArr.add(rolesObj[i].toString())
                }
            }
            toolbar = findViewById(R.id.toolbar)
            setSupportActionBar(toolbar)

            // notificationUtils is only assigned on API 26 and above, matching the version guard
            // around deleteNotificationChannels in logoutApiCall.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationUtils = NotificationUtils(this)
            }
            // The listener only logs the outcome; the token value is neither stored nor sent here.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

                    Log.d(TAG,"inside firebase token:")

                // Get new FCM registration token
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }

                Log.d(TAG,"firebase token received")
            }

            drawerLayout = findViewById(R.id.drawer_layout)
            navView = findViewById(R.id.nav_view)

            navController = findNavController(R.id.nav_host_fragment)
            // The truck list is requested here, in parallel with the navigation setup that
            // follows.
            trucksApi()
            // The graph is inflated separately so its start destination can be changed before it
            // is handed to navController.
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val navInflater = navHostFragment.navController.navInflater
            val graph = navInflater.inflate(R.navigation.mobile_navigation)

            val bundle = Bundle()
            // Type "1" starts at overspeeding and type "2" at night driving, each with
            // isShow=false as start arguments. Any other value, including a missing extra, falls
            // through to the stockyard check.
            if(intent.getStringExtra("type")=="1"||intent.getStringExtra("type")=="2") {
                when(intent.getStringExtra("type")){
                    "1"->{
                        bundle.putBoolean("isShow",false)
                        graph.setStartDestination(R.id.nav_overspeeding)
                        navController.setGraph(graph, bundle)
                    }
                    "2"->{
                        bundle.putBoolean("isShow",false)
                        graph.setStartDestination(R.id.nav_night_driving)
                        navController.setGraph(graph, bundle)
                    }
                }

            }
            else{
                // "1" starts at stockyard management; any other value ("", "0", a missing key or a
                // null userObj) starts at GPS trucks.
                if(userObj?.optString("is_stockyard")=="1") {
                    if (userObj?.optString("is_stockyard") != "") {
                        // Past the outer check the flag is exactly "1", so both inner conditions
                        // hold and toInt cannot fail.
                        if (userObj?.optString("is_stockyard")?.toInt() == 1) {
                            graph.setStartDestination(R.id.nav_stockyard_management)
                            navController.graph = graph
                        }
                    }
                }
                else {
                    graph.setStartDestination(R.id.nav_gps_trucks)
                    navController.graph = graph
                }
            }
            val headerView : View = navView.getHeaderView(0)
            val navUsername = headerView.findViewById<View>(R.id.tv_name) as TextView
            val tvEmail = headerView.findViewById<View>(R.id.tv_email) as TextView
            // Unlike the opt calls above, getJSONObject and getString throw JSONException when
            // "user", "username" or "user_type" is missing.
            navUsername.setText(JSONObject(helper.userDetails).getJSONObject("user").getString("username"))
            tvEmail.text = JSONObject(helper.userDetails).getJSONObject("user").getString("user_type")
            // Passing each menu ID as a set of Ids because each
            // menu should be considered as top level destinations.
            appBarConfiguration = AppBarConfiguration.Builder(
                setOf(
                    R.id.nav_gps_trucks,
                    R.id.nav_msil_trips,
                    R.id.trucks_on_map,

                    R.id.nav_overspeeding,
                    R.id.nav_night_driving,
                    R.id.nav_continuous_travel,
                    R.id.nav_harsh_breaking,
                    R.id.nav_geofence_incursion,
                    R.id.nav_stoppage,
                    R.id.nav_distance_travelled,
                    R.id.nav_pending_installations,
                    R.id.nav_rail_management,
                    R.id.nav_stockyard_management,
                    R.id.nav_gps_integration_status,

                )
            )
                .setOpenableLayout(drawerLayout)
                .setFallbackOnNavigateUpListener {
                    // Returning false lets navigateUp report failure, so onSupportNavigateUp falls
                    // through to the superclass.
                    return@setFallbackOnNavigateUpListener false
                }
                .build()

            // Returning true consumes the click, so the logout item only opens the dialog and is
            // not handled by the navigation listener that setupWithNavController adds later.
            navView.menu.findItem(R.id.nav_logout).setOnMenuItemClickListener { menuItem: MenuItem? ->
                drawerLayout.closeDrawer(Gravity.START)
                showLogoutDialog()
                true
            }

            // A user whose is_hero flag is "1" loses the pending installations and rail management
            // items.
            if (userObj?.optString("is_hero") == "1") {
                navView.menu.findItem(R.id.nav_pending_installations).isVisible = false
                navView.menu.findItem(R.id.nav_rail_management).isVisible = false
            }

            // A stockyard user is left with stockyard management as the only visible item among
            // those hidden here; any other user has that item hidden.
            if (userObj?.optString("is_stockyard") == "1") {
                if (userObj?.optString("is_stockyard")?.toInt() == 1) {
                    navView.menu.findItem(R.id.nav_pending_installations).isVisible = false
                    navView.menu.findItem(R.id.nav_rail_management).isVisible = false
                    navView.menu.findItem(R.id.nav_rail_management).isVisible = false

                    navView.menu.findItem(R.id.nav_distance_travelled).isVisible = false
                    navView.menu.findItem(R.id.nav_stoppage).isVisible = false
                    navView.menu.findItem(R.id.nav_geofence_incursion).isVisible = false

                    navView.menu.findItem(R.id.nav_harsh_breaking).isVisible = false
                    navView.menu.findItem(R.id.nav_continuous_travel).isVisible = false

                    navView.menu.findItem(R.id.nav_night_driving).isVisible = false
                    navView.menu.findItem(R.id.nav_overspeeding).isVisible = false

                    navView.menu.findItem(R.id.trucks_on_map).isVisible = false
                    navView.menu.findItem(R.id.nav_msil_trips).isVisible = false
                    navView.menu.findItem(R.id.nav_gps_trucks).isVisible = false

                }
            }
            else{
                navView.menu.findItem(R.id.nav_stockyard_management).isVisible = false
            }

            // This runs after the block above and sets the stockyard item's visibility again: it
            // is shown when the username contains the fixed substring, and otherwise shown only
            // when is_stockyard is "1".
            if (userObj?.optString("username")!!.contains("IVC LOGISTICS LIMITED")) {
                navView.menu.findItem(R.id.nav_stockyard_management).isVisible = true
            }
            else{
                if(userObj?.optString("is_stockyard")=="1") {
                if (userObj?.optString("is_stockyard")?.toInt() == 1) {
                    navView.menu.findItem(R.id.nav_stockyard_management).isVisible = true
                }
                }
                else{
                    navView.menu.findItem(R.id.nav_stockyard_management).isVisible = false

                }
            }
            // Shown only when the user's email contains "_rake"; otherwise hidden.
            navView.menu.findItem(R.id.nav_gps_integration_status).isVisible =
                userObj?.optString("email")!!.contains("_rake")

            // Runs after the visibility changes, so the drawer is wired to the NavController with
            // its final set of items.
            setupActionBarWithNavController(navController, appBarConfiguration)
            navView.setupWithNavController(navController)

            // Log out when the stored login time is more than a day old
            try {
                // Formatting to text and parsing back truncates the current time to whole seconds
                // in the default time zone, the same form in which the stored date is parsed.
                val currentDateTime = LocalDateTime.now()
                val currentDateTimePattern: String = currentDateTime.format(
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                )

                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = simpleDateFormat.parse(currentDateTimePattern)
                simpleDateFormat.format(date)

                // A local instance reading the same stored preferences; it shadows the helper
                // field within this block.
                val helper = SharedPreferenceHelper(this)
                val d1 = helper.date
                // A stored date that is null or the text "null" means there is no login time, so
                // the user is logged out at once.
                if (d1.toString() != "null" && !d1.toString().equals(null) ) {
                    val sdformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // A stored date not in this pattern makes parse throw; the catch below
                    // swallows the exception, so elasedHour stays empty.
                    val d2: Date = sdformat.parse(helper.date.toString())
                    val d3 = sdformat.parse(currentDateTimePattern)

                    val diff: Long = d3.time - d2.time
                    // Integer division keeps whole hours. For example, 91,800,000 ms (25.5 hours)
                    // gives 25, and 23 hours 59 minutes gives 23.
                    val diffHours = diff / (60 * 60 * 1000)
                    elasedHour = diffHours.toString()
                    Log.d("TimeDiff",elasedHour)
                    // onResume, which runs right after this, logs out once 24 whole hours have passed.
                } else {
                    logoutApiCall()
                }
            } catch (e: java.lang.Exception) {
            }


        }

    }

    /**
     * Up goes through navigateUp with the top-level configuration, so a top-level destination
     * opens the drawer instead of going back.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * Logout asks for confirmation first. Cancel re-checks the drawer item that matches the
     * current fragment.
     */
    private fun showLogoutDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Are you sure?")
        builder.setMessage("you want to logout!")
        builder.setPositiveButton("Logout", DialogInterface.OnClickListener { dialogInterface, i ->
            logoutApiCall()
        })
        builder.setNegativeButton("Cancel", DialogInterface.OnClickListener { dialogInterface, i ->
            dialogInterface.dismiss()
            updateNavMenuSelection()
        })
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * A JSONException while building the body is only printed, and the request is still sent with
     * whatever fields were added.
     */
    private fun logoutApiCall() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("logged_in_email", helper.email)
            jsonObject.put("unique_device_number", helper.getUniqueId())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val url = "https://backend.example/foxtrot/dashboard/apnlogout"
        AndroidNetworking.post(url).addJSONObjectBody(jsonObject)
            .setOkHttpClient(Util.okHttpClient)
            .build().getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.d("TAG", "response is:$response")
                    try {
                        val msgStr = response.getString("status")
                        // Any status that contains "success" counts. Any other status leaves the
                        // user logged in, with no message shown.
                        if (msgStr.contains("success")) {
                            finishAffinity()
                            helper.logoutUser()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                deleteNotificationChannels()
                            }
                            // Clearing the tables runs on the IO dispatcher in a scope not tied to
                            // this activity, so it continues after finishAffinity.
                            CoroutineScope(Dispatchers.IO).launch {
                                TransporterDB.getDataseClient(this@MainActivity).clearAllTables()
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(anError: ANError) {
                    anError.printStackTrace()
                    // The error detail is shown anchored to the toolbar, which is set on the
                    // logged-in path, the only path that reaches this call.
                    Util.showAlert(this@MainActivity, toolbar, anError.errorDetail)
                }
            })
    }

    /**
     * Items are matched by menu position: GPSTrucksFragment checks item 0 and MSILTripsFragment
     * checks item 1. Any other fragment leaves the checked item unchanged.
     */
    private fun updateNavMenuSelection() {
        val navHostFragment =
            supportFragmentManager.primaryNavigationFragment as NavHostFragment?
        val primaryNavFragment = navHostFragment!!.childFragmentManager.primaryNavigationFragment
        if (primaryNavFragment is GPSTrucksFragment) {
            navView.menu.getItem(0).isChecked = true
        } else if (primaryNavFragment is MSILTripsFragment) {
            navView.menu.getItem(1).isChecked = true
        }
    }

    /**
     * Only callable on API 26 and above because notificationUtils is created only there.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun deleteNotificationChannels() {
        notificationUtils.deleteNotificationChannels()
    }

    @Throws(JSONException::class)
    fun trucksApi() {
        helper = SharedPreferenceHelper(this)
        val jsonObject = JSONObject()
        jsonObject.put(
            "transporter_code", JSONObject(helper.userDetails)
                .getJSONObject("user").getJSONArray("transporter_code")
        )
        AndroidNetworking.post("https://backend.example/foxtrot/dashboard/mobiletptvehicles")
            .addJSONObjectBody(jsonObject)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject?) {
                    val trucksTables: MutableList<TrucksTable> = ArrayList()
                    val recordsArray = response?.optJSONArray("records")

                    // A response without a "records" array inserts nothing. An empty array still
                    // calls insertAll with an empty list.
                    if (recordsArray != null) {
                        for (i in 0 until recordsArray.length()) {
                            val trucksTable = TrucksTable()
                            trucksTable.id = recordsArray.optJSONObject(i).optString("_id")
                            trucksTable.truckNo = recordsArray.optJSONObject(i).optString("truck_no")
                            trucksTables.add(trucksTable)
                        }
                        TrucksRepository.insertAll(this@MainActivity, trucksTables)

                    }
                }

                override fun onError(anError: ANError?) {
                    // Network errors are only printed; the truck list is left as it was.
                    anError?.printStackTrace()
                }
            })
    }
    override fun onResume() {
        // This also runs after returning to the activity, so a session that passes 24 hours while
        // the app is in the background is logged out on the next resume.
        super.onResume()
        try {
            // elasedHour is first set in onCreate and is measured again here once set. Before it is
            // set it is empty, so toInt throws, the exception is caught and nothing happens.
            if (elasedHour.isNotEmpty()) {
                val sdformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val now: Date = sdformat.parse(sdformat.format(Date()))
                val d2: Date = sdformat.parse(helper.date.toString())
                elasedHour = ((now.time - d2.time) / (60 * 60 * 1000)).toString()
            }
            // The threshold is inclusive: 24 hours triggers logout, while 23 does nothing.
            if (elasedHour.toInt() >= 24) {
                logoutApiCall()
            }
        } catch (e: java.lang.Exception) {
        }
    }
}
