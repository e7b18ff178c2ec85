/*
 * Volley string request that reports a purchase to the server. It sends the register and purchase
 * tokens from the activity's registration record, the app's package name, and the product ID
 * string resource.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.torrerio.elementary5.R;
import com.torrerio.elementary5.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

public class PurchaseRequest extends StringRequest {
    public final RegisterActivity activity;

    public PurchaseRequest(RegisterActivity activity, int method, String url, Response.Listener<String> listener,
                           Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // Params are read when Volley builds the body, so activity.registration must be set by
        // then, or a NullPointerException follows.
        HashMap<String, String> params = new HashMap<>();
        params.put("register_token", activity.registration.registerToken);
        params.put("purchase_token", activity.registration.purchaseToken);
        params.put("package_name", activity.getPackageName());
        params.put("product_id", activity.getString(R.string.purchase_product_id));
        return params;
    }
}
