/*
 * Registers a user and then activates the full version on this device. onCreate skips straight to
 * SplashScreen when a stored device record matches this device; otherwise updateUi shows the name
 * form or the activation options, depending on whether the cached registration holds a token. The
 * buttons lead to four activation paths: direct activation, a key from QRCodeActivity, a card
 * payment in PaymentWebview, or a Google Play purchase. Key and card results come back through
 * onActivityResult and end in activateUser. activateUser posts the token and device ID, writes the
 * server's content into Realm through the static helpers, saves the device record and opens
 * MainActivity. The registration field is reloaded from RegisterCacheStore before each decision,
 * and the realm field is shared by all the Realm helpers.
 */
package com.torrerio.elementary5;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import app.dashboard.ExtendedItem;
import app.dashboard.LabelPair;
import app.dashboard.LessonRecord;
import app.dashboard.LevelItem;
import app.dashboard.RegisterInfo;
import app.dashboard.TitledItem;
import app.ui.ActivationErrorListener;
import app.ui.ActivationRequest;
import app.ui.ActivationResponseListener;
import app.ui.ProductRequestFactory;
import app.ui.PurchaseRequest;
import app.ui.RegisterErrorListener;
import app.ui.RegisterFailureListener;
import app.ui.RegisterResponseListener;
import app.ui.RegisterSuccessListener;
import app.ui.VolleySingleton;
import app.data.ContentRepository;
import common.DeviceUtils;
import common.Prefs;
import common.RegisterCacheStore;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import com.google.gson.Gson;
import com.torrerio.elementary5.webviews.PaymentWebview;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.sync.SubscriptionAction;
import io.realm.internal.sync.SubscriptionAwareOsResults;
import shared.util.TextBuilder;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {


    public BillingProcessor billingClient;
    public Realm realm;
    public EditText fullNameInput;
    public ProgressDialog progressDialog;

    public TextView appNameView;
    public TextView registerInfoView;

    public LinearLayout registrationContainer;
    public LinearLayout activationButtonsContainer;

    public Button loginButton;
    public Button activateButton;
    public Button activateByKeyButton;
    public Button activateLocalCardButton;
    public Button activateByGoogleButton;

    public String tempToken;

    public Typeface regularFont;
    public Typeface mediumFont;

    public Gson gson;

    /**
     * Holds the cached registration state. Callers reload it from RegisterCacheStore before they
     * use it, so values saved elsewhere, such as by the response listeners, are seen.
     */
    public RegisterInfo registration = new RegisterInfo();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Activate for Full version");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_close_filter);

        }


        gson = new Gson();

        // This activity passes itself as the IBillingHandler, so purchase results and errors come
        // back to onProductPurchased and onBillingError.
        billingClient = new BillingProcessor(this, getString(R.string.app_license_key), this);

        regularFont = Typeface.createFromAsset(getAssets(), "fonts/din_round_regular.ttf");
        mediumFont = Typeface.createFromAsset(getAssets(), "fonts/din_round_medium.ttf");


        realm = Realm.getDefaultInstance();


        LabelPair reRegisterDevice = ContentRepository.getInstance(this).findFirstEdition();
        // A device counts as already activated when the first stored record has a 64-character
        // token and its device ID equals this device's Android ID, ignoring case.
        if (reRegisterDevice != null && reRegisterDevice.getToken().length() == 64 &&
                DeviceUtils.getAndroidId((Context) this).equalsIgnoreCase(reRegisterDevice.getDeviceId())) {

            startActivity(new Intent(this, SplashScreen.class));
            // finish() does not end onCreate, so the views below are still set up before the
            // activity closes.
            finish();
        }


        registrationContainer = (LinearLayout) findViewById(R.id.containerRegistration);

        activationButtonsContainer = (LinearLayout) findViewById(R.id.containerActivationButtons);

        appNameView = (TextView) findViewById(R.id.tvtViewAppName);
        registerInfoView = (TextView) findViewById(R.id.tvRegisterInfo);

        fullNameInput = (EditText) findViewById(R.id.etFullname);


        appNameView.setTypeface(mediumFont, Typeface.NORMAL);
        registerInfoView.setTypeface(regularFont, Typeface.NORMAL);

        fullNameInput.setTypeface(regularFont, Typeface.NORMAL);


        loginButton = (Button) findViewById(R.id.btnLogin);
        loginButton.setOnClickListener(this);

        activateButton = (Button) findViewById(R.id.btnActivate);
        activateButton.setOnClickListener(this);

        activateByKeyButton = (Button) findViewById(R.id.btnActivateByKey);
        activateByKeyButton.setOnClickListener(this);

        activateByGoogleButton = (Button) findViewById(R.id.btnActivateByGoogle);
        activateByGoogleButton.setOnClickListener(this);

        activateLocalCardButton = (Button) findViewById(R.id.btnActivateLocalCard);
        activateLocalCardButton.setOnClickListener(this);


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait, processing data...");
        // Not cancelable, so the user cannot dismiss it while a request is running. Only
        // dismissProgress closes it.
        progressDialog.setCancelable(false);

        updateUi();
    }


    @Override
    public void onDestroy() {
        BillingProcessor processor = billingClient;
        if (processor != null) {
            // Release the billing service connection
            processor.release();
        }
        super.onDestroy();
    }


    /**
     * Chooses the screen from the cached token. An empty token shows the name form; any other
     * token hides the form and shows the activation buttons together with the stored name and PIN
     * (tel).
     */
    public final void updateUi() {

        registration = RegisterCacheStore.loadRegisterCache(this, gson);

        if (TextUtils.isEmpty(registration.registerToken)) {

            Log.d("RegisterActivity", "updateUI: not registered ");

            registrationContainer.setVisibility(View.VISIBLE);

            activationButtonsContainer.setVisibility(View.GONE);
        } else {
            Log.d("RegisterActivity", "updateUI: already registered ");
            registrationContainer.setVisibility(View.GONE);

            activationButtonsContainer.setVisibility(View.VISIBLE);

            registerInfoView.setText(new StringBuilder().append("Fullname: ").append(registration.fullName).append(" | PIN: ").append(registration.tel).append("\nACTIVATION OPTIONS:").toString());
        }

    }

    @Override
    public void onClick(View view) {
        // Reloaded on every click, so the 64-character token checks below use the latest saved
        // registration.
        registration = RegisterCacheStore.loadRegisterCache(this, gson);

        if (view == loginButton) {
            String userFullName = fullNameInput.getText().toString().trim();


            boolean nameValid = true;


            // The name is checked after trimming. For example, "Al" is rejected with an error
            // shown on the field, while "Ali" is accepted.
            if (TextUtils.isEmpty(userFullName) || userFullName.length() < 3) {
                nameValid = false;
                fullNameInput.setError("Name is required. Must be at least 3 characters!");
            }

            int minPinCode = 10000000;
            int maxPinCode = 99999999;
            // nextDouble() is in [0,1). Multiplying by 90,000,000 and flooring gives 0 to
            // 89,999,999, and adding the minimum gives 10,000,000 to 99,999,999, so the PIN always
            // has eight digits. For example, 0.5 gives 45,000,000 + 10,000,000 = 55,000,000.
            int appPinCode = (int) Math.floor(new SecureRandom().nextDouble() * (maxPinCode - minPinCode + 1)) + minPinCode;

            if (nameValid) {
                String pin = String.valueOf(appPinCode);
                showProgress();
                // Method 1 is a Volley POST. The response listener is given the same name, PIN and
                // seller value that the request sends.
                Request<String> request =
                        new ActivationRequest(this,
                                1, "http://www.school-app.example/web/rest/register",
                                new ActivationResponseListener(this, userFullName, pin, "no_seller"),
                                new ActivationErrorListener(this),
                                userFullName, pin, "no_seller");

                // The timeout is 100 seconds with one retry. Volley adds timeout × multiplier
                // before retrying, so the retry waits 200 seconds.
                request.setRetryPolicy(new DefaultRetryPolicy(
                        100000,
                        1,
                        1.0F));

                VolleySingleton.getInstance(this).getRequestQueue().add(request);
            }


        } else if (view == activateButton) {
            // Every activation path requires a 64-character register token from a finished
            // registration.
            if (registration.registerToken.length() == 64) {
                activateUser();
            } else {
                Toast.makeText(getApplicationContext(), "Not registered properly. Missing valid register token!", Toast.LENGTH_LONG).show();
            }

        } else if (view == activateByKeyButton) {
            if (registration.registerToken.length() == 64) {
                Intent qrCodeIntent = new Intent(RegisterActivity.this, QRCodeActivity.class);
                qrCodeIntent.putExtra("tempToken", tempToken);
                // Request code 1177 is matched in onActivityResult, which stores the scanned key
                // and then activates.
                startActivityForResult(qrCodeIntent, 1177);
            } else {
                Toast.makeText(getApplicationContext(), "Not registered properly. Missing valid register token!", Toast.LENGTH_LONG).show();
            }


        } else if (view == activateLocalCardButton) {
            if (registration.registerToken.length() != 64) {
                // Unlike the other buttons, this path returns without a message when the token is
                // not valid.
                return;
            }

            Intent paymentIntent = new Intent(this, PaymentWebview.class);
            paymentIntent.putExtra("register_token", registration.registerToken);
            Log.d("RegisterActivity", "onClick: Register Token: " + registration.registerToken);


            // Request code 1188 is matched in onActivityResult, where a successful payment
            // triggers activation.
            startActivityForResult(paymentIntent, 1188);

        } else if (view == activateByGoogleButton) {


            //Android Market purchase
            if (registration.registerToken.length() == 64) {

                // The outcome arrives asynchronously, in onProductPurchased or onBillingError.
                billingClient.purchase(this, getString(R.string.purchase_product_id));

            } else {
                Toast.makeText(getApplicationContext(), "Not registered properly. Missing valid register token!", Toast.LENGTH_LONG).show();
            }


        }
    }

    /**
     * Posts the cached token, device ID and any activation key, then applies the server's answer.
     * If the status is true, it replaces the stored content, records the device and moves to
     * MainActivity; otherwise it shows the server's message. The progress dialog is dismissed on
     * every ending: success, refusal, a JSON error or a network error.
     */
    public final void activateUser() {
        registration = RegisterCacheStore.loadRegisterCache(getApplicationContext(), gson);
        Log.d("RegisterActivity", "activateUser: Starting...");
        showProgress();

        String url = "http://www.school-app.example/web/rest/activated";
        Request<String> jsonRequest = new StringRequest(1, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String responseObject) {
                String response = (String) responseObject;

                try {

                    JSONObject activationResponse = new JSONObject(response);

                    // Boolean.valueOf is true only for "true", ignoring case. Any other text, such
                    // as "1", takes the refusal branch.
                    Boolean isActivated = Boolean.valueOf(activationResponse.getString("status"));

                    if (isActivated) {


                        ProductRequestFactory lqRequest;

                        int currentLevel = activationResponse.getInt("count");
                        // The count is written to the LevelItem with id 1.
                        saveUserCount(RegisterActivity.this, currentLevel);

                        try {
                            JSONArray banners = activationResponse.getJSONArray("banners");

                            // All stored LessonRecord rows are deleted before the new banners are
                            // queued. This runs only when the "banners" array exists, because
                            // getJSONArray throws first.
                            loadBanners(RegisterActivity.this);

                            if (banners.length() > 0) {
                                for (int i = 0; i < banners.length(); i++) {
                                    JSONObject banner = (JSONObject) banners.get(i);

                                    int id = banner.getInt("id");
                                    String title = banner.getString("title");
                                    String imgUrl = banner.getString("thumb");
                                    String url = banner.getString("url");
                                    String publishedDate = banner.getString("date_published");

                                    lqRequest = new ProductRequestFactory(RegisterActivity.this, id, title, imgUrl, url, publishedDate);

                                    // Each banner is written in its own background transaction,
                                    // built by ProductRequestFactory. The loop does not wait for
                                    // these transactions, so they can still be running when the
                                    // code below executes.
                                    realm.executeTransactionAsync(lqRequest, new RegisterSuccessListener(RegisterActivity.this),
                                            new RegisterFailureListener(RegisterActivity.this));

                                }
                            }

                        } catch (JSONException e) {
                            // Each of the three arrays is parsed in its own try. A missing or
                            // malformed array skips only that section, and items written earlier
                            // in its loop stay written.
                            e.printStackTrace();
                            Log.d("Register OPS", "Eday JSON mesele cykardy" + (e.getMessage() == null ? "Failed!" : e.getMessage()));
                        }


                        try {
                            JSONArray options = activationResponse.getJSONArray("options");


                            if (options.length() > 0) {
                                for (int i = 0; i < options.length(); i++) {
                                    JSONObject lesson = (JSONObject) options.get(i);

                                    int q_id = lesson.getInt("question_id");
                                    String q_text = lesson.getString("question");
                                    String correct_option = lesson.getString("correct_option");

                                    // Items in "options" update ExtendedItem rows. Items in
                                    // "options2" below update TitledItem rows, using the same
                                    // field names.
                                    updateQuestion(RegisterActivity.this, q_text, correct_option, q_id);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("Register OPS", "Eday JSON mesele cykardy" + (e.getMessage() == null ? "Failed!" : e.getMessage()));
                        }


                        try {
                            JSONArray options2 = activationResponse.getJSONArray("options2");


                            if (options2.length() > 0) {
                                for (int i = 0; i < options2.length(); i++) {
                                    JSONObject lesson = (JSONObject) options2.get(i);

                                    int q_id = lesson.getInt("question_id");
                                    String q_text = lesson.getString("question");
                                    String correct_option = lesson.getString("correct_option");

                                    updateOption(RegisterActivity.this, q_text, correct_option, q_id);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("Register OPS", "Eday JSON mesele cykardy" + (e.getMessage() == null ? "Failed!" : e.getMessage()));
                        }


                        String token = registration.registerToken;

                        // The device record is written synchronously. checkIfValidAndInTransaction
                        // requires the transaction that beginTransaction opens here, and the map
                        // collects the objects the mediator inserts.
                        realm.beginTransaction();

                        String androidId = DeviceUtils.getAndroidId((Context) RegisterActivity.this);

                        // Store the device registration record
                        LabelPair deviceRegisterer = new LabelPair(token, androidId);
                        realm.checkIfValidAndInTransaction();
                        HashMap<RealmModel, Long> map = new HashMap<>();
                        realm.configuration.schemaMediator.insert(realm, deviceRegisterer, map);
                        realm.commitTransaction();


                        registration.setActivated(true);
                        // Saved with the activated flag so later loads of the cache see the
                        // activation.
                        RegisterCacheStore.saveRegisterCache(getApplicationContext(), getGson(RegisterActivity.this), registration);


                        dismissProgress(RegisterActivity.this);
                        // MainActivity opens only if a device record can be read back. That is the
                        // same lookup onCreate uses to skip this screen. CLEAR_TOP drops any
                        // instance above it in the back stack.
                        if (ContentRepository.getInstance(RegisterActivity.this).findFirstEdition() != null) {

                            Intent activatedIntent = new Intent(RegisterActivity.this, MainActivity.class);
                            activatedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(activatedIntent);
                            finish();
                        } else {
                            Toast.makeText(getApplicationContext(), "Could not save activation token!", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        dismissProgress(RegisterActivity.this);
                        // When the status is not true, the server's "message" text is shown. If
                        // that key is missing, the outer catch handles it.
                        String message = activationResponse.getString("message");
                        Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A missing "status", "count" or "message" key, or a body that is not JSON,
                    // ends here with only a log entry and the dialog dismissed.
                    e.printStackTrace();
                    Log.d("Register", "JSON mesele cykardy" + (e.getMessage() == null ? "Failed!" : e.getMessage()));

                    dismissProgress(RegisterActivity.this);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("Volley Error message: ", volleyError.getMessage() == null ? "Failed!" : volleyError.getMessage());

                dismissProgress(RegisterActivity.this);
            }
        }) {
            @Override
            public Map<String, String> getParams() {

                HashMap<String, String> params = new HashMap<>();


                params.put("token", registration.registerToken);
                params.put("level", "elementary");
                params.put("environment", "and_ed5");
                params.put("deviceID", DeviceUtils.getAndroidId(RegisterActivity.this));
                params.put("key_token", registration.getActivationKey() == null ? "" : registration.getActivationKey());
                Log.d("DEBUGGER", params.toString());

                return params;
            }
        };

        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0F));

        VolleySingleton.getInstance(this).getRequestQueue().add(jsonRequest);

    }

    /**
     * Finds the TitledItem whose "ID" equals id and sets its title and subtitle. The subtitle is
     * stored trimmed and in lower case, so " B " becomes "b". This uses a synchronous transaction
     * on the activity's Realm.
     */
    public static void updateOption(RegisterActivity activity, String title, String subtitle, int id) {

        Realm realm = activity.realm;

        TitledItem lesson;

        RealmQuery query = TextBuilder.createQuery(realm, realm, TitledItem.class);
        query.equalTo("ID", Integer.valueOf(id));
        lesson = (TitledItem) query.findFirst();

        activity.realm.beginTransaction();


        lesson.setTitle(title);
        lesson.setSubtitle(subtitle.trim().toLowerCase());


        activity.realm.commitTransaction();
    }

    public final void showProgress() {


        if (!progressDialog.isShowing())
            progressDialog.show();
    }


    /**
     * Stores userCount as the level of the single LevelItem whose id is 1, inside its own
     * transaction.
     */
    public static void saveUserCount(RegisterActivity activity, int userCount) {
        Realm realm = activity.realm;

        LevelItem lesson;

        RealmQuery query = TextBuilder.createQuery(realm, realm, LevelItem.class);
        query.equalTo("id", Integer.valueOf(1));
        lesson = (LevelItem) query.findFirst();

        activity.realm.beginTransaction();

        lesson.setLevel(userCount);


        activity.realm.commitTransaction();
    }


    /**
     * Same as updateOption, but for the ExtendedItem with the given "ID": the name is set and the
     * subtitle is trimmed and lowercased.
     */
    public static void updateQuestion(RegisterActivity activity, String title, String subtitle, int id) {

        Realm realm = activity.realm;

        ExtendedItem lesson;

        RealmQuery query = TextBuilder.createQuery(realm, realm, ExtendedItem.class);
        query.equalTo("ID", Integer.valueOf(id));
        lesson = (ExtendedItem) query.findFirst();

        activity.realm.beginTransaction();


        lesson.setName(title);
        lesson.setSubtitle(subtitle.trim().toLowerCase());


        activity.realm.commitTransaction();
    }


    // Queries every stored banner and deletes them all in one transaction
    public static void loadBanners(RegisterActivity activity) {
        Realm realm = activity.realm;
        realm.checkIfValid();
        DescriptorOrdering ordering = new DescriptorOrdering();
        boolean isRealmModel = RealmModel.class.isAssignableFrom(LessonRecord.class);
        // The query is built with no conditions, so it matches every LessonRecord row.
        TableQuery tableQuery = null;
        if (isRealmModel) {
            Table table = realm.schema.getSchemaForClass(LessonRecord.class).getTable();
            long nativeWhere = table.nativeWhere(table.nativePtr);
            tableQuery = new TableQuery(table.context, table, nativeWhere);
        }
        realm.checkIfValid();
        SubscriptionAction queryConfig = SubscriptionAction.NO_SUBSCRIPTION;
        // The choice between a subscription-aware and a plain result set depends on the name the
        // action carries.
        OsResults osResults = queryConfig.getName() != null
                ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering, queryConfig)
                : OsResults.createFromQuery(realm.sharedRealm, tableQuery, ordering);
        RealmResults<LessonRecord> lessons = new RealmResults<>(realm, osResults, LessonRecord.class);
        lessons.baseRealm.checkIfValid();
        OsResults loadedResults = lessons.osResults;
        // An unloaded result set is evaluated now, so deleteAllFromRealm acts on the rows
        // currently stored.
        if (!loadedResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
            loadedResults.notifyChangeListeners(0L);
        }
        activity.realm.beginTransaction();
        lessons.deleteAllFromRealm();
        activity.realm.commitTransaction();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The billing processor sees each result first and returns true for its own. Only other
        // results reach the request-code checks below.
        if (!billingClient.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == 1177) {
                if (resultCode == RESULT_OK) {
                    String activationKey = data.getStringExtra("TOKEN");


                    // The key is saved to the cache before activateUser because activateUser
                    // reloads the registration from the cache. Without this save, key_token would
                    // be sent empty.
                    registration.setActivationKey(activationKey);
                    RegisterCacheStore.saveRegisterCache(getApplicationContext(), gson, registration);
                    activateUser();

                }
            } else if (requestCode == 1188) {
                if (resultCode == RESULT_OK) {


                    String orderNumber = data.getStringExtra("order_number");
                    boolean paymentStatus = data.getBooleanExtra("payment_status", false);


                    // A confirmed payment re-runs the activate button's path, including its
                    // 64-character token check, and so calls activateUser.
                    if (paymentStatus) {
                        activateButton.performClick();
                    }


                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }



        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {

        // When details are missing, the purchase is only logged.
        if (details != null) {

            // The purchase token is kept both in the registration cache and in Prefs under
            // "purchase_token".
            registration.purchaseToken = details.purchaseInfo.purchaseData.purchaseToken;
            RegisterCacheStore.saveRegisterCache(this, gson, registration);
            Prefs.putString(this, "purchase_token", details.purchaseInfo.purchaseData.purchaseToken);


            // Reloaded so the check below reads what the cache actually holds after saving.
            registration = RegisterCacheStore.loadRegisterCache(this, gson);

            if (TextUtils.isEmpty(registration.getPurchaseToken())) {
                Toast.makeText(getApplicationContext(), "Purchase info not available, try again with Play Store account!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The new message stays on the shared dialog for any later progress shown in this
            // activity.
            progressDialog.setMessage("Confirming payment");
            showProgress();

            Request<String> request =
                    new PurchaseRequest(this,
                            1, "http://www.school-app.example/web/rest/confirm-google-payment",
                            new RegisterResponseListener(this),
                            new RegisterErrorListener(this));

            request.setRetryPolicy(new DefaultRetryPolicy(
                    100000,
                    1,
                    1.0F));


            VolleySingleton.getInstance(this).getRequestQueue().add(request);

        } else {
            Log.d("RegisterActivity", "onProductPurchased: " + productId);
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        Log.d("RegisterActivity", "onBillingError: ");
        // A toast is shown only when the error carries a message; otherwise the error is just
        // logged.
        if (error != null && error.getMessage() != null) {
            //show it to the user
            Toast.makeText(getApplicationContext(), "Error code: " + errorCode + ".\nSomething went wrong: " + error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBillingInitialized() {
        Log.d("RegisterActivity", "onBillingInitialized: ");
    }

    @Override
    public void onPurchaseHistoryRestored() {
        Log.d("RegisterActivity", "onPurchaseHistoryRestored: ");
    }

    /**
     * A static accessor for the Gson instance. activateUser's response callback uses it to save
     * the cache.
     */
    public static Gson getGson(RegisterActivity registerActivity) {
        return registerActivity.gson;
    }

    /**
     * Dismisses only when showing, so calling it twice, or before any progress was shown, does
     * nothing.
     */
    public static void dismissProgress(RegisterActivity registerActivity) {
        if (registerActivity.progressDialog.isShowing())
            registerActivity.progressDialog.dismiss();
    }
}
