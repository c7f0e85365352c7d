/*
 * Registers seven notification channels with the system when an instance is constructed, and can
 * remove them again. The class wraps a Context so it can look up the notification service itself.
 * Construction always runs createChannels, which fetches the manager lazily through getManager, so
 * the channels are registered as soon as an instance exists.
 */
package `in`.velnebex.autometricsfortransporters.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color

/**
 * Construct this only on API 26 or newer, because the constructor creates NotificationChannel
 * objects, which exist only from that level.
 */
class NotificationUtils (base: Context) : ContextWrapper(base) {

    private var mManager: NotificationManager? = null

    companion object{
        /**
         * Channel ids are the keys the system stores user settings under; changing an id registers
         * a fresh channel and leaves the old one in place, because deleteNotificationChannels
         * removes only the current ids.
         */
        const val OVERSPEEDING_CHANNEL_ID = "1"
        const val OVERSPEEDING_CHANNEL_NAME = "OVERSPEEDING"

        const val NIGHTDRIVING_CHANNEL_ID = "2"
        const val NIGHTDRIVING_CHANNEL_NAME = "NIGHTDRIVING"

        const val SAFETYALERTS_CHANNEL_ID = "3"
        const val SAFETYALERTS_CHANNEL_NAME = "SAFETYALERTS"

        const val GENERAL_CHANNEL_ID = "4"
        const val GENERAL_CHANNEL_NAME = "GENERAL"

        const val GEOFENCE_CHANNEL_ID = "5"
        const val GEOFENCE_CHANNEL_NAME = "GEOFENCE"

        const val REACHED_DEALER_CHANNEL_ID = "6"
        const val REACHED_DEALER_CHANNEL_NAME = "REACHED DEALER"

        const val LEFT_DEALER_CHANNEL_ID = "7"
        const val LEFT_DEALER_CHANNEL_NAME = "LEFT DEALER"
    }

    init {
        createChannels()
    }

    /**
     * Creating a channel whose id already exists only updates its name and description; the
     * importance, lights and vibration set here are fixed after the first creation unless the
     * channel is deleted.
     */
    fun createChannels() {
        // Overspeeding alone uses default importance, so it makes a sound but does not pop up as a
        // heads-up banner, while the other six channels use high importance.
        val channel1 = NotificationChannel(OVERSPEEDING_CHANNEL_ID, OVERSPEEDING_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
        channel1.enableLights(true)
        channel1.enableVibration(true)
        channel1.lightColor = Color.BLUE
        channel1.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        getManager().createNotificationChannel(channel1)

        val channel2 = NotificationChannel(NIGHTDRIVING_CHANNEL_ID, NIGHTDRIVING_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel2.enableLights(true)
        channel2.enableVibration(true)
        channel2.lightColor = Color.GRAY
        channel2.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        getManager().createNotificationChannel(channel2)

        val channel3 = NotificationChannel(SAFETYALERTS_CHANNEL_ID, SAFETYALERTS_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel3.enableLights(true)
        channel3.enableVibration(true)
        channel3.lightColor = Color.GRAY
        channel3.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        getManager().createNotificationChannel(channel3)

        val channel4 = NotificationChannel(GENERAL_CHANNEL_ID, GENERAL_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel4.enableLights(true)
        channel4.enableVibration(true)
        channel4.lightColor = Color.GRAY
        channel4.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        getManager().createNotificationChannel(channel4)

        val channel5 = NotificationChannel(GEOFENCE_CHANNEL_ID, GEOFENCE_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel5.enableLights(true)
        channel5.enableVibration(true)
        channel5.lightColor = Color.GRAY
        channel5.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        getManager().createNotificationChannel(channel5)

        val channel6 = NotificationChannel(REACHED_DEALER_CHANNEL_ID, REACHED_DEALER_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel6.enableLights(true)
        channel6.enableVibration(true)
        channel6.lightColor = Color.GRAY
        channel6.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        getManager().createNotificationChannel(channel6)

        val channel7 = NotificationChannel(LEFT_DEALER_CHANNEL_ID, LEFT_DEALER_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel7.enableLights(true)
        channel7.enableVibration(true)
        channel7.lightColor = Color.GRAY
        channel7.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        getManager().createNotificationChannel(channel7)

    }


    /**
     * Caches the service on the first call; every channel operation goes through here, so the
     * system lookup happens once per instance.
     */
    fun getManager(): NotificationManager {
        if (mManager == null) {
            mManager = (getSystemService(Context.NOTIFICATION_SERVICE)) as NotificationManager
        }
        return mManager as NotificationManager
    }

    /**
     * Removes all seven ids; creating any of them again afterwards restores the deleted channel
     * with its earlier settings rather than the ones in createChannels.
     */
    fun deleteNotificationChannels(){
        getManager().deleteNotificationChannel(OVERSPEEDING_CHANNEL_ID)
        getManager().deleteNotificationChannel(NIGHTDRIVING_CHANNEL_ID)
        getManager().deleteNotificationChannel(SAFETYALERTS_CHANNEL_ID)
        getManager().deleteNotificationChannel(GENERAL_CHANNEL_ID)
        getManager().deleteNotificationChannel(GEOFENCE_CHANNEL_ID)
        getManager().deleteNotificationChannel(REACHED_DEALER_CHANNEL_ID)
        getManager().deleteNotificationChannel(LEFT_DEALER_CHANNEL_ID)
    }
}
