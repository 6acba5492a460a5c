/*
 * Drives the text pages, Contact Us, Cricket, Share and the loading dialog under Robolectric
 * against the local server from ServerTest. Text screens get their page key in the url extra and
 * are polled until their text view fills. Contact Us is checked through the server's recorded
 * messages and the latest toast. Cricket's WebView history is filled by hand through its shadow,
 * and Share is checked through the next activity Robolectric records as started.
 */
package renlaro.com.power_renlaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Map;

import renlaro.com.constants.Constants;
import renlaro.com.dialog_custom.ProgressDialog;

/** About, Terms and Policy, Contact Us, Cricket and Share. */
public class PagesTest extends ServerTest {

    /**
     * The Policy screen gets this full service address as its url extra, whereas About and Terms
     * get bare keys.
     */
    private static final String SITE = Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=Authentication&m=siteContent";

    /**
     * Builds the screen with the url extra and polls the main looper until R.id.textView holds any
     * text, so the result is what arrived from the server. If nothing arrives within 10 s, the
     * empty text comes back and the caller's startsWith fails.
     */
    private static String shownText(Class<? extends Activity> screen, String url) {
        Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("url", url)).setup().get();
        TextView text = activity.findViewById(R.id.textView);
        waitFor(() -> text.length() > 0);
        return text.getText().toString();
    }

    @Test
    public void aboutTermsAndPolicyShowTheServersText() {
        assertTrue(shownText(Activity_About.class, "about").startsWith("About Power Sportz\n\nPower Sportz brings you live sport"));
        assertTrue(shownText(Activity_Terms.class, "terms").startsWith("Terms and Conditions\n\nThe videos are for personal viewing only."));
        assertTrue(shownText(Activity_Policy.class, SITE).startsWith("Privacy Policy\n\nWe keep only the messages you send us"));
    }

    @Test
    public void theLoadingDialogStopsItsFramesOnceDismissed() {
        // A bare AppCompatActivity only hosts the dialog and gives it a fragment manager.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProgressDialog dialog = new ProgressDialog();
        dialog.show(host.getSupportFragmentManager(), "Yummy Fresh Fruits");
        // Lets the shown dialog run 200 ms of posted work before its view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ImageView frame = dialog.getView().findViewById(R.id.pd_iv_fruit_1);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The drawable shown right after dismissal is the reference. If anything still posted
        // frame changes, 500 ms more of looper time would swap it and assertSame would fail.
        Drawable last = frame.getDrawable();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(last, frame.getDrawable());
    }

    /**
     * Fills the four form fields and presses submit. The same activity is reused, so a second call
     * overwrites the first call's values.
     */
    private static void type(Activity activity, String name, String email, String subject, String body) {
        ((EditText) activity.findViewById(R.id.name)).setText(name);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.subject)).setText(subject);
        ((EditText) activity.findViewById(R.id.body)).setText(body);
        activity.findViewById(R.id.submit).performClick();
    }

    @Test
    public void contactUsRefusesABadEmailAndSendsGoodValues() {
        Activity_Contact_Us contact = Robolectric.buildActivity(Activity_Contact_Us.class).setup().get();
        // Counting from the current size keeps the check independent of messages the shared server
        // received before this test.
        int before = server.messages().size();
        // An email with no domain suffix is expected to be refused on the device: a toast appears,
        // no request is sent and the screen stays open.
        type(contact, "Asha", "asha@example", "Hi", "Hello");
        assertEquals("Please Check Values", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.messages().size());
        assertFalse(contact.isFinishing());

        type(contact, "Asha Rao", "asha@example.com", "Scores & more", "Please add live scores.");
        waitFor(contact::isFinishing);
        // Only the good form reached the server (the bad one, had it been sent, would have come first).
        assertEquals(before + 1, server.messages().size());
        // The server is expected to get the four fields under these keys, with the body sent as
        // content. The ampersand in the subject checks that the value arrives whole.
        assertEquals(Map.of("name", "Asha Rao", "email", "asha@example.com", "subject", "Scores & more",
                "content", "Please add live scores."), server.messages().get(before));
        // The thank-you toast repeats the sent name and email.
        assertEquals("Thank you, Asha Rao! We will answer you at asha@example.com.", ShadowToast.getTextOfLatestToast());
        assertTrue(contact.isFinishing());
    }

    @Test
    public void cricketShowsTheScoresAndBackWalksTheWebHistory() {
        Activity_Cricket cricket = Robolectric.buildActivity(Activity_Cricket.class).setup().get();
        assertEquals("CRICKET", ((TextView) cricket.findViewById(R.id.title_header)).getText().toString());
        WebView web = cricket.findViewById(R.id.web);
        ShadowWebView shadow = shadowOf(web);
        String scores = Constants.SERVER + "/powersportz_stg/services/score.php";
        // Creating the screen alone is expected to load the score page from the configured server.
        assertEquals(scores, shadow.getLastLoadedUrl());

        // Robolectric's WebView renders nothing: the loaded page goes into its history by hand; a link
        // tapped in it reaches the activity's web client, which opens it in the same WebView.
        shadow.pushEntryToHistory(scores);
        String match = scores + "?match=m1";
        // A true return means the client handled the link itself instead of leaving it to the
        // WebView's default handling.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, match));
        assertEquals(match, shadow.getLastLoadedUrl());
        shadow.pushEntryToHistory(match);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With two history entries, the first Back is consumed and steps back one page without
        // finishing the screen.
        assertTrue(cricket.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(scores, web.getUrl());
        assertFalse(cricket.isFinishing());

        // No earlier page: Back closes the screen.
        cricket.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The up event is marked as tracked, as the activity's default Back handling expects
        // before it finishes.
        cricket.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 0, 0,
                KeyEvent.FLAG_TRACKING));
        // Only the first press called goBack; the second found no earlier page.
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(cricket.isFinishing());
    }

    @Test
    public void shareOpensTwitterAndToastsWithoutWhatsapp() {
        // The twitter key is expected to start a view intent for the channel address and to finish
        // the screen at once.
        Activity_Share twitter = Robolectric.buildActivity(Activity_Share.class, new Intent().putExtra("url", "twitter")).setup().get();
        Intent view = shadowOf(twitter).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://twitter.com/example_channel"), view.getData());
        assertTrue(twitter.isFinishing());

        // With checkActivities on, starting an intent that no installed activity resolves fails,
        // as it would without the messaging app, so the screen falls back to its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity_Share whatsapp = Robolectric.buildActivity(Activity_Share.class,
                new Intent().putExtra("url", "whatapp").putExtra("image", "https://example.com/v.png")).setup().get();
        assertEquals("Whatsapp have not been installed", ShadowToast.getTextOfLatestToast());
        // No started activity is left on record, and the screen still finishes.
        assertNull(shadowOf(whatsapp).getNextStartedActivity());
        assertTrue(whatsapp.isFinishing());
    }
}
