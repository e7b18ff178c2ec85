package com.torrerio.elementary5.webviews;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.ui.VolleySingleton;

import com.torrerio.elementary5.R;

import payment.PaymentErrorListener;
import payment.PaymentRequest;
import payment.PaymentResponseListener;

/**
 * Card payment for a registration (RegisterActivity's request code 1188): asks the backend for an order and its
 * card form, shows the form, and returns the order number and whether it was paid once the form reaches the return
 * URL.
 */
public class PaymentWebview extends Activity {
    public static final String PAYMENT_URL = "http://www.school-app.example/web/rest/payment";
    public static final String RETURN_URL = "http://www.school-app.example/web/payment/return";

    // Read by PaymentRequest and set by PaymentResponseListener.
    public static String registerToken;
    public static String paymentUrl;
    public static String orderNumber;

    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_webview);

        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        registerToken = getIntent().getStringExtra("register_token");

        progressBar.setVisibility(View.VISIBLE);
        VolleySingleton.getInstance(this).getRequestQueue().add(new PaymentRequest(this, 1, PAYMENT_URL,
                new PaymentResponseListener(this), new PaymentErrorListener(this)));
    }

    /** Loads paymentUrl; the form's return URL ends the screen with the order number and payment status. */
    public static void configureWebView(final PaymentWebview activity) {
        WebSettings settings = activity.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        activity.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                activity.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                activity.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith(RETURN_URL)) {
                    return false;
                }
                Intent result = new Intent();
                result.putExtra("order_number", orderNumber);
                result.putExtra("payment_status", "success".equals(Uri.parse(url).getQueryParameter("status")));
                activity.setResult(RESULT_OK, result);
                activity.finish();
                return true;
            }
        });
        activity.webView.loadUrl(paymentUrl);
    }
}
