/*
 * Lets the user enter an activation code by typing it or by scanning a QR code with the camera,
 * and hands a valid code back to the activity that started it. onCreate asks for camera permission
 * and builds a QR-only BarcodeDetector feeding a CameraSource. The SurfaceView callback starts the
 * camera when the preview surface appears and stops it when the surface goes away. Each detection
 * is posted back to the UI thread to fill the input field. onClick accepts only a 24-character
 * code and returns it as the "TOKEN" extra with RESULT_OK.
 */
package com.torrerio.elementary5;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

public class QRCodeActivity extends Activity implements View.OnClickListener {
    public EditText codeInput;
    public Button sendButton;
    public ProgressDialog progressDialog;

    public BarcodeDetector barcodeDetector;
    public CameraSource cameraSource;
    public SurfaceView cameraPreview;

    public TextView helpMessageView;

    public Typeface regularFont;
    public Typeface mediumFont;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);

        regularFont = Typeface.createFromAsset(getAssets(), "fonts/din_round_regular.ttf");
        mediumFont = Typeface.createFromAsset(getAssets(), "fonts/din_round_medium.ttf");

        Realm realm = Realm.getDefaultInstance();

        String receivedToken = getIntent().getStringExtra("tempToken");


        final String android_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The permission request returns at once and the user answers later, so surfaceCreated
        // checks the permission again before it opens the camera.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);

        helpMessageView = (TextView) findViewById(R.id.tvHelpMessage);
        codeInput = (EditText) findViewById(R.id.etTokenString);
        cameraPreview = (SurfaceView) findViewById(R.id.cameraPreview);

        // Clearing focus keeps the field from grabbing focus and the keyboard when the screen
        // opens, leaving the camera preview in view.
        codeInput.clearFocus();

        helpMessageView.setTypeface(mediumFont, Typeface.NORMAL);
        codeInput.setTypeface(regularFont, Typeface.NORMAL);

        sendButton = (Button) findViewById(R.id.btnSendActivationKey);
        sendButton.setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait, checking activation CODE ...");
        // Cancelable, so the user can dismiss it with back.
        progressDialog.setCancelable(true);


        // Restricting the detector to QR_CODE means other barcode types in view are never
        // reported.
        barcodeDetector = new BarcodeDetector.Builder(this)
                .setBarcodeFormats(Barcode.QR_CODE)
                .build();

        // The detector is passed to the CameraSource, so every preview frame goes to
        // barcodeDetector once the source is started. Auto-focus helps with codes held close to
        // the lens.
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setRequestedPreviewSize(640, 480)
                .setAutoFocusEnabled(true)
                .build();

        cameraPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // If permission has not been granted when the surface is created, the camera stays
                // off until the surface is created again; typing the code still works.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                try {
                    // The camera draws its preview into this holder. An IOException is only
                    // logged, so the manual input stays usable.
                    cameraSource.start(holder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stopping here releases the camera whenever the preview surface is destroyed, for
                // example when the activity leaves the screen.
                cameraSource.stop();
            }
        });


        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                // The detector delivers results off the UI thread, so touching codeInput has to
                // wait for the post below.
                final SparseArray<Barcode> items = detections.getDetectedItems();
                if (items.size() != 0) {
                    // post() runs the Runnable on the UI thread, where the EditText may be
                    // changed.
                    codeInput.post(new Runnable() {
                        @Override
                        public void run() {
                            Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
                            vibrator.vibrate(100);
                            // Only the first detected code is used. Each frame that still shows a
                            // code vibrates again and overwrites the field with the same text.
                            codeInput.setText(items.valueAt(0).displayValue);
                        }
                    });
                }
            }
        });

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onClick(View view) {
        if (view == sendButton) {
            String activationCode = codeInput.getText().toString().trim();
            // The trimmed code must be exactly 24 characters. For example, 23 characters show the
            // hint toast, while 24 characters are returned to the caller.
            if (activationCode.equals("") || activationCode.length() != 24) {
                Toast.makeText(getApplicationContext(), "Enter ACTIVATION CODE by typing manually OR scanning given QR code!", Toast.LENGTH_SHORT).show();
            } else if (activationCode.length() == 24) {
                Intent dataIntent = new Intent();
                // The caller reads this extra under its own request code. RegisterActivity uses
                // 1177 and then starts activation with the key.
                dataIntent.putExtra("TOKEN", activationCode);
                setResult(RESULT_OK, dataIntent);
                finish();
            } else {
                Toast.makeText(getApplicationContext(), "Invalid ACTIVATION CODE! Type carefully, take your time!", Toast.LENGTH_SHORT).show();
            }

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }



        return super.onOptionsItemSelected(item);
    }
}
