package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;

public class VolleySingleton {
    public static VolleySingleton instance = null;

    public b.a.b.n requestQueue;
    public static Context appContext;

    public VolleySingleton(Context context) {
        // Static and set here because getRequestQueue reads it.
        appContext = context;

        requestQueue = getRequestQueue();

        // These objects are created but never kept.
        new a.e.f<>(
                20
        );

        new HashMap<>();

        new HashMap<>();

        new Handler(Looper.getMainLooper());

    }

    public b.a.b.n getRequestQueue() {

        if (requestQueue == null) {
            Context applicationContext = appContext.getApplicationContext();
            int sdk = Build.VERSION.SDK_INT;
            b.a.b.u.b_2 stack = new b.a.b.u.b_2(new b.a.b.u.g());

            // The queue's storage directory is "volley" under the app cache directory.
            File dir = new File(applicationContext.getCacheDir(), "volley");
            requestQueue = new b.a.b.n(new b.a.b.u.d_2(dir), stack);

            // Stop any running dispatchers, then start the cache and network dispatchers.
            b.a.b.c_2 cacheDispatcher = requestQueue.i;
            if (cacheDispatcher != null) {
                cacheDispatcher.b();
            }
            for (b.a.b.i dispatcher : requestQueue.h) {
                if (dispatcher != null) {
                    dispatcher.f = true;
                    dispatcher.interrupt();
                }
            }
            // One network dispatcher is created per slot in h, so h's length sets how many threads
            // start.
            requestQueue.i = new b.a.b.c_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g);
            requestQueue.i.start();
            for (int index = 0; index < requestQueue.h.length; index++) {
                b.a.b.i dispatcher = new b.a.b.i(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
                requestQueue.h[index] = dispatcher;
                dispatcher.start();
            }
        }

        return requestQueue;
    }

    /**
     * Synchronized so concurrent first calls create only one instance. Later calls ignore their
     * context argument.
     */
    public static synchronized VolleySingleton getInstance(Context context){
        if (instance == null) {
            instance = new VolleySingleton(context);
        }

        return instance;
    }
}
