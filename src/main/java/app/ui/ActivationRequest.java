/*
 * Volley string request that sends the activation form: the name, phone and seller given at
 * construction, a fixed level and environment, and this device's Android ID, all as form
 * parameters.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import common.DeviceUtils;

import com.torrerio.elementary5.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

public class ActivationRequest extends StringRequest {
    public final RegisterActivity activity;
    public final String fullName;
    public final String tel;
    public final String seller;

    public ActivationRequest(RegisterActivity activity, int method, String url, Response.Listener<String> listener,
                             Response.ErrorListener errorListener, String fullName, String tel, String seller) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.fullName = fullName;
        this.tel = tel;
        this.seller = seller;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Returns a fresh empty map, so the request adds no headers of its own.
        return new HashMap<String, String>();
    }

    @Override
    public Map<String, String> getParams() {
        // Params are built on each call, when Volley asks for the body, so the device ID is read
        // at send time rather than at construction.
        Map<String, String> params = new HashMap<>();
        params.put("fullname", fullName);
        params.put("tel", tel);
        params.put("seller", seller);
        params.put("level", "elementary");
        params.put("environment", "and_ed5");
        params.put("deviceID", DeviceUtils.getAndroidId(activity));
        return params;
    }
}
