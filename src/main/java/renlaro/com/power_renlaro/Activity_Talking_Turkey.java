/*
 * Screen that shows Talking Turkey categories as ViewPager pages tied to tabs, with a side drawer
 * for navigation, social links and a push-notification switch. onCreate shows a progress dialog,
 * builds the toolbar and drawer, logs a screen view to the analytics tracker, registers itself as
 * the network callback and starts the category request. success turns the JSON reply into
 * Taking_Tukey_Response with Gson, hands its categories to the pager adapter and dismisses the
 * dialog; failure dismisses the dialog and shows a toast. Drawer items open other screens after a
 * connection check, and the drawer closes after every selection.
 */
package renlaro.com.power_renlaro;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.onesignal.OneSignal;

import renlaro.com.adapter.Activity_Taking_Turkey_Adapter;
import renlaro.com.adapter.Taking_terkey_pagerAdapter;
import renlaro.com.constants.Constants;
import renlaro.com.dialog_custom.ProgressDialog;
import renlaro.com.interface_helper.ApiRequestResponse;
import renlaro.com.interface_helper.RegisterListener;
import renlaro.com.metadata.Click_Handler;
import renlaro.com.model.Taking_Tukey_Response;
import renlaro.com.network.NetworkCall;
import renlaro.com.notification.NotificationHandler;
import renlaro.com.utils.AlertDialog;
import renlaro.com.utils.CheckNetwork;
import renlaro.com.utils.Rating_App;

/**
 * * Screen showing the Talking Turkey categories in tabs.
 */

public class Activity_Talking_Turkey extends AppCompatActivity implements ApiRequestResponse, NavigationView.OnNavigationItemSelectedListener {
    private GridView grid;
    private ImageView f_text;
    private ImageView t_text;
    private ImageView i_text;
    private ImageView y_text;
    private Activity_Taking_Turkey_Adapter adapter;
    private ViewPager pager;
    /**
     * Shown at the start of onCreate and dismissed only by success or failure.
     */
    private ProgressDialog progressDialog;
    /**
     * Push on/off switch taken from the drawer menu's switch item.
     */
    private SwitchCompat switcher;
    /**
     * Shared Click_Handler instance; its clicked flag is set before the action screen is opened.
     */
    private Click_Handler click;
    private TabLayout mTabLayout;
    Tracker mTracker;
    TabLayout tabLayout;

