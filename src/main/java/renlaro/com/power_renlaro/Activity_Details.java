/*
 * On creation it shows a progress dialog, records an analytics screen view and wires the back
 * button, the share button and the player. It then requests the asset's details from the server.
 * Details_Parser parses the answer into static fields, and success reads them to fill the texts,
 * set up the player with the video URL and build the related row as SingleItemModel tiles. Tapping
 * a related tile opens another instance of this screen for that asset. The player is paused on
 * pause and stopped on destroy.
 */
package renlaro.com.power_renlaro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.view.JWPlayerView;

import java.util.ArrayList;

import renlaro.com.adapter.SectionListDataAdapter;
import renlaro.com.constants.Constants;
import renlaro.com.dialog_custom.ProgressDialog;
import renlaro.com.interface_helper.ApiRequestResponse;
import renlaro.com.interface_helper.RegisterListener;
import renlaro.com.json.Details_Parser;
import renlaro.com.metadata.Details_Suggested_metadata;
import renlaro.com.metadata.Details_metadata;
import renlaro.com.model.SingleItemModel;
import renlaro.com.network.NetworkCall;

/**
 * Details of one asset: title, views, description and its video in the player, with the related
 * assets beneath. The asset id comes in VALUEKEY and the header text in HEADERKEY.
 */
public class Activity_Details extends AppCompatActivity implements ApiRequestResponse {
    Tracker mTracker;
    private ProgressDialog progressDialog;
    private JWPlayer mPlayer;
    private TextView marqueetext, title, views, description;
    private RecyclerView relatedList;
    private String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        progressDialog = new ProgressDialog();
        progressDialog.show(getSupportFragmentManager(), "Yummy Fresh Fruits");
        MyApplication application = (MyApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("androidDetails");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        ((TextView) findViewById(R.id.title_header)).setText(getIntent().getStringExtra(Constants.HEADERKEY));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        marqueetext = (TextView) findViewById(R.id.marqueetext);
        title = (TextView) findViewById(R.id.detail_title);
        views = (TextView) findViewById(R.id.detail_views);
        description = (TextView) findViewById(R.id.detail_description);
        relatedList = (RecyclerView) findViewById(R.id.related_list);
        // Related assets run in one horizontal row.
        relatedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mPlayer = ((JWPlayerView) findViewById(R.id.jwplayer)).getPlayer();
        // The handler is made before the player is set up in success, so its keep-screen-on
        // listeners are in place by the time playback starts.
        new KeepScreenOnHandler(mPlayer, getWindow());
        // The chooser shares shareUrl, which is set only in success, so a tap before the details
        // arrive shares a null text.
        findViewById(R.id.more_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Power_Renlaro");
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                startActivity(Intent.createChooser(intent, "choose one"));
            }
        });

        // This screen is registered and passed to callApi as the handler whose success or failure
        // takes the answer.
        RegisterListener.registerListener(this);
        NetworkCall.callApi(Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=AuthenticationCR&platform=Android&m=AssetDetail&asset_id="
                + getIntent().getStringExtra(Constants.VALUEKEY), this);
    }

    @Override
    public void success(String response) {
        // Parsing first fills Details_Parser.code, list and smdata, which the rest of this method
        // reads.
        Details_Parser.detailsParser(response);
        progressDialog.dismiss();
        // The details are used only when code is "1" and at least one record came back. Otherwise
        // only the title changes, to the unavailable message.
        if (!"1".equals(Details_Parser.code) || Details_Parser.list.isEmpty()) {
            title.setText("Video Not Available");
            return;
        }
        Details_metadata mdata = Details_Parser.list.get(0);
        marqueetext.setText(mdata.getDetail_buzzing_text());
        marqueetext.setSelected(true);
        title.setText(mdata.getV_title());
        // The count gets a suffix, so 120 becomes "120 Views".
        views.setText(mdata.getV_views() + " Views");
        description.setText(mdata.getV_Description());
        shareUrl = mdata.getV_shareUrl();
        mPlayer.setup(new PlayerConfig.Builder().file(mdata.getV_videoUrl()).build());

        ArrayList<SingleItemModel> related = new ArrayList<>();
        // Each suggested asset becomes a tile with its id, title and thumbnail, and an empty
        // smdata leaves the row empty.
        for (Details_Suggested_metadata asset : Details_Parser.smdata) {
            related.add(new SingleItemModel(asset.getV_id(), asset.getV_title(), asset.getV_videoThumb()));
        }
        relatedList.setAdapter(new SectionListDataAdapter(this, related));
    }

    @Override
    public void failure(String response) {
        progressDialog.dismiss();
    }

    @Override
    protected void onPause() {
        // Pausing the player as the activity pauses stops playback when the screen leaves the
        // foreground.
        mPlayer.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mPlayer.stop();
        super.onDestroy();
    }
}
