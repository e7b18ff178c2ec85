/*
 * Checks QRCodeActivity's length rule. A 23-character code gets a toast and the screen stays open.
 * A 24-character barcode delivered through the detector fills the input field, and sending it
 * finishes the activity with RESULT_OK and the code in the TOKEN extra.
 */
package com.torrerio.elementary5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.EditText;

import com.google.android.gms.vision.barcode.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The activation code screen: a scanned or typed code of 24 characters goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    @Test
    public void onlyA24CharacterCodeIsReturned() {
        QRCodeActivity activity = Robolectric.setupActivity(QRCodeActivity.class);
        EditText input = activity.findViewById(R.id.etTokenString);

        // 23 characters, one short of the 24 required.
        input.setText("ABCDEFGHIJKLMNOPQRSTUVW");
        activity.sendButton.performClick();
        assertEquals("Enter ACTIVATION CODE by typing manually OR scanning given QR code!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        Barcode scanned = new Barcode();
        scanned.displayValue = "ABCDEFGHIJKLMNOPQRSTUVWX";
        SparseArray<Barcode> detections = new SparseArray<>();
        detections.put(0, scanned);
        // Detections are handed straight to the activity's detector. The idle runs the posted
        // update before the field is read.
        activity.barcodeDetector.deliverDetections(detections);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWX", input.getText().toString());

        activity.sendButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWX", shadowOf(activity).getResultIntent().getStringExtra("TOKEN"));
    }
}
