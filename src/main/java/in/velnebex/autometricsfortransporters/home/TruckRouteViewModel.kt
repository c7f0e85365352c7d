/*
 * Backs the truck route screen in two independent ways: getCurrentDate fills the date and time
 * LiveData with a default window, from this time yesterday to 23:59 today, and loads a map URL for
 * that window into the activity's WebView, while getDataAndGeneratePDF posts a truck number, date
 * range and frequency to a tracking endpoint and renders the returned coordinates into a PDF
 * report. Both methods take the calling activity and reach into it for the WebView, truck,
 * resources and file directory.
 */
package `in`.velnebex.autometricsfortransporters.home

import android.graphics.BitmapFactory
import android.util.Log
import android.webkit.WebView
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.GsonBuilder

import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean
import `in`.velnebex.autometricsfortransporters.utils.PDFUtility
import `in`.velnebex.autometricsfortransporters.utils.Util

import java.text.SimpleDateFormat
import java.util.Calendar

import org.json.JSONObject

class TruckRouteViewModel : ViewModel() {

    var truck = MutableLiveData<TrucksBean.Totalrecords>()
    /**
     * fromDate and toDate hold yyyy/MM/dd strings and fromTime and toTime hold HH:mm strings, as
     * set by getCurrentDate.
     */
    var fromDate = MutableLiveData<String>()
    var toDate = MutableLiveData<String>()
    var fromTime = MutableLiveData<String>()
    var toTime = MutableLiveData<String>()

    fun getCurrentDate(activity: TruckRouteActivity) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // A second Calendar is stepped back one day so the day, month and year roll over together,
        // e.g. day 1 of a month becomes the last day of the previous month.
        val c1 = Calendar.getInstance()

        c1.add(Calendar.DAY_OF_YEAR, -1)

        val year1 = c1.get(Calendar.YEAR)
        val month1 = c1.get(Calendar.MONTH)
        val day1 = c1.get(Calendar.DAY_OF_MONTH)

        // Calendar.MONTH is zero-based, so month index 2 prints as "03"; day and month are
        // zero-padded to two digits.
        val currentDateInString = "$year/${String.format("%02d", (month + 1))}/${
            String.format(
                "%02d",
                day
            )
        }"

        val currentDateInYestDayInString = "$year1/${String.format("%02d", (month1 + 1))}/${
            String.format(
                "%02d",
                day1
            )
        }"

        val startDate = "$year-${String.format("%02d", (month + 1))}-${
            String.format(
                "%02d",
                (day)
            )
        } 23:59"

        // The window start combines yesterday's date with the current clock time from the first
        // Calendar.
        val stDate = "$year1-${String.format("%02d", (month1 + 1))}-${
            String.format(
                "%02d",
                (day1)
            )
        } ${SimpleDateFormat("HH:mm").format(c.time)}"

        // postValue hands the values to the main thread, so observers see them on a later frame,
        // not immediately.
        fromDate.postValue(currentDateInYestDayInString)
        toDate.postValue(currentDateInString)

        fromTime.postValue(SimpleDateFormat("HH:mm").format(c.time))
        toTime.postValue("23:59")

        // Route from yesterday at the current time up to today 23:59
        val stringUrl =
            "https://tracking.example/mobile/truckgps/tptlogin/" + activity.truck?.truck_no + '/' + stDate + '/' + startDate + "/3"

        // The !! requires the activity's binding to be inflated before this is called; otherwise
        // it throws.
        val mWebView: WebView = activity.binding?.wvMap!!
        Util.loadMapView(
            activity,
            mWebView,
            stringUrl,
            true
        )
    }

    fun getDataAndGeneratePDF(
        context: TruckRouteActivity,
        truck_no: String,
        startDate: String,
        endDate: String,
        frequency: String
    ) {
        Util.showLoading(context)
        val requestObject = JSONObject()
        requestObject.put("truck_no", truck_no)
        // Slash-separated dates such as yyyy/MM/dd are sent dash-separated.
        requestObject.put("startDate", startDate.replace("/", "-"))
        requestObject.put("endDate", endDate.replace("/", "-"))
        requestObject.put("frequency", frequency)


        AndroidNetworking.post("https://tracking.example/foxtrot/consignments/getGmapDetails")
            .addJSONObjectBody(requestObject)
            .setOkHttpClient(Util.okHttpClient)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(responseJsonObject: JSONObject) {
                    val response = responseJsonObject.toString()
                    Log.d("TAG", "user response ::$response")
                    responseJsonObject.let {
                        // A "failure" status is handled first and returns early, so the numeric
                        // conversion below never sees that text.
                        if (it.optString("status") == "failure") {
                            Toast.makeText(
                                context,
                                it.optString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                            Util.dismissLoading()
                            return
                        }
                        // Only a status that parses to 200 builds the report; any other number
                        // shows the server message and clears the loader.
                        if (it.optString("status").toInt() == 200) {

                            // The data field arrives as a JSON string and is parsed again, and its
                            // coords field is in turn deserialised by Gson into an array of
                            // PdfResponseModelClass.
                            val dataObject = JSONObject(it.optString("data"))

                            val gson = GsonBuilder().create()
                            val coords = gson.fromJson(
                                dataObject.getString("coords").toString(),
                                Array<PdfResponseModelClass>::class.java
                            ).toList()


                            // Two bundled logos are decoded and passed to the PDF generator along
                            // with the coordinates.
                            val image =
                                BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.companylogo
                                )
                            val image2 =
                                BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.autometrics_logo
                                )

                            // The report is written under the app-specific external files
                            // directory with a fixed name.
                            val file =
                                context.getExternalFilesDir(null)!!.absolutePath + "/report.pdf"

                            PDFUtility.generate(context, coords, file, true, image, image2)
                        } else {
                            Toast.makeText(
                                context,
                                it.optString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                            Util.dismissLoading()
                        }

                    }
                }

                // Network or parse errors from the request clear the loader and show a generic
                // message.
                override fun onError(anError: ANError) {
                    Util.dismissLoading()
                    anError.printStackTrace()
                    Toast.makeText(
                        context,
                        "something went wrong",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            })
    }

}
