/*
 * Drives one hand-run pass through the app. The splash activity is built, laid out, printed and
 * drawn. The activity it starts is then built from that same intent and shown the same way. The
 * server field and waitFor are inherited from ServerTest.
 */
package renlaro.com.power_renlaro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start: launches the app from its launcher screen against the API server replacement, follows
 * it to the screen it opens, prints what each screen shows and saves a screenshot of each under
 * target/screenshots/. Run: mvn -q test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ServerTest {

    @Test
    public void start() throws Exception {
        System.out.println("API server replacement: " + server.base());
        // setup runs the activity through create, start and resume before it is shown.
        Activity screen = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        show(screen);
        Activity splash = screen;
        // Waits until the splash either finishes or has queued another activity start, whichever
        // happens first.
        waitFor(() -> splash.isFinishing() || shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // If the splash started nothing, only the splash is shown. Otherwise the named class is
        // loaded with this test's class loader and built with the same intent, so it receives the
        // splash's extras.
        if (next != null) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName(), true,
                    getClass().getClassLoader()).asSubclass(Activity.class), next).setup().get();
            waitFor(() -> false);
            show(screen);
        }
    }

    private static void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out explicitly at 1080 by 1920 so it has a size to
        // draw at. The bitmap below uses the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // There is one PNG per activity class name, so a later run overwrites it. mkdirs creates
        // the target/screenshots folder when it is missing.
        File file = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out; texts are printed depth first in child order, with a
        // two-space indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
