/*
 * Handles a failed payment request by logging the Volley error message and hiding the payment
 * webview's progress bar.
 */
package payment;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.torrerio.elementary5.webviews.PaymentWebview;

public class PaymentErrorListener implements Response.ErrorListener {

    public final PaymentWebview webview;

    public PaymentErrorListener(PaymentWebview webview) {
        this.webview = webview;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // getMessage can be null, so a fixed text is logged in that case.
        Log.d("Volley Error message: ", (error.getMessage() == null ? "Failed!" : error.getMessage()));
        webview.progressBar.setVisibility(View.GONE);
    }
}
