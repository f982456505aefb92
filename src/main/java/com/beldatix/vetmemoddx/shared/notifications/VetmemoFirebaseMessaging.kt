/*
 * Turns Firebase Cloud Messaging pushes into system notifications. onMessageReceived logs the
 * sender and data payload and returns early when the message has no notification block. On Android
 * O and later it then registers the channel, and either shows a text notification itself or, when
 * an image URL is present, hands the title, body and a tap intent to loadImageNotification on an
 * IO coroutine. Both paths share channelId. Each stage has its own try block, so a failure goes to
 * ExceptionLogger instead of leaving the service. onNewToken only logs the refreshed token.
 */
package com.beldatix.vetmemoddx.shared.notifications

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import channels.NotificationChannels
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.beldatix.vetmemoddx.R
import com.beldatix.vetmemoddx.ui.main.MainActivity
import com.beldatix.vetmemoddx.ui.splashscreen.SplashscreenActivity
import images.loadImageNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ExceptionLogger

class VetmemoFirebaseMessaging : FirebaseMessagingService() {

    companion object {
        /**
         * Request code for both PendingIntent.getActivity calls; because the two intents name
         * different activities, they still resolve to separate PendingIntents.
         */
        const val ZERO = 0
    }

    /**
     * The builder posts to this channel, and the same id is given to NotificationChannels.create,
     * so on Android O and later the channel exists under this name before notify runs.
     */
    private val channelId = "default_channel_id"
    private val notificationId = 1
    /**
     * Scope on the IO dispatcher that runs the image notification, so the image is loaded off the
     * calling thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @SuppressLint("MissingPermission")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            Log.d("FCM", "Message reçu de: " + remoteMessage.from)

            // Journaliser les données personnalisées du payload
            val data = remoteMessage.data
            try {
                Log.d("FCM", "Message data payload: $data")
            } catch (e : Exception) {
                ExceptionLogger.logException(e)
            }

            // Data-only messages stop here: nothing is shown, and only the payload logged above
            // remains.
            val notification = remoteMessage.notification ?: return

            try {
                // Create the notification channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannels.prepare()
                    val notificationChannel = NotificationChannels.create(channelId)
                    NotificationChannels.register(notificationChannel)
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    // Re-creating an existing channel id keeps the user's settings for it, so this
                    // step can run on every message.
                    notificationManager.createNotificationChannel(notificationChannel)
                }
            } catch (exception: Exception) {
                ExceptionLogger.logException(exception)
            }

            Log.d("FCM", "Message Notification Body: " + notification.body)

            val title = notification.title
            val body = notification.body
            val imageUri = notification.imageUrl

            try {
                // Example: title and body with imageUrl null go to showNotification, whose tap
                // opens SplashscreenActivity; with an image URL the tap opens MainActivity
                // instead.
                if(imageUri == null){
                    showNotification(title, body)
                } else {
                    val pendingIntent = PendingIntent.getActivity(
                        this,
                        ZERO,
                        Intent(this, MainActivity::class.java),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // launch returns at once, so onMessageReceived can finish before the image
                    // notification is posted.
                    scope.launch {
                        imageUri.loadImageNotification(
                            this@VetmemoFirebaseMessaging,
                            title,
                            body,
                            pendingIntent
                        )
                    }
                }
            } catch (e : Exception) {
                ExceptionLogger.logException(e)
            }
        } catch (e : Exception) {
            ExceptionLogger.logException(e)
        }
    }

    /**
     * Called if the FCM registration token is updated. The new token is logged.
     */
    override fun onNewToken(token: String) {
        try {
            Log.d("FCM", "Token d'inscription: $token")
        } catch (e : Exception) {
            ExceptionLogger.logException(e)
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    @SuppressLint("MissingPermission")
    private fun showNotification(title : String?, messageBody: String?) {
        try {
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and above.
            val pendingIntent = PendingIntent.getActivity(
                this,
                ZERO,
                Intent(this, SplashscreenActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_heart_pulse)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

            val manager = NotificationManagerCompat.from(this)

            try {
                // Without POST_NOTIFICATIONS the notification is dropped and only a debug log
                // records it; no permission request is made here.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Log.d("FCM", "Missing permission for notification")
                } else {
                    // The fixed id of 1 makes a newer text notification replace the one still
                    // shown instead of stacking.
                    manager.notify(notificationId, notificationBuilder.build())
                }
            } catch (e : Exception) {
                ExceptionLogger.logException(e)
            }
        } catch (e : Exception) {
            ExceptionLogger.logException(e)
        }
    }
}
