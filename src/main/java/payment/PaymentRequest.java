/*
 * Volley string request that sends the current register token as a form parameter and adds no
 * extra headers, handing replies and errors to the supplied listeners.
 */
package payment;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.torrerio.elementary5.webviews.PaymentWebview;

import java.util.HashMap;
import java.util.Map;

public class PaymentRequest extends StringRequest {

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // the request parameters:
        params.put("register_token", PaymentWebview.registerToken);

        return params;
    }

    public PaymentRequest(PaymentWebview webview, int method, String paymentUrl, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, paymentUrl, listener, errorListener);
    }
}
