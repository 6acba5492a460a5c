/*
 * Shows the programme schedule alongside a video player. onCreate shows a progress dialog, records
 * analytics, requests the schedule with this activity as the callback, and wires the back button
 * and social icons. The social icons forward a key to Activity_Share. success() parses into static
 * Shedule_Parser fields. SetSheduleData then turns those fields into time/date sections for
 * SectionRecyclerViewAdapter, and the JW player is set up with the parsed stream address.
 * Fullscreen events toggle the toolbar, header, marquee and footer and set the orientation. The
 * lifecycle methods play, pause and stop the player.
 */
package renlaro.com.power_renlaro;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.view.JWPlayerView;

import java.util.ArrayList;

import renlaro.com.constants.Constants;
import renlaro.com.dialog_custom.ProgressDialog;
import renlaro.com.interface_helper.ApiRequestResponse;
import renlaro.com.interface_helper.RegisterListener;
import renlaro.com.json.Shedule_Parser;
import renlaro.com.metadata.Home_Metadata;
import renlaro.com.model.SectionDataModel;
import renlaro.com.network.NetworkCall;
import renlaro.com.sectionedrecyclerviewdemo.RecyclerViewType;
import renlaro.com.sectionedrecyclerviewdemo.SectionModel;
import renlaro.com.sectionedrecyclerviewdemo.SectionRecyclerViewAdapter;

/**
 * Implements the network callback for the schedule request and the player's fullscreen listener
 * registered in onCreate.
 */
