/*
 * Drives RegisterActivity through registration and each activation option against a local Backend
 * whose licence server refuses activation. setUp clears static singletons, starts the backend as
 * proxy and sets ANDROID_ID. open keeps the controller so tearDown can destroy the activity before
 * the backend stops. The activation tests listen on the Volley queue for requests to
 * /web/rest/activated and decode their form fields. Each path that reaches the licence server ends
 * with the refusal toast, no stored edition and no activated flag in the cache. The last test
 * writes a device record to Realm itself.
 */
package com.torrerio.elementary5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import app.dashboard.LabelPair;
import app.data.ContentRepository;
import io.realm.Realm;
import io.realm.RealmModel;
import app.ui.VolleySingleton;
import backend.Backend;
import com.torrerio.elementary5.webviews.PaymentWebview;
import common.DeviceUtils;

import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** "Activate for Full version": register, activate (always refused here), code, card and Google purchase. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * The toast shown when the licence server refuses; every test that reaches activation waits
     * for it.
     */
    private static final String REFUSAL = "Activation refused: the licence could not be confirmed";
    /**
     * Put into Settings.Secure and expected back as the deviceID form field.
     */
    private static final String ANDROID_ID = "9774d56d682e549c";

    private Backend backend;
    private ActivityController<RegisterActivity> controller;

    @Before
    public void setUp() throws Exception {
        ContentRepository.instance = null;
        // A queue from an earlier test is stopped before being dropped, so activationPosts
        // attaches its listener to a new queue.
        if (VolleySingleton.instance != null) {
            VolleySingleton.instance.requestQueue.stop();
            VolleySingleton.instance = null;
        }
        backend = Backend.start();
        backend.useAsProxy();
        // A device's ANDROID_ID (Robolectric leaves it unset).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                ANDROID_ID);
    }

    @After
    public void tearDown() {
        // controller is null in tests that never call open, such as the dashboard menu test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    private RegisterActivity open() {
        controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        return controller.get();
    }

    /**
     * Like the polling in the other tests but with a 10 second limit and a final assertion, so a
     * timeout fails right here.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long deadline = System.currentTimeMillis() + 10000; !condition.getAsBoolean()
                && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The cached registration JSON, or "" when nothing is stored. Tests search it for substrings.
     */
    private static String cache() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PREF", Context.MODE_PRIVATE);
        return prefs.getString("CLIENT_REGISTER_CACHE_INFO", "");
    }

    /** Registers "Ann Lee" on the form and waits for the activation buttons. */
    private static void register(RegisterActivity activity) throws InterruptedException {
        activity.fullNameInput.setText("Ann Lee");
        activity.loginButton.performClick();
        waitFor(() -> activity.activationButtonsContainer.getVisibility() == View.VISIBLE);
    }

    private RegisterActivity registered() throws InterruptedException {
        RegisterActivity activity = open();
        register(activity);
        return activity;
    }

    /** The form fields of each request the licence server got, read from the request as the queue finishes it. */
    private static List<Map<String, String>> activationPosts() {
        // A thread-safe list, because the listener and the test's reads may run on different
        // threads.
        List<Map<String, String>> posts = new CopyOnWriteArrayList<>();
        // Must be registered before the click that sends the request, or the listener misses it.
        // getInstance creates the singleton again if setUp dropped it.
        VolleySingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue().addRequestFinishedListener(request -> {
            if (request.getUrl().endsWith("/web/rest/activated")) {
                Map<String, String> fields = new HashMap<>();
                try {
                    // Splits the URL-encoded body on & and then on the first =. For example
                    // "token=ab&key_token=" gives token "ab" and key_token "", because split with
                    // limit 2 keeps the empty value.
                    for (String field : new String(request.getBody(), StandardCharsets.UTF_8).split("&")) {
                        String[] pair = field.split("=", 2);
                        fields.put(pair[0], URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
                    }
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                posts.add(fields);
            }
        });
        return posts;
    }

    private static void assertPosted(RegisterActivity activity, String keyToken, List<Map<String, String>> posts) {
        // Exactly one activation request. key_token is empty for plain activation and holds the
        // code when one was entered.
        assertEquals(1, posts.size());
        assertEquals(activity.registration.registerToken, posts.get(0).get("token"));
        assertEquals(ANDROID_ID, posts.get(0).get("deviceID"));
        assertEquals(keyToken, posts.get(0).get("key_token"));
    }

    private static void assertRefusedAndUnactivated() throws InterruptedException {
        waitFor(() -> REFUSAL.equals(ShadowToast.getTextOfLatestToast()));
        // A new repository finds no edition and the cache has no activated flag, so the refusal
        // left nothing activated.
        assertNull(new ContentRepository().findFirstEdition());
        assertFalse(cache().contains("\"activated\":true"));
    }

    @Test
    public void dashboardMenuOpensRegistration() {
        MainActivity dashboard = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.action_register));
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registeringANameShowsTheActivationButtonsWithNameAndPin() throws InterruptedException {
        RegisterActivity activity = open();
        activity.fullNameInput.setText("Al");
        activity.loginButton.performClick();
        // Two characters is below the minimum of three, so the field gets an error and no request
        // starts.
        assertEquals("Name is required. Must be at least 3 characters!", activity.fullNameInput.getError().toString());
        assertFalse(activity.progressDialog.isShowing());

        register(activity);
        assertEquals(View.GONE, activity.registrationContainer.getVisibility());
        String info = activity.registerInfoView.getText().toString();
        // The PIN is eight digits and the registration token is 64 characters.
        assertTrue(info, info.matches("Fullname: Ann Lee \\| PIN: \\d{8}\\nACTIVATION OPTIONS:"));
        assertEquals(64, activity.registration.registerToken.length());
    }

    @Test
    public void activateShowsTheLicenceServersRefusal() throws InterruptedException {
        RegisterActivity activity = registered();
        List<Map<String, String>> posts = activationPosts();
        activity.activateButton.performClick();
        assertRefusedAndUnactivated();
        // Plain activation sends an empty key_token.
        assertPosted(activity, "", posts);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void activationCodeIsStoredAndActivationTried() throws InterruptedException {
        RegisterActivity activity = registered();
        List<Map<String, String>> posts = activationPosts();
        activity.activateByKeyButton.performClick();
        // The code screen is started for a result. Delivering RESULT_OK with TOKEN stores the key
        // in the cache and then tries activation.
        Intent codeScreen = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QRCodeActivity.class.getName(), codeScreen.getComponent().getClassName());

        shadowOf(activity).receiveResult(codeScreen, Activity.RESULT_OK,
                new Intent().putExtra("TOKEN", "ABCDEFGHIJKLMNOPQRSTUVWX"));
        assertTrue(cache().contains("\"activationKey\":\"ABCDEFGHIJKLMNOPQRSTUVWX\""));
        assertRefusedAndUnactivated();
        assertPosted(activity, "ABCDEFGHIJKLMNOPQRSTUVWX", posts);
    }

    @Test
    public void cardPaymentIsDeclinedUnlessPaid() throws Exception {
        RegisterActivity activity = registered();
        activity.activateLocalCardButton.performClick();
        Intent paymentScreen = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The payment screen receives the registration token as register_token.
        assertEquals(activity.registration.registerToken, paymentScreen.getStringExtra("register_token"));

        PaymentWebview declined = Robolectric.buildActivity(PaymentWebview.class, paymentScreen).setup().get();
        // While the backend is unpaid, the payment screen only shows a toast and loads nothing
        // into its WebView.
        waitFor(() -> "Card payment declined".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, declined.progressBar.getVisibility());
        assertNull(shadowOf(declined.webView).getLastLoadedUrl());

        // After setPaid, a new payment screen built from the same intent loads the form URL for
        // its order number.
        backend.setPaid(true);
        PaymentWebview payment = Robolectric.buildActivity(PaymentWebview.class, paymentScreen).setup().get();
        WebView webView = payment.webView;
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        String form = shadowOf(webView).getLastLoadedUrl();
        assertEquals("http://www.school-app.example/web/payment/form?order=" + PaymentWebview.orderNumber, form);

        // The user presses Pay on the form.
        String page;
        // Fetches the form page over HTTP and extracts the href of its Pay link.
        try (InputStream in = new URL(form).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher pay = Pattern.compile("href=\"([^\"]+)\">Pay<").matcher(page);
        assertTrue(page, pay.find());
        // Handing that link to the WebViewClient stands in for the tap. It returns true and
        // finishes the screen with RESULT_OK, the order number and payment_status true.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, pay.group(1)));
        assertTrue(payment.isFinishing());
        Intent result = shadowOf(payment).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertEquals(PaymentWebview.orderNumber, result.getStringExtra("order_number"));
        assertTrue(result.getBooleanExtra("payment_status", false));

        // Even after a paid result, activation is refused.
        shadowOf(activity).receiveResult(paymentScreen, Activity.RESULT_OK, result);
        assertRefusedAndUnactivated();
    }

    @Test
    public void googlePurchaseBuysNothing() throws InterruptedException {
        RegisterActivity activity = registered();
        activity.activateByGoogleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No purchase screen is started and no purchase token is set.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(activity.registration.getPurchaseToken());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void activationRecordOfThisDeviceGoesOnToSplashScreen() {
        // Begun behind the licence check: the test writes the record activation would have written.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Confirms the realm is open and in the transaction before the mediator writes into it.
        realm.checkIfValidAndInTransaction();
        // Inserts a LabelPair that pairs a 64-character token with this device's ANDROID_ID.
        realm.configuration.schemaMediator.insert(realm, new LabelPair("0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef",
                DeviceUtils.getAndroidId(RuntimeEnvironment.getApplication())), new HashMap<RealmModel, Long>());
        realm.commitTransaction();

        RegisterActivity activity = open();
        // With such a record present, opening RegisterActivity goes on to SplashScreen and
        // finishes at once.
        assertEquals(SplashScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
