/*
 * Drives the app end to end in one JUnit test. After starting the Backend, it builds each activity
 * that the previous one starts, pumping the main looper between steps, until a MainActivity exists
 * or 20 seconds pass. It then prints the screen's title and visible texts and renders its window
 * into a PNG. The backend is stopped in a finally block whatever the outcome.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import com.torrerio.elementary5.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): {@code mvn -q test -Dtest=RunApp}. Starts the backend stand-in, launches the
 * manifest's launcher activity under Robolectric, follows the screens it opens until the dashboard shows,
 * prints its title and visible texts and writes target/app.png. A plain {@code mvn test} skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        Backend backend = Backend.start();
        backend.useAsProxy();
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = null;
            // Each pass builds the activity for the pending intent, if there is one, lets replies
            // arrive for 200 ms, then takes the next started intent. getNextStartedActivity gives
            // null until another activity is started, so the same activity is simply polled again.
            // A splash that opens the dashboard ends the loop after two builds.
            for (long deadline = System.currentTimeMillis() + 20000;
                    !(activity instanceof MainActivity) && System.currentTimeMillis() < deadline; ) {
                if (intent != null) {
                    activity = Robolectric.buildActivity(
                            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                            .setup().get();
                }
                runLooper(200);
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // Two more seconds let work the dashboard started on other threads post its results.
            runLooper(2000);

            StringBuilder texts = new StringBuilder();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("Screen: " + activity.getTitle() + " (" + activity.getClass().getSimpleName() + ")");
            System.out.print(texts);

            View decor = activity.getWindow().getDecorView();
            // The qualifiers give a 360 by 640 dp screen at xhdpi, a scale of 2, so the bitmap is
            // 720 pixels wide.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/app.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/app.png");
        } finally {
            backend.stop();
        }
    }

    /** Lets the main looper run for the given time, so that replies from other threads arrive. */
    private static void runLooper(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            // Sleeping gives worker threads time to run, and idle then executes whatever they
            // posted to the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Hidden views are skipped together with their whole subtree. Non-empty TextViews,
        // including subclasses such as buttons, are printed depth first, each indented by two
        // spaces.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
