/*
 * Sets up app-wide networking when the process starts. onCreate keeps this Application in a
 * private field that instance exposes. It then initializes AndroidNetworking and installs a
 * Jackson parser factory whose mapper ignores unknown JSON properties.
 */
package `in`.velnebex.autometricsfortransporters

import android.app.Application

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.interfaces.Parser
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.jacksonandroidnetworking.JacksonParserFactory

class AppController : Application() {
    /**
     * This is lateinit, so reading instance before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appController: AppController
    override fun onCreate() {
        super.onCreate()
        appController = this
        AndroidNetworking.initialize(applicationContext)
        val objectMapper = ObjectMapper()

        //This is used to ignore unknown property exceptions.
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        val jacksonParserFactory = JacksonParserFactory(objectMapper)
        // Requests made through AndroidNetworking after this call parse JSON with the lenient
        // mapper.
        AndroidNetworking.setParserFactory(jacksonParserFactory as Parser.Factory)
    }

    //Returns instance of app controller
    val instance: AppController get() = appController
}
