package payment;

import b.a.b.o;
import b.a.b.u.i;

import com.torrerio.elementary5.webviews.PaymentWebview;

import java.util.HashMap;
import java.util.Map;

public class PaymentRequest extends i {

    @Override
    public Map<String, String> c() {
        return new HashMap<>();
    }

    @Override
    public Map<String, String> d() {
        // register_token is read from the static PaymentWebview field when this runs, so it must
        // be set first.
        Map<String, String> params = new HashMap<>();

        // the request parameters:
        params.put("register_token", PaymentWebview.registerToken);

        return params;
    }

    /**
     * The webview argument is not stored.
     */
    public PaymentRequest(PaymentWebview webview, int method, String paymentUrl, o.b_2 listener, o.a_2 errorListener) {
        super(method, paymentUrl, listener, errorListener);
    }
}
