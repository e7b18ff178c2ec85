package payment;

import android.util.Log;
import android.view.View;

import b.a.b.o;
import b.a.b.s;

import com.torrerio.elementary5.webviews.PaymentWebview;

/**
 * Network failure path for the payment request.
 */
public class PaymentErrorListener implements o.a_2 {

    public final PaymentWebview webview;

    public PaymentErrorListener(PaymentWebview webview) {
        this.webview = webview;
    }

    @Override
    public void a(s error) {
        Log.d("Volley Error message: ", (error.getMessage() == null ? "Failed!" : error.getMessage()));
        // Hidden so a failed request does not leave the screen loading.
        webview.progressBar.setVisibility(View.GONE);
    }
}
