/*
 * Collects a suggestion from a text field and POSTs it to the feedback endpoint through the shared
 * Volley queue, with a modal progress dialog shown while the request runs. onCreate wires the
 * field, the button and the dialog, onClick checks the input and sends it, and dismissProgress is
 * the static hook that closes the dialog. The response and error listeners are both handed this
 * activity.
 */
package com.torrerio.elementary5;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.ui.FeedbackErrorListener;
import app.ui.FeedbackRequest;
import app.ui.FeedbackResponseListener;
import app.ui.VolleySingleton;

/**
 * Sends the user's suggestion to the backend's feedback endpoint.
 */
public class FeedbackActivity extends AppCompatActivity implements View.OnClickListener {

    public EditText feedbackInput;
    public Button sendButton;
    public ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Feedback");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_prev_white);
        }

        feedbackInput = findViewById(R.id.feedbackInput);
        sendButton = findViewById(R.id.btnSendFeedback);
        sendButton.setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait, sending your suggestion...");
        // The dialog is not cancelable, so the user cannot back out of it. It stays up until
        // dismissProgress closes it.
        progressDialog.setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        String text = feedbackInput.getText().toString().trim();

        // The input is trimmed first, so whitespace-only text counts as empty. In that case the
        // field shows an error, and neither the dialog nor the request is started.
        if (TextUtils.isEmpty(text)) {
            feedbackInput.setError("Please write your suggestion first!");
            return;
        }

        progressDialog.show();
        Request request = new FeedbackRequest(this,
                Request.Method.POST, "http://www.school-app.example/web/rest/feedback",
                new FeedbackResponseListener(this),
                new FeedbackErrorListener(this),
                text);

        // The arguments are a 100000 ms timeout, one retry and a backoff multiplier of 1.0. Volley
        // adds timeout × multiplier before a retry, so the second try waits 200000 ms, about five
        // minutes over both tries.
        request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0F));

        VolleySingleton.getInstance(this).getRequestQueue().add(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * isShowing is checked first, so a call made while the dialog is already closed does nothing.
     */
    public static void dismissProgress(FeedbackActivity feedbackActivity) {
        if (feedbackActivity.progressDialog.isShowing())
            feedbackActivity.progressDialog.dismiss();
    }
}
