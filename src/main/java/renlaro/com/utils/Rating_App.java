/*
 * Sends the user to the app's store listing to rate it, and shares that listing's web link through
 * a chooser. Both methods build their targets from the running package name, so the same code
 * serves whatever package it is built into.
 */
package renlaro.com.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's store page to rate it, and shares the app's link.
 */
public class Rating_App {

    /**
     * The package name is appended to this prefix, both for the fallback page and for the shared
     * link.
     */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    public static void launchMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // The market scheme opens only when some installed app handles it; otherwise
        // ActivityNotFoundException leads to the web listing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app: the store's web page instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + context.getPackageName())));
        }
    }

    public static void launchAppurl(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Power_Renlaro");
        intent.putExtra(Intent.EXTRA_TEXT, STORE_URL + context.getPackageName());
        // The chooser lets the user pick any app that accepts plain text to send the link with.
        context.startActivity(Intent.createChooser(intent, "choose one"));
    }
}
