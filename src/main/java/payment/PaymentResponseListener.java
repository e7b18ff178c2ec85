/*
 * Parses the payment server's JSON reply after hiding the progress bar. On success it stores the
 * order number and the form URL found under nesip_data.data as static fields of PaymentWebview,
 * then calls configureWebView; otherwise it shows the server's message as a toast.
 */
package payment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import com.torrerio.elementary5.webviews.PaymentWebview;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentResponseListener implements Response.Listener<String> {

    public final PaymentWebview webview;

    public PaymentResponseListener(PaymentWebview webview) {
        this.webview = webview;
    }

    @Override
    public void onResponse(String jsonObject) {
        String response = (String) jsonObject;
        webview.progressBar.setVisibility(View.GONE);

        try {
            JSONObject jsonResponse = new JSONObject(response);
            // Boolean.valueOf is true only for the text "true" in any letter case, so a status of
            // "1" or "yes" goes to the message branch.
            if (Boolean.valueOf(jsonResponse.getString("status"))) {
                String orderNumber = String.valueOf(jsonResponse.getString("order_number"));

                JSONObject nesipObject = jsonResponse.getJSONObject("nesip_data");
                JSONObject dataObj = nesipObject.getJSONObject("data");

                String paymentUrl = dataObj.getString("formUrl");
                Log.d("WebviewManager", "onResponse: url = " + paymentUrl);

                // Hand the payment URL and order number over to the webview
                PaymentWebview.paymentUrl = paymentUrl;
                PaymentWebview.orderNumber = orderNumber;
                PaymentWebview.configureWebView(webview);
            } else {
                String message = jsonResponse.getString("message");

                Toast.makeText(webview.getApplicationContext(),
                        "" + message,
                        Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("Register", "JSON mesele cykardy" + (e.getMessage() == null ? "Failed!" : e.getMessage()));
            // A missing key or a malformed body lands here, so nothing is loaded and no toast is
            // shown.
            webview.progressBar.setVisibility(View.GONE);
        }
    }
}
