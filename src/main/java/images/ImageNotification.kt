/*
 * Opens the Uri's stream according to its scheme and decodes it into a bitmap. It then builds a
 * high-priority, auto-cancelling notification that shows the bitmap as both large icon and big
 * picture. The notification is posted only when POST_NOTIFICATIONS is granted.
 */
package images

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.beldatix.vetmemoddx.R
import logging.ExceptionLogger
import java.net.URL

/**
 * Loads the image this Uri names (an http(s) URL, or a file/content Uri) and posts notification 1
 * on "default_channel_id" with it; a failure is logged. Call it off the main thread.
 */
@SuppressLint("MissingPermission")
fun Uri.loadImageNotification(context: Context, title: String?, body: String?, pendingIntent: PendingIntent) {
    try {
        // Only http and https go through URL.openStream. Every other scheme goes to the
        // ContentResolver, which may return null.
        val stream = if (scheme == "http" || scheme == "https") URL(toString()).openStream()
        else context.contentResolver.openInputStream(this)
        // use closes the stream. A null stream or undecodable data leaves bitmap null, and the
        // notification is still built.
        val bitmap = stream?.use { BitmapFactory.decodeStream(it) }
        val builder = NotificationCompat.Builder(context, "default_channel_id")
            .setSmallIcon(R.drawable.ic_heart_pulse)
            .setContentTitle(title)
            .setContentText(body)
            .setLargeIcon(bitmap)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            Log.d("FCM", "Missing permission for notification")
        } else {
            // The id is fixed at 1, so each new post replaces the notification already shown.
            NotificationManagerCompat.from(context).notify(1, builder.build())
        }
    } catch (e: Exception) {
        ExceptionLogger.logException(e)
    }
}
