package `in`.velnebex.autometricsfortransporters.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.snackbar.Snackbar

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Shared helpers: the loading dialog, alerts, the OkHttp clients every request goes through, the
 * date and duration formatters, the dialer and the map WebView.
 */
object Util {

    /** Timestamps as the backend sends them, e.g. "2024-03-05T14:05:09.000Z". */
    private const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /** Timestamps without fraction or zone, e.g. "2024-03-05T14:05:09". */
    private const val SERVER_FORMAT_T = "yyyy-MM-dd'T'HH:mm:ss"
    /** Timestamps the app itself sends back, e.g. "2024-03-05 14:05:09". */
    private const val APP_FORMAT = "yyyy-MM-dd HH:mm:ss"
    /** What the screens show, e.g. "05-03-2024 02:05 PM". */
    private const val DISPLAY_FORMAT = "dd-MM-yyyy hh:mm a"

    private var progressDialog: SweetAlertDialog? = null

    /**
     * The one place the backend setting is read: when the system property app.backend.url is set
     * (e.g. "http://127.0.0.1:8085"), requests and map pages go to its scheme, host and port,
     * keeping their own path and query. Unset or empty, URLs go out as written.
     */
    private fun backendBase(): HttpUrl? =
        System.getProperty("app.backend.url")?.takeIf { it.isNotEmpty() }?.toHttpUrlOrNull()

    private fun toBackend(url: HttpUrl): HttpUrl {
        val base = backendBase() ?: return url
        return url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
    }

    private val backendInterceptor = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(request.newBuilder().url(toBackend(request.url)).build())
    }

    private fun buildClient(timeoutSeconds: Long): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .addInterceptor(backendInterceptor)
        .build()

    @JvmField
    val okHttpClient: OkHttpClient = buildClient(60)

    fun getOkHttpClient(): OkHttpClient = okHttpClient

    /** Bulk gate in/out posts carry many VINs and a signature, so they get longer timeouts. */
    @JvmField
    val bulkGateInOutOkHttpClient: OkHttpClient = buildClient(300)

    /** Shows one non-cancelable progress dialog, replacing any shown before. */
    fun showLoading(context: Context?) {
        if (context == null) return
        dismissLoading()
        val dialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
        dialog.titleText = "Loading"
        dialog.setCancelable(false)
        dialog.show()
        progressDialog = dialog
    }

    fun dismissLoading() {
        progressDialog?.let { if (it.isShowing) it.dismiss() }
        progressDialog = null
    }

    /** A Snackbar on the given view, or an alert dialog when there is no view. */
    fun showAlert(context: Context?, view: View?, message: String?) {
        if (view != null) {
            Snackbar.make(view, message ?: "", Snackbar.LENGTH_LONG).show()
        } else if (context != null) {
            AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show()
        }
    }

    /** Reformats a timestamp for display. Null stays null; text in no known form is returned as is. */
    private fun reformat(date: String?, vararg inputFormats: String): String? {
        val parsed = parse(date, *inputFormats) ?: return date
        return SimpleDateFormat(DISPLAY_FORMAT, Locale.getDefault()).format(parsed)
    }

    private fun parse(date: String?, vararg inputFormats: String): Date? {
        if (date.isNullOrEmpty()) return null
        for (format in inputFormats) {
            try {
                return SimpleDateFormat(format, Locale.getDefault()).parse(date)
            } catch (e: ParseException) {
            }
        }
        return null
    }

    /** "2024-03-05T14:05:09.000Z" (or "2024-03-05 14:05:09") shows as "05-03-2024 02:05 PM". */
    fun formatDateTime(date: String?): String? = reformat(date, SERVER_FORMAT, APP_FORMAT)

    /** "2024-03-05T14:05:09" (with or without fraction and zone) shows as "05-03-2024 02:05 PM". */
    fun formatDateTimeT(date: String?): String? = reformat(date, SERVER_FORMAT_T, APP_FORMAT)

    /** The time from first to recent, e.g. "2 hrs 15 mins"; null when either is missing or unreadable. */
    fun getHoursMinutesBwDates(recent: String?, first: String?): String? {
        val end = parse(recent, SERVER_FORMAT, APP_FORMAT) ?: return null
        val start = parse(first, SERVER_FORMAT, APP_FORMAT) ?: return null
        val minutes = (end.time - start.time) / 60000
        return "${minutes / 60} hrs ${minutes % 60} mins"
    }

    /** Seconds as hours:minutes:seconds, e.g. 3725 gives "01:02:05". */
    fun convertSeconds(seconds: Long): String =
        String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60)

    /** Seconds as days, hours and minutes, e.g. 93900 gives "1d 02:05"; under a day "02:05". */
    fun convertSecondsDHM(seconds: Long): String {
        val days = seconds / 86400
        val hoursMinutes = String.format("%02d:%02d", (seconds % 86400) / 3600, (seconds % 3600) / 60)
        return if (days > 0) "${days}d $hoursMinutes" else hoursMinutes
    }

    /** Seconds as hours and minutes, e.g. 8100 gives "2 hrs 15 mins". */
    fun convertHoursSeconds(seconds: Int): String = "${seconds / 3600} hrs ${(seconds % 3600) / 60} mins"

    /** Now as the date and time pickers write it, e.g. "05-03-2024 14:05". */
    fun getCurrentDateTime(): String = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(Date())

    /** Now with seconds, e.g. "2024-03-05 14:05:09". */
    val currentDateTimeSS: String
        get() = SimpleDateFormat(APP_FORMAT, Locale.getDefault()).format(Date())

    /** Opens the dialer with the number when CALL_PHONE is granted; otherwise asks for it. */
    fun requestCallPermission(mobile: String, activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile")))
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), 1)
        }
    }

    /**
     * Loads a map page into the WebView with JavaScript on. With showProgress the loading dialog
     * stays up until the page finishes or fails.
     */
    fun loadMapView(activity: Activity, webView: WebView, url: String, showProgress: Boolean) {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (showProgress) dismissLoading()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (showProgress && request?.isForMainFrame == true) dismissLoading()
            }
        }
        if (showProgress) showLoading(activity)
        val pageUrl = if (backendBase() == null) url else url.toHttpUrlOrNull()?.let { toBackend(it).toString() } ?: url
        webView.loadUrl(pageUrl)
    }
}
