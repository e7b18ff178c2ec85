/*
 * Turns each incoming Firebase data message into a high-priority system notification, and logs
 * refreshed registration tokens. onMessageReceived reads the "title" and "body" entries of the
 * data payload and builds a PendingIntent that brings MainActivity forward when the notification
 * is tapped. On Android 8.0 (API 26) and later it also registers channel "222" with a custom
 * sound, then builds the notification on that same channel. Every message is posted under one
 * fixed id, so a new message replaces the one still on screen.
 */
package com.torrerio.elementary5.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torrerio.elementary5.MainActivity;
import com.torrerio.elementary5.R;

import java.util.Map;

public class MyFirebaseMessagingService
        extends FirebaseMessagingService {


    @Override
    public void onMessageReceived ( RemoteMessage remoteMessage ) {


        // Only the data payload is read, and Map.get returns null when the payload lacks a key.
        Map< String, String > params = remoteMessage.getData ();
        String content = params.get ( "body" );
        String title = params.get ( "title" );


        NotificationManager notificationManager = ( NotificationManager )
                getApplicationContext ().getSystemService ( Context.NOTIFICATION_SERVICE );

        Intent intent = new Intent ( getApplicationContext (), MainActivity.class );
        // CLEAR_TOP together with SINGLE_TOP reuses a running MainActivity and drops activities
        // above it, instead of stacking a new copy.
        intent.setFlags ( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP );

        // FLAG_UPDATE_CURRENT keeps a single PendingIntent for request code 101 and refreshes its
        // intent on each message.
        PendingIntent pendingIntent = PendingIntent.getActivity ( getApplicationContext (), 101,
                intent, PendingIntent.FLAG_UPDATE_CURRENT );

        // Builds a resource URI from the package name and the raw resource id, a form that both
        // the channel and the builder accept as a sound.
        Uri sound = Uri.parse ( "android.resource://" + getPackageName () + "/" + R.raw.notification_sound );

        //for API 26

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder ().setUsage ( AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType ( AudioAttributes.CONTENT_TYPE_SPEECH).build ();

            // From API 26 the sound and importance come from the channel, not the builder, and
            // re-creating an existing channel id does not change a sound it already has.
            NotificationChannel notificationChannel = new NotificationChannel(  "222",
                    "my_channel", NotificationManager.IMPORTANCE_HIGH );
            notificationChannel.setSound ( sound, audioAttributes );
            notificationManager.createNotificationChannel ( notificationChannel );
        }

        // The channel id must match the one created above; devices below API 26 ignore it.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder ( getApplicationContext (), "222" );


        mBuilder.setContentTitle ( title );
        mBuilder.setAutoCancel(true); //to remove notification text when tapped it
        mBuilder.setLargeIcon ( BitmapFactory.decodeResource ( getResources (),R.mipmap.ic_launcher ) );
        mBuilder.setSmallIcon ( R.mipmap.ic_launcher );

        // This sound only takes effect below API 26, where no channel is created.
        mBuilder.setSound ( sound );
        mBuilder.setContentText ( content );
        mBuilder.setSmallIcon ( R.mipmap.ic_launcher );

        mBuilder.setContentIntent ( pendingIntent );

        // A constant id means each notify call replaces the previous notification rather than
        // adding one.
        int notificationId = 101;

        mBuilder.setPriority ( NotificationCompat.PRIORITY_HIGH ); //high priority
        notificationManager.notify ( notificationId, mBuilder.build () );
    }

    @Override
    public void onNewToken( String token ) {
        // The token is only written to the debug log.
        Log.d ( "MyFirebaseMessagingServ", "Refreshed token: " + token );
    }
}