    /**
     * Content view of activity is set  and initialization of libraries
     **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talking_turkey);
        pager = (ViewPager) findViewById(R.id.viewpager);
        progressDialog = new ProgressDialog();
        // The dialog is a fragment shown under this tag and stays up until the request ends.
        progressDialog.show(getSupportFragmentManager(), "Yummy Fresh Fruits");
        click = Click_Handler.getInstance();
        // Keeps one page on each side of the current page in memory.
        pager.setOffscreenPageLimit(1);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Removes the extra start gap between the navigation icon and the toolbar content.
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
        // Obtain the shared Tracker instance.
        MyApplication application = (MyApplication) getApplication();
        mTracker = application.getDefaultTracker();
        // The screen name stays set on the tracker, so this hit and later hits from it are labeled
        // with it.
        mTracker.setScreenName("androidTalkingTurkey");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);

        // With the drawer indicator off, the toggle shows the custom menu icon but no longer opens
        // the drawer itself, so the click listener below does that.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.mipmap.menu, getTheme()));

        toggle.syncState();
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isDrawerVisible is also true while the drawer is only partly open, so a tap
                // during a slide closes it.
                if (drawer.isDrawerVisible(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);

                } else {
                    drawer.openDrawer(GravityCompat.START);
                }


            }
        });

        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tabs are built from the pager adapter's page titles; the adapter is only set later in
        // success, and the tabs are rebuilt then.
        tabLayout.setupWithViewPager(pager);
        RegisterListener.registerListener(this);
        // The categories request; its reply arrives through success or failure below.
        NetworkCall.callApi(Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=AuthenticationCR&platform=Android&m=TalkingTurkey", this);
        View headerView = navigationView.getHeaderView(0);
        navigationView.setNavigationItemSelectedListener(this);
        // Each of the four header icons opens Activity_Share with a "url" extra naming one social
        // network.
        f_text = (ImageView) headerView.findViewById(R.id.f_text);
        t_text = (ImageView) headerView.findViewById(R.id.t_text);
        i_text = (ImageView) headerView.findViewById(R.id.i_text);
        y_text = (ImageView) headerView.findViewById(R.id.y_text);
        f_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Talking_Turkey.this, Activity_Share.class);
                intent.putExtra("url", "facebook");
                startActivity(intent);
            }
        });
        y_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Talking_Turkey.this, Activity_Share.class);
                intent.putExtra("url", "youtube");
                startActivity(intent);
            }
        });
        i_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Talking_Turkey.this, Activity_Share.class);
                intent.putExtra("url", "instagram");
                startActivity(intent);
            }
        });
        t_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Talking_Turkey.this, Activity_Share.class);
                intent.putExtra("url", "twitter");
                startActivity(intent);
            }
        });
        // Keeps the selected tab in step when the user swipes between pages.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));


        Menu m = navigationView.getMenu();
        // The switch lives inside the action view of the nav_switch menu item, not in the activity
        // layout, so it is found through that item.
        switcher = (SwitchCompat) MenuItemCompat.getActionView(m.findItem(R.id.nav_switch)).findViewById(R.id.drawer_switch);
        // The switch starts with OneSignal's push state, checked before OneSignal is set up.
        switcher.setChecked(NotificationHandler.isPushEnabled());
        switcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the switch is checked push is enabled, and unchecking disables it.
                if (switcher.isChecked()) {
                    // disablePush(false) turns push back on; passing true turns it off.
                    OneSignal.disablePush(false);
                } else {
                    OneSignal.disablePush(true);
                }
            }
        });

    }

    /**
     * Every item except the switch checks for a connection before opening its screen and shows an
     * alert instead when offline. nav_talking opens another copy of this same screen on top of the
     * stack. About and terms pass a keyword in "url" while policy passes a full request URL;
     * Activity_Terms does not read this extra and fetches its own content.
     */
    public boolean onNavigationItemSelected(MenuItem item) {

        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_home) {
            boolean available = CheckNetwork.checkConnection(this);
            if (available) {
                Intent intent = new Intent(this, Activity_Home.class);
                startActivity(intent);
            } else {
                AlertDialog.ShowAlerDialog(this);
            }


        } else if (id == R.id.nav_switch) {
            // Tapping the menu row clicks the switch, which flips it and runs the click
            // listener, so the push setting follows it.
            switcher.performClick();

        } else if (id == R.id.nav_action) {
            // The flag is set before the connection check, so it is set even when the alert is
            // shown instead.
            click.setIscliked(true);
            boolean available = CheckNetwork.checkConnection(this);
            if (available) {
                Intent intent = new Intent(this, Activity_Action.class);
                startActivity(intent);
            } else {
                AlertDialog.ShowAlerDialog(this);
            }
        } else if (id == R.id.nav_throwback) {

            boolean available = CheckNetwork.checkConnection(this);
            if (available) {
                Intent intent = new Intent(this, Activity_ThrowPack.class);
                startActivity(intent);
            } else {
                AlertDialog.ShowAlerDialog(this);
            }

        } else if (id == R.id.nav_talking) {
            boolean available = CheckNetwork.checkConnection(this);
            if (available) {
                Intent intent = new Intent(this, Activity_Talking_Turkey.class);
                startActivity(intent);
            } else {
                AlertDialog.ShowAlerDialog(this);
            }


        } else if (id == R.id.nav_about) {
            boolean available = CheckNetwork.checkConnection(this);
            if (available) {
                Intent intent = new Intent(this, Activity_About.class);
                intent.putExtra("url", "about");
                startActivity(intent);
            } else {
                AlertDialog.ShowAlerDialog(this);
            }

        } else if (id == R.id.nav_shedule) {
            boolean available = CheckNetwork.checkConnection(this);
            if (available) {
                Intent intent = new Intent(this, Activity_Shedule.class);
                startActivity(intent);
            } else {
                AlertDialog.ShowAlerDialog(this);
            }
        } else if (id == R.id.nav_contact) {
            boolean available = CheckNetwork.checkConnection(this);
            if (available) {
                Intent intent = new Intent(this, Activity_Contact_Us.class);
                startActivity(intent);
            } else {
                AlertDialog.ShowAlerDialog(this);
            }

        } else if (id == R.id.nav_policy) {
            boolean available = CheckNetwork.checkConnection(this);
            if (available) {
                Intent intent = new Intent(this, Activity_Policy.class);
                intent.putExtra("url", Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=Authentication&m=siteContent");
                startActivity(intent);
            } else {
                AlertDialog.ShowAlerDialog(this);
            }
        } else if (id == R.id.nav_terms) {
            boolean available = CheckNetwork.checkConnection(this);
            if (available) {
                Intent intent = new Intent(this, Activity_Terms.class);
                intent.putExtra("url", "terms");
                startActivity(intent);
            } else {
                AlertDialog.ShowAlerDialog(this);
            }
        } else if (id == R.id.nav_contact) {

            boolean available = CheckNetwork.checkConnection(this);
            if (available) {
                Intent intent = new Intent(this, Activity_Contact_Us.class);
                startActivity(intent);
            } else {
                AlertDialog.ShowAlerDialog(this);
            }

        } else if (id == R.id.nav_cricket) {
            boolean available = CheckNetwork.checkConnection(this);
            if (available) {
                Intent intent = new Intent(this, Activity_Cricket.class);
                startActivity(intent);
            } else {
                AlertDialog.ShowAlerDialog(this);
            }
        } else if (id == R.id.nav_rate) {
            boolean available = CheckNetwork.checkConnection(this);
            if (available) {
                // Rate and share both hand off to Rating_App helpers, also gated on a connection.
                Rating_App.launchMarket(this);
            } else {
                AlertDialog.ShowAlerDialog(this);
            }
        } else if (id == R.id.nav_share) {
            boolean available = CheckNetwork.checkConnection(this);
            if (available) {
                Rating_App.launchAppurl(this);
            } else {
                AlertDialog.ShowAlerDialog(this);
            }
        }

        // Whatever was chosen, the drawer closes, and returning true marks the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Inflation of menu in action bar of Activity
     **/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity__home, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    /**
     * Selection of menu item handler
     **/

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search and schedule are handled here; any other item goes to the default handling.
        int id = item.getItemId();

        if (id == R.id.search) {
            startActivity(new Intent(Activity_Talking_Turkey.this, Activity_Search.class));
            return true;
        } else if (id == R.id.schedule_date) {
            Intent intent = new Intent(Activity_Talking_Turkey.this, Activity_Shedule.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void success(String response) {
        // A null reply does nothing, leaving the progress dialog on screen.
        if (response != null) {
            Gson gson = new Gson();
            // Gson maps the reply's JSON fields onto the response model; malformed JSON makes
            // fromJson throw, and that is not caught in this method.
            Taking_Tukey_Response tukey_response = gson.fromJson(response, Taking_Tukey_Response.class);
            // A new adapter is built on each successful reply, with the pages taken from the
            // categories list.
            Taking_terkey_pagerAdapter p = new Taking_terkey_pagerAdapter(getSupportFragmentManager(), tukey_response.getCategories());
            pager.setAdapter(p);
            progressDialog.dismiss();
        }

    }

    @Override
    public void failure(String failureMessage) {
        // The dialog is dismissed first so the failure toast is not hidden behind it.
        progressDialog.dismiss();
        Toast.makeText(this, failureMessage, Toast.LENGTH_SHORT).show();
    }
}