public class Activity_Shedule extends AppCompatActivity implements ApiRequestResponse, VideoPlayerEvents.OnFullscreenListener {
    private Home_Metadata mdata;
    private CoordinatorLayout mCoordinatorLayout;
    private LinearLayout mLinearLayout;
    private JWPlayerView mJWPlayerView;
    private JWPlayer mPlayer;
    /**
     * The list is this screen's own, so it goes with the screen.
     */
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager; // Declaring Layout Manager as a linear layout manager
    Tracker mTracker;
    private TextView back;
    protected static final String RECYCLER_VIEW_TYPE = "recycler_view_type";
    private RecyclerViewType recyclerViewType;
    private static RecyclerView.Adapter adapter;
    ProgressDialog progressDialog;
    private JWEventHandler mEventHandler;
    private DisplayMetrics displayMetrics;
    ArrayList<SectionDataModel> sections;
    RelativeLayout footer_param;
    Toolbar toolbar;
    private TextView title_header,marqueetext;
    private LinearLayout buzzing_layout,title_layout;
    private ImageView m_text,y_text,f_text,t_text,i_text;
    private ImageView image;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        title_header = (TextView) findViewById(R.id.title_header);
        marqueetext = (TextView) findViewById(R.id.marqueetext);
        progressDialog = new ProgressDialog();
        buzzing_layout = (LinearLayout) findViewById(R.id.buzzing_layout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
        title_layout = (LinearLayout) findViewById(R.id.title_layout);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Dismissed in success() after the list and player are set up, or in failure().
        progressDialog.show(getSupportFragmentManager(), "Yummy Fresh Fruits");
        marqueetext.setText(Home_Metadata.getBuzzing_now());
        // A marquee TextView only scrolls while selected, hence setSelected(true).
        marqueetext.setSelected(true);
        title_header.setText("SCHEDULE");
        footer_param = (RelativeLayout)findViewById(R.id.footer_param);
        MyApplication application = (MyApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("androidSchedule");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        mTracker.send(new HitBuilders.EventBuilder().setCategory("Watching Schedule").setAction("Watching Schedule").setLabel("Watching Schedule").build());
        recyclerView = (RecyclerView)findViewById(R.id.content);
        back = (TextView)findViewById(R.id.back);
        RegisterListener.registerListener(this);
        NetworkCall.callApi(Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=AuthenticationCR&platform=Android&m=Schedule",this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mJWPlayerView = findViewById(R.id.jwplayer);
        mLinearLayout = findViewById(R.id.jwplayer_linearlayout);
        mPlayer = this.mJWPlayerView.getPlayer();
        mCoordinatorLayout = findViewById(R.id.activity_jwplayerview_details);
        // Fullscreen changes made by the player or by setFullscreen calls arrive in onFullscreen.
        mPlayer.addListener(EventType.FULLSCREEN, this);
        new KeepScreenOnHandler(mPlayer, getWindow());
        t_text = (ImageView) findViewById(R.id.t_text);
        // Each social icon passes a key that Activity_Share matches case-insensitively to pick the
        // page to open.
        t_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Activity_Shedule.this, Activity_Share.class);
                intent.putExtra("url","twitter");
                startActivity(intent);
            }
        });
        y_text = (ImageView) findViewById(R.id.y_text);
        y_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Activity_Shedule.this, Activity_Share.class);
                intent.putExtra("url","youtube");
                startActivity(intent);
            }
        });
        f_text = (ImageView) findViewById(R.id.f_text);
        f_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Activity_Shedule.this, Activity_Share.class);
                intent.putExtra("url","facebook");
                startActivity(intent);

            }
        });
        i_text = (ImageView) findViewById(R.id.i_text);
        i_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Activity_Shedule.this, Activity_Share.class);
                intent.putExtra("url","instagram");
                startActivity(intent);

            }
        });
        m_text = (ImageView) findViewById(R.id.more_text);
        m_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Power_Renlaro");
                    // The shared text is read from Shedule_Parser at click time, so it reflects
                    // the last parsed schedule. Any exception from the chooser is only logged.
                    intent.putExtra(Intent.EXTRA_TEXT,Shedule_Parser.schedule_shareUrl);
                    startActivity(Intent.createChooser(intent, "choose one"));
                 } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
   }
    @Override
    public void success(String response) {
            // mdata is only used below to log the schedule video address.
            mdata = Home_Metadata.getInstance();
            Shedule_Parser.parseShedule(response);
            // Read before the section adapter is built; a missing extra gives null, which the
            // adapter lays out as a vertical list.
            recyclerViewType = (RecyclerViewType) getIntent().getSerializableExtra(RECYCLER_VIEW_TYPE);
            SetSheduleData();
            // This tells RecyclerView that item changes do not alter its own size, which saves
            // layout passes.
            recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.hasFixedSize();
            System.out.println(mdata.getShedule_videoUrl());
            // The player is set up only after parsing, with Shedule_Parser.Shedule_url as its
            // single file.
            PlayerConfig playerConfig = new PlayerConfig.Builder()
                    .file(Shedule_Parser.Shedule_url)
                    .build();
            mPlayer.setup(playerConfig);
        progressDialog.dismiss();
    }
    /**
     * Builds one section per header in headetList. Each header's time_item is the key into
     * Shedule_Parser.map, and the shd_title of each entry becomes a child row. For example, a
     * header at "10:00" whose map entry holds two items titled A and B gives a section with time
     * "10:00", that header's date and children [A, B]. Every header's time key must exist in the
     * map, since a missing key gives null and size() then throws. Two headers with the same time
     * get the same children.
     */
    public void SetSheduleData(){
        ArrayList<SectionModel> arrayList = new ArrayList<>();
        for (int i=0;i<Shedule_Parser.headetList.size();i++){
            ArrayList<String> childList = new ArrayList<>();
            for (int j=0;j<Shedule_Parser.map.get(Shedule_Parser.headetList.get(i).getTime_item()).size();j++){
                childList.add(Shedule_Parser.map.get(Shedule_Parser.headetList.get(i).getTime_item()).get(j).getShd_title());
            }
            System.out.println("Header"+Shedule_Parser.headetList.get(i).getTime_item());
            arrayList.add(new SectionModel(Shedule_Parser.headetList.get(i).getTime_item(),Shedule_Parser.headetList.get(i).getDate_item(),childList));
        }
            SectionRecyclerViewAdapter sectionRecyclerViewAdapter = new SectionRecyclerViewAdapter(this, recyclerViewType,arrayList);
            recyclerView.setAdapter(sectionRecyclerViewAdapter);
    }
    /**
     * On failure only the dialog is closed; the list stays empty and the player is not set up.
     */
    @Override
    public void failure(String response) {
        progressDialog.dismiss();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rotating to landscape puts the player into fullscreen, and rotating back to portrait
        // takes it out.
        mPlayer.setFullscreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE, true);
        super.onConfigurationChanged(newConfig);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Playback follows visibility: it plays on resume, pauses on pause and stops on destroy.
        mPlayer.play();
    }
    @Override
    protected void onPause() {
        mPlayer.pause();
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        mPlayer.stop();
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In fullscreen, back only leaves fullscreen; super is skipped, so the screen is not
        // closed.
        if (keyCode == KeyEvent.KEYCODE_BACK && mPlayer.getFullscreen()) {
            mPlayer.setFullscreen(false, true);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onFullscreen(FullscreenEvent fullscreenEvent) {
        ActionBar ab = getSupportActionBar();
        // The player view is taken as the first child of its LinearLayout.
        View player = mLinearLayout.getChildAt(0);
        if (ab != null) {
            ab.hide();
            buzzing_layout.setVisibility(View.GONE);
            footer_param.setVisibility(View.GONE);
            title_layout.setVisibility(View.GONE);
            if(fullscreenEvent.getFullscreen()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                player.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            else{
                ab.show();
                // Reselecting restarts the marquee once the bar is visible again.
                marqueetext.setSelected(true);
                buzzing_layout.setVisibility(View.VISIBLE);
                footer_param.setVisibility(View.VISIBLE);
                title_layout.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                player.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0,
                        1.0f));
            }
        }
        mCoordinatorLayout.setFitsSystemWindows(!fullscreenEvent.getFullscreen());
        turnOnSensor();
    }
    /**
     * Hands orientation back to the sensor, so a later rotation reaches onConfigurationChanged and
     * switches fullscreen.
     */
    private void turnOnSensor() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }
}
