/*
 * Holds the app-wide constant strings: base URLs that request paths are appended to, an action
 * name, and the key names for the language preference.
 */
package `in`.velnebex.autometricsfortransporters.utils

class Constants {

    companion object {
        /**
         * The trailing slash matters because callers such as StoppageVM append paths directly.
         */
        const val BASE_URL = "https://fleet-api.example/foxtrot/"
        const val BASE_URL_SMS = "http://203.0.113.10:8000/"
        const val BASE_URL_SMS_info = "http://transport-app.example/"
        const val BASE_URL_SMS_TRUCKS = "https://transport-app.example/foxtrot/dashboard/"
        const val BASE_ROOT_URL = "https://fleet-api.example/"

        const val ACTION_VEHICLE = "action_vehicle_select"

        //Language Preferences
        const val PREF_LANG = "languagePreferences"
        const val LANGUAGE = "language"
    }
}
