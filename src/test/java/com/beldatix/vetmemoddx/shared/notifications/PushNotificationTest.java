/*
 * Feeds Firebase messaging intents to VetmemoFirebaseMessaging under Robolectric and checks what
 * reaches the NotificationManager. A title-and-body message posts nothing while POST_NOTIFICATIONS
 * is denied, and a data-only message posts nothing even with permission. With permission, the
 * title-and-body message posts notification 1 on channel default_channel_id, opening
 * SplashscreenActivity. A message with an image URL served by a local HTTP server carries the
 * picture and opens MainActivity instead.
 */
package com.beldatix.vetmemoddx.shared.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.beldatix.vetmemoddx.ui.main.MainActivity;
import com.beldatix.vetmemoddx.ui.splashscreen.SplashscreenActivity;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Arguments are read as key, value pairs into the extras; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private void receive(String... pairs) {
        Bundle extras = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            extras.putString(pairs[i], pairs[i + 1]);
        }
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(extras);
        // Each call builds a new service instance and delivers the intent through startCommand
        // with start id 1.
        Robolectric.buildService(VetmemoFirebaseMessaging.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void notificationIsPostedOnlyWithPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // gcm.n.title and gcm.n.body are the keys Firebase messages use for a notification
        // payload's title and body.
        receive("from", "sender", "gcm.n.title", "Title", "gcm.n.body", "Body");
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        receive("from", "sender", "key", "data only");
        // Zero after both messages shows that the denied message was dropped and that the
        // data-only message posted nothing despite the permission.
        assertEquals(0, shadowOf(manager).size());

        receive("from", "sender", "gcm.n.title", "Title", "gcm.n.body", "Body");
        // Notification id 1 is where the service's post is expected to land.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Title", shadowOf(notification).getContentTitle().toString());
        assertEquals("Body", shadowOf(notification).getContentText().toString());
        assertEquals(SplashscreenActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertNotNull(manager.getNotificationChannel("default_channel_id"));
    }

    @Test
    public void imageNotificationCarriesTheImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×8 PNG of default pixels gives the server a small decodable image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system choose a free port, and getAddress().getPort() reads the chosen
        // one back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/image.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            receive("gcm.n.title", "Title", "gcm.n.body", "Body",
                    "gcm.n.image", "http://127.0.0.1:" + server.getAddress().getPort() + "/image.png");
            // The image notification does not arrive synchronously, so the test polls up to 100
            // times at 50 ms (about five seconds) until the manager holds a notification.
            for (int i = 0; i < 100 && shadowOf(manager).size() == 0; i++) {
                Thread.sleep(50);
            }
            Notification notification = shadowOf(manager).getNotification(1);
            assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
            assertEquals(MainActivity.class.getName(),
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        } finally {
            // stop(0) shuts the server down without a grace period, and the finally block runs it
            // even when an assertion fails.
            server.stop(0);
        }
    }
}
