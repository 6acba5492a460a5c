/*
 * Opens the details screen for seeded video ids against the test server. It checks the title,
 * description, view count, related list, the tap that opens another details screen, and the share
 * chooser. The expected view count is read back from the server's data instead of being fixed,
 * because loading the screen changes it.
 */
package renlaro.com.power_renlaro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

import renlaro.com.constants.Constants;

/** The details of an asset, its related assets and sharing. */
public class DetailsTest extends ServerTest {

    private static Activity_Details open(String id) {
        // VALUEKEY carries the video id; the Screen and header extras are filled in as well.
        Intent intent = new Intent().putExtra(Constants.VALUEKEY, id).putExtra("Screen", "Screen")
                .putExtra(Constants.HEADERKEY, "POWER RENLARO");
        Activity_Details details = Robolectric.buildActivity(Activity_Details.class, intent).setup().get();
        // Returns only once the title has text, which covers both a loaded video and the
        // not-available message.
        waitFor(() -> text(details.findViewById(R.id.detail_title)).length() > 0);
        return details;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The server's view count of a video (it counts every details request). */
    private static String views(String id) {
        // Scans the videos array for a matching v_id and gives null when none matches.
        for (JsonElement v : server.data().getAsJsonArray("videos")) {
            if (v.getAsJsonObject().get("v_id").getAsString().equals(id)) return v.getAsJsonObject().get("views").getAsString();
        }
        return null;
    }

    @Test
    public void detailsShowTheAssetItsRelatedAssetsAndShareIt() {
        Activity_Details details = open("101");
        assertEquals("India vs Australia Final Highlights", text(details.findViewById(R.id.detail_title)));
        assertEquals("Every boundary and wicket of the final in ten minutes.", text(details.findViewById(R.id.detail_description)));
        // The count is read after the screen has loaded, so it already includes this screen's own
        // request.
        assertEquals(views("101") + " Views", text(details.findViewById(R.id.detail_views)));

        RecyclerView related = details.findViewById(R.id.related_list);
        // A wide exact size lets both related items be laid out as children, since a RecyclerView
        // only adds child views for the space it lays out.
        related.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        related.layout(0, 0, 4000, 1000);
        assertEquals(2, related.getChildCount());
        assertEquals("Last Over Thriller", text(related.getChildAt(0).findViewById(R.id.video_name)));
        assertEquals("Spin Masterclass", text(related.getChildAt(1).findViewById(R.id.video_name)));
        // Tapping the second related item must start another details screen, this time for id 103.
        related.getChildAt(1).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(Activity_Details.class.getName(), next.getComponent().getClassName());
        assertEquals("103", next.getStringExtra(Constants.VALUEKEY));

        // The more_text view opens a chooser that wraps a send intent. Its text is the server's
        // share link for id 101.
        details.findViewById(R.id.more_text).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(server.base() + "/share/101", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unknownIdShowsVideoNotAvailable() {
        // An id the server has no record of still gives a title: the not-available message.
        Activity_Details details = open("999");
        assertEquals("Video Not Available", text(details.findViewById(R.id.detail_title)));
    }
}
