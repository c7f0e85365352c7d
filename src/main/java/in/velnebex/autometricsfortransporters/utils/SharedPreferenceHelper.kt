package `in`.velnebex.autometricsfortransporters.utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import `in`.velnebex.autometricsfortransporters.login.LoginActivity

/**
 * _context must be non-null when this is built, because the init block dereferences it.
 */
class SharedPreferenceHelper(var _context: Context?) {


    var pref: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null

    var PRIVATE_MODE: Int = 0
    val PREFER_NAME = "TPT_Prefs"

    val IS_USER_LOGIN = "IsUserLoggedIn"
    val KEY_USER_EMAIL = "Email"
    val KEY_USER_DATA = "Data"
    val KEY_UUID = "Uuid"
    val SimpleDate = "Date"

    init {
        pref = _context!!.getSharedPreferences(PREFER_NAME, PRIVATE_MODE)
        editor = pref?.edit()
    }

    //create login session
    fun createUserLoginSession(
        userData: String?,
        uuid: String?,
        email: String?
    ) {
        // All four keys go into one commit, so the login flag and the user data are written
        // together.
        editor!!.putBoolean(IS_USER_LOGIN, true)
        editor!!.putString(KEY_UUID, uuid)
        editor!!.putString(KEY_USER_DATA, userData)
        editor!!.putString(KEY_USER_EMAIL, email)
        // commit() writes synchronously, so a read right after this call sees the new values.
        editor!!.commit()
    }

    //check login method wil check user login status
    //if false it will redirect user to login page
    //else do anything
    fun checkLogin(): Boolean {
        // Returns true when the user was not logged in and was sent to LoginActivity, false when
        // already logged in.
        if (!this.isUserLoggedIn()) {
            // user is not logged in redirect him to Login Activity
            val i = Intent(_context, LoginActivity::class.java)
            // Closing all the Activities
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Staring Login Activity
            _context!!.startActivity(i)
            return true
        }
        return false
    }

    fun getUserDetails(): String? {
        return pref!!.getString(KEY_USER_DATA, null)

    }

    fun getEmail(): String? {
        return pref!!.getString(KEY_USER_EMAIL, null)

    }

    fun getUniqueId(): String? {
        return pref!!.getString(KEY_UUID, null)

    }

    /**
     * Clear session details
     */
    fun logoutUser() {
        // Clearing all user data from Shared Preferences
        editor!!.clear()
        // clear() removes every key in this preferences file, including the date saved by
        // loginDateTime.
        editor!!.commit()
        // After logout redirect user to Loing Activity
        val i = Intent(_context, LoginActivity::class.java)
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Staring Login Activity
        _context!!.startActivity(i)
    }

    // Get Login State
    fun isUserLoggedIn(): Boolean {
        // Reads as false when the key was never written or was cleared at logout.
        return pref!!.getBoolean(IS_USER_LOGIN, false)
    }

    /**
     * The date is kept as given and is only removed by logoutUser.
     */
    fun loginDateTime(date: String) {
        editor!!.putString(SimpleDate, date.toString())
        editor!!.commit()
    }

    fun getDate(): String? {
        return pref!!.getString(SimpleDate, null)
    }

    // The same values in property form, as many callers read them.
    val userDetails: String? @JvmName("userDetailsValue") get() = getUserDetails()
    val email: String? @JvmName("emailValue") get() = getEmail()
    val date: String? @JvmName("dateValue") get() = getDate()
    val isUserLoggedIn: Boolean @JvmName("isUserLoggedInValue") get() = isUserLoggedIn()

}
