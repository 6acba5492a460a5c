package renlaro.com.power_renlaro;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application; holds the one analytics tracker the screens send their views through.
 */
public class MyApplication extends Application {

    private Tracker mTracker;

    /** The tracker, made on first use. */
    synchronized public Tracker getDefaultTracker() {
        // Synchronized so two screens asking at once share one tracker instead of making two.
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(getPackageName());
        }
        return mTracker;
    }
}
