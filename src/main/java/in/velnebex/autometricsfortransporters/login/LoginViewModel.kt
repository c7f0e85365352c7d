/*
 * Signs a user in through two chained requests. doLogin checks that both fields are filled, and
 * loginApi posts the credentials. On a "Success" message, getFirebaseToken fetches the messaging
 * token. sendTokenToServer then stores the login time and posts the token with a fresh random
 * device id. If that reply's status contains "success", it saves the session and posts the status
 * to responseMessage, which the screen observes through mResponseMessage. The loading dialog shown
 * at the start is dismissed on the error branches and at the end of the second request.
 */
package `in`.velnebex.autometricsfortransporters.login

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper
import `in`.velnebex.autometricsfortransporters.utils.Util
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

class LoginViewModel : ViewModel() {

    /**
     * Only the value held when doLogin runs is sent; beyond being non-empty it is not checked.
     */
    var email = MutableLiveData<String>()

    var password = MutableLiveData<String>()

    /**
     * Set only after the token request succeeds, to its status string; postValue lets the network
     * callback set it off the main thread.
     */
    var responseMessage = MutableLiveData<String>()

    /**
     * Read-only view of responseMessage, so observers cannot write to it.
     */
    val mResponseMessage: LiveData<String>
        get() = responseMessage

    fun doLogin(view: View) {

        // TextUtils.isEmpty is true for both null and "", so a field never typed in shows the
        // snackbar just as an emptied one does.
        if (!TextUtils.isEmpty(email.value) && !TextUtils.isEmpty(password.value)) {
            val uuid: String = UUID.randomUUID().toString()
            Log.d(TAG, "uuid:$uuid")
            loginApi(view)
        } else {
            Snackbar.make(view, "Please enter email or password", Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Returns the same LiveData instance as email, so writes through it change the bound field.
     */
    fun getEmailString(): MutableLiveData<String> {
        return email
    }

    private fun loginApi(view: View) {

        // The loading dialog stays up on success through the token fetch; each later branch that
        // ends the flow dismisses it.
        Util.showLoading(view.context)
        val mRequestData = JSONObject()
        mRequestData.put("email", email.value)
        mRequestData.put("password", password.value)
        mRequestData.put("is_velnebex_transporter", "1")
        AndroidNetworking.post("https://backend.example/foxtrot/applogin")
            .addJSONObjectBody(mRequestData)
            .setOkHttpClient(Util.okHttpClient)
            .build().getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.d(TAG, "user response ::$response")

                    // Case-insensitive, so "success" or "SUCCESS" also pass; a reply without msg
                    // gives "" from optString and falls to the alert.
                    if (response.optString("msg").equals("Success", true)) {
                        // The whole login reply is passed on so its user object and raw text can
                        // be saved after the token is registered.
                        getFirebaseToken(view, response)
                    } else {

                        Util.showAlert(
                            view.context,
                            view,
                            response.optString("msg").toString()
                        )
                        Util.dismissLoading()
                    }
                }

                override fun onError(error: ANError) {
                    Util.dismissLoading()
                    error.printStackTrace()
                    Util.showAlert(view.context, view, error.errorDetail)
                }

            })
    }

    /**
     * Asynchronous: the listener runs once the token task completes. On failure it logs, dismisses
     * loading and stops.
     */
    private fun getFirebaseToken(view: View, response: JSONObject) {


        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                Log.d(TAG, "inside firebase token:")
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    Util.dismissLoading()
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result
                Log.d(TAG, "firebase token received")

                // Only a non-null token continues to the server call.
                if (token != null) {
                    sendTokenToServer(view, token, response)
                }
            })
    }

    private fun sendTokenToServer(view: View, token: String, userResponse: JSONObject) {
        //save the login time
        val loginDateTime = LocalDateTime.now().format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        )

        val helper = SharedPreferenceHelper(view.context)
        helper.loginDateTime(loginDateTime)
        helper.getDate()

        //be aware if you don't use the same formatter you built it!!
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // SimpleDateFormat.parse throws ParseException if the stored text does not match the
        // pattern.
        val date2 = formatter.parse(helper.getDate())
        val loginTime = formatter.format(date2)

        val pushNotificationRequest = JSONObject()
        // Declared outside the try so the response callback can save them. If the user object is
        // missing, both stay "" and the request is still sent with only the fields put before the
        // failure.
        var uniqueDeviceNumber = ""
        var userEmail = ""
        try {
            userEmail =
                userResponse.getJSONObject("user").optString("email")
            pushNotificationRequest.put("logged_in_email", userEmail)
            pushNotificationRequest.put("firebase_token", token)
            pushNotificationRequest.put("mobile_type", "android")
            // A new random id on every login; the same value is later saved in the session.
            uniqueDeviceNumber = UUID.randomUUID().toString()
            pushNotificationRequest.put("unique_device_number", uniqueDeviceNumber)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        AndroidNetworking.post("https://backend.example/foxtrot/dashboard/apnlogin")
            .addJSONObjectBody(pushNotificationRequest)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    Log.d("TAG", "response is:$response")
                    try {
                        // getString throws if status is absent; the catch below only dismisses
                        // loading, so no session is saved.
                        val status = response.getString("status")
                        // Case-sensitive substring test, so any status containing "success"
                        // counts.
                        if (status.contains("success")) {
                            val helper = SharedPreferenceHelper(view.context)
                            // The only place the session is created. It holds the raw text of the
                            // first login reply, not this one.
                            helper.createUserLoginSession(
                                userResponse.toString(),
                                uniqueDeviceNumber,
                                userEmail
                            )
                            responseMessage.postValue(status)
                        }
                        Util.dismissLoading()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Util.dismissLoading()
                    }
                }

                override fun onError(error: ANError) {
                    error.printStackTrace()
                    Util.dismissLoading()
                    Util.showAlert(view.context, view, error.errorDetail)
                }

            })
    }

    companion object {
        /**
         * Log tag, the class's simple name.
         */
        val TAG: String = LoginViewModel::class.java.simpleName
    }
}
