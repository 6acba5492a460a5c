package renlaro.com.power_renlaro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Base of the app's tests: the API server replacement runs on 127.0.0.1 and the app's
 * renlaro.server setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    static ApiServer server;

    @BeforeClass
    public static void startServer() {
        // The server is static, so it starts once per JVM and is shared by all test classes. Port
        // 0 picks a free port.
        if (server == null) {
            server = ApiServer.start(0);
            // Set before any test builds a screen, so every request goes to this server.
            System.setProperty("renlaro.server", server.base());
        }
    }

    /** Robolectric creates content providers only on demand: Picasso's own one starts it. */
    @Before
    public void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, "renlaro.com.power_renlaro.com.squareup.picasso");
    }

    /** Measures and lays the view out on a 1080 x 4000 screen, so its lists make their rows. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (Volley answers arrive there) or 10 s pass. */
    static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 s without failing, so the caller's next assertion reports what is
        // missing.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause lets Volley's network thread deliver before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A final idle runs anything posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
