/*
 * Gives the app one shared Volley request queue. The queue is created lazily with a disk cache in
 * a "volley" folder under the app's cache directory and a HurlStack-based network. getInstance
 * builds the instance on its first call; later calls return that same instance and ignore their
 * context.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.util.HashMap;

public class VolleySingleton {
    public static VolleySingleton instance = null;

    public RequestQueue requestQueue;
    public static Context appContext;

    public VolleySingleton(Context context) {
        // The context is kept in a static field; getRequestQueue uses its application context to
        // find the cache directory.
        appContext = context;

        requestQueue = getRequestQueue();

        // These objects are created but never kept.
        new LruCache<>(
                20
        );

        new HashMap<>();

        new HashMap<>();

        new Handler(Looper.getMainLooper());

    }

    public RequestQueue getRequestQueue() {

        // The queue is built only once; later calls return the same started queue.
        if (requestQueue == null) {
            Context applicationContext = appContext.getApplicationContext();
            BasicNetwork stack = new BasicNetwork(new HurlStack());

            File dir = new File(applicationContext.getCacheDir(), "volley");
            requestQueue = new RequestQueue(new DiskBasedCache(dir), stack);

            // Stop any running dispatchers, then start the cache and network dispatchers.
            requestQueue.start();
        }

        return requestQueue;
    }

    /**
     * synchronized, so two threads calling at the same moment cannot create two instances.
     */
    public static synchronized VolleySingleton getInstance(Context context){
        if (instance == null) {
            instance = new VolleySingleton(context);
        }

        return instance;
    }
}
