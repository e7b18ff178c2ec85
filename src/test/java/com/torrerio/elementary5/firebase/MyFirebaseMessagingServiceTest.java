/*
 * Runs MyFirebaseMessagingService under Robolectric with a message that carries only data. It then
 * checks the notification left in the shadow NotificationManager: its channel, a title and text
 * copied from the data's title and body keys, and a content intent that opens MainActivity.
 */
package com.torrerio.elementary5.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.torrerio.elementary5.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message's data becomes notification 101, which opens the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void dataMessagePostsTheNotification() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Map<String, String> data = new HashMap<>();
        data.put("title", "New lessons");
        data.put("body", "Unit 12 listening is out");
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the fixed id 101, so if it is posted under any other id
        // there is nothing here and the assertions below fail.
        Notification notification = shadowOf(manager).getNotification(101);
        assertEquals("222", notification.getChannelId());
        assertEquals("New lessons", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Unit 12 listening is out", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
