/*
 * Builds the home screen from static fields of Home_Metadata and Home_Category_Parser rather than
 * from a request of its own. The marquee shows the buzzing text, and each map entry becomes a
 * SectionDataModel of SingleItemModel tiles, shown as vertical rows by HomeData_Adapter. The
 * toolbar icon toggles the side drawer. The drawer's header icons open Activity_Share with a
 * network name, and its entries open the other screens after a connection check. A switch in the
 * drawer shows whether OneSignal push is enabled and changes it. Search and schedule sit in the
 * options menu.
 */
package renlaro.com.power_renlaro;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import renlaro.com.DataParser.Home_Category_Parser;
import renlaro.com.adapter.HomeData_Adapter;
import renlaro.com.constants.Constants;
import renlaro.com.metadata.HomeContent_Metadata;
import renlaro.com.metadata.Home_Metadata;
import renlaro.com.model.SectionDataModel;
import renlaro.com.model.SingleItemModel;
import renlaro.com.notification.NotificationHandler;
import renlaro.com.utils.AlertDialog;
import renlaro.com.utils.CheckNetwork;
import renlaro.com.utils.Rating_App;

/**
 * Home screen: the buzzing marquee and one row per home category that the splash screen parsed,
 * with the side drawer for navigation.
 */
public class Activity_Home extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    Tracker mTracker;
    private SwitchCompat switcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        MyApplication application = (MyApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("androidHome");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Removes the gap the toolbar keeps between the navigation icon and its content.
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
        // The action bar's title text is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle follows the drawer's open and close events through this listener.
        drawer.addDrawerListener(toggle);
        // The custom menu icon stands in for the hamburger indicator and opens the drawer itself.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.mipmap.menu, getTheme()));
        // Closes the drawer when any part of it is showing and opens it otherwise, so the one icon
        // works both ways.
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerVisible(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        });
        // Brings the toggle in line with the drawer's current state.
        toggle.syncState();

        TextView marqueetext = (TextView) findViewById(R.id.marqueetext);
        marqueetext.setText(Home_Metadata.getBuzzing_now());
        // Selecting the TextView is what makes its marquee text scroll.
        marqueetext.setSelected(true);

        // One section per home category, in the order the server sent them.
        ArrayList<SectionDataModel> sections = new ArrayList<>();
        // A null map leaves sections empty, so the screen shows no rows instead of failing.
        if (Home_Category_Parser.map != null) {
            for (Map.Entry<String, List<HomeContent_Metadata>> category : Home_Category_Parser.map.entrySet()) {
                ArrayList<SingleItemModel> items = new ArrayList<>();
                for (HomeContent_Metadata video : category.getValue()) {
                    // Each video's thumbnail URL becomes the tile's url, and its id becomes the
                    // value later sent to Activity_Details.
                    items.add(new SingleItemModel(video.getV_id(), video.getV_title(), video.getV_videoThumb()));
                }
                sections.add(new SectionDataModel(category.getKey(), items));
            }
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.home_list);
        // A fixed size tells the RecyclerView that item changes won't alter its own size, so it
        // can skip measuring itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new HomeData_Adapter(this, sections));

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View hView = navigationView.getHeaderView(0);
        // Each header icon opens Activity_Share with the given network name in the "url" extra.
        shareOnClick(hView.findViewById(R.id.f_text), "facebook");
        shareOnClick(hView.findViewById(R.id.t_text), "twitter");
        shareOnClick(hView.findViewById(R.id.i_text), "instagram");
        shareOnClick(hView.findViewById(R.id.y_text), "youtube");

        // The switch starts with OneSignal's push state, checked before OneSignal is set up.
        switcher = (SwitchCompat) MenuItemCompat.getActionView(navigationView.getMenu().findItem(R.id.nav_switch)).findViewById(R.id.drawer_switch);
        // This sets only the starting state; after it, the switch drives OneSignal through its
        // click listener.
        switcher.setChecked(NotificationHandler.isPushEnabled());
        switcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs after the switch has toggled, so isChecked is the new state.
                // Checked calls disablePush(false), which turns push on, and unchecked calls
                // disablePush(true).
                OneSignal.disablePush(!switcher.isChecked());
            }
        });
    }

    /**
     * The four header icons share this method, and url is final so the listener can capture it.
     */
    private void shareOnClick(View icon, final String url) {
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Home.this, Activity_Share.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity__home, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.search) {
            startActivity(new Intent(this, Activity_Search.class));
            return true;
        }
        if (id == R.id.schedule_date) {
            startActivity(new Intent(this, Activity_Shedule.class));
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_switch) {
            // Tapping the switch's drawer row toggles the switch through performClick. That also
            // runs its click listener and so updates OneSignal, with no connection check.
            switcher.performClick();
        } else if (!CheckNetwork.checkConnection(this)) {
            // Every other entry needs a connection.
            AlertDialog.ShowAlerDialog(this);
        } else if (id == R.id.nav_rate) {
            Rating_App.launchMarket(this);
        } else if (id == R.id.nav_share) {
            Rating_App.launchAppurl(this);
        } else {
            // The intent stays null for an id with no matching screen, and then nothing is
            // started.
            Intent intent = null;
            if (id == R.id.nav_home) {
                intent = new Intent(this, Activity_Home.class);
            } else if (id == R.id.nav_action) {
                intent = new Intent(this, Activity_Action.class);
            } else if (id == R.id.nav_throwback) {
                intent = new Intent(this, Activity_ThrowPack.class);
            } else if (id == R.id.nav_talking) {
                intent = new Intent(this, Activity_Talking_Turkey.class);
            } else if (id == R.id.nav_shedule) {
                intent = new Intent(this, Activity_Shedule.class);
            } else if (id == R.id.nav_about) {
                // About and Terms get a key word in "url", while Policy gets the full site-content
                // URL that Activity_Policy requests.
                intent = new Intent(this, Activity_About.class).putExtra("url", "about");
            } else if (id == R.id.nav_contact) {
                intent = new Intent(this, Activity_Contact_Us.class);
            } else if (id == R.id.nav_policy) {
                intent = new Intent(this, Activity_Policy.class).putExtra("url", Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=Authentication&m=siteContent");
            } else if (id == R.id.nav_terms) {
                intent = new Intent(this, Activity_Terms.class).putExtra("url", "terms");
            } else if (id == R.id.nav_cricket) {
                intent = new Intent(this, Activity_Cricket.class);
            }
            if (intent != null) {
                startActivity(intent);
            }
        }
        // The drawer closes after every selection, including the switch and the no-connection
        // case.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled and shows it as selected.
        return true;
    }
}
