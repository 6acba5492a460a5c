/*
 * Builds the Action screen: a toolbar with a custom drawer button, a navigation drawer, and tabs
 * backed by a ViewPager whose pages come from a server call. onCreate shows a progress dialog,
 * registers with RegisterListener and requests the Action categories. success parses the reply
 * with Gson and hands the categories to the pager adapter, and both success and failure close the
 * dialog. Tab selections are recorded in the Click_Handler instance. Drawer items open other
 * screens after a network check, the header icons open Activity_Share for a named network, and the
 * drawer switch turns OneSignal push on or off.
 */
package renlaro.com.power_renlaro;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

import renlaro.com.adapter.Activity_Action_Pager_Adapter;
import renlaro.com.constants.Constants;
import renlaro.com.dialog_custom.ProgressDialog;
import renlaro.com.interface_helper.ApiRequestResponse;
import renlaro.com.interface_helper.RegisterListener;
import renlaro.com.metadata.Click_Handler;
import renlaro.com.model.Action_Response;
import renlaro.com.network.NetworkCall;
import renlaro.com.notification.NotificationHandler;
import renlaro.com.utils.AlertDialog;
import renlaro.com.utils.CheckNetwork;
import renlaro.com.utils.Rating_App;

public class Activity_Action extends AppCompatActivity implements ApiRequestResponse, NavigationView.OnNavigationItemSelectedListener{
    private TabLayout mTabLayout;
    private ViewPager pager;
    /**
     * Created only in success, so the pager has no adapter until the category reply arrives.
     */
    private Activity_Action_Pager_Adapter adapter;
    ProgressDialog progressDialog;
    TabLayout tabLayout;
    /**
     * The Click_Handler instance from getInstance; tab selections and the nav_action item write to
     * it.
     */
    private Click_Handler click;
    /**
     * Analytics tracker taken from MyApplication; it sends one screen view per onCreate.
     */
    Tracker mTracker;
    private ImageView f_text,i_text,t_text,y_text;
    /**
     * The switch inside the nav_switch menu item. It is a field so the drawer handler can click
     * it.
     */
    private SwitchCompat switcher;
    /**
     * Everything is wired up in one pass. The request is queued midway, but Volley delivers its
     * reply on the main thread, so success or failure runs only after onCreate has finished.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_action_home );
        progressDialog=new ProgressDialog();
        // Shown before the request goes out; success and failure are the only places that dismiss
        // it.
        progressDialog.show(getSupportFragmentManager(),"Yummy Fresh Fruits");
        pager = (ViewPager)findViewById( R.id.viewpager);
        click= Click_Handler.getInstance();
        // Keeps one page on each side of the current one created, so a neighbouring tab's page is
        // ready when the user swipes to it.
        pager.setOffscreenPageLimit(1);

        MyApplication application = (MyApplication) getApplication();
        // The cast holds only when the application object is a MyApplication; otherwise onCreate
        // throws ClassCastException.
        mTracker = application.getDefaultTracker();

        // [START screen_view_hit]
        mTracker.setScreenName("androidAction");

        // A screen view hit is sent on every onCreate, so a recreated or restarted screen is
        // counted again.
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // [END screen_view_hit]

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // A zero inset places the toolbar content right next to the navigation icon.
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // With the drawer indicator off, the toggle shows the drawable set below. Its taps go to
        // the toolbar navigation listener instead of opening the drawer directly.
        toggle.setDrawerIndicatorEnabled(false);

        // The menu drawable from mipmap replaces the default indicator.
        toggle.setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.mipmap.menu, getTheme()));
        toggle.syncState();

        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDrawerVisible is true while the drawer is even partly shown, so a tap during a
                // slide closes it.
                if(drawer.isDrawerVisible(GravityCompat.START)){
                    drawer.closeDrawer(GravityCompat.START);
                }else {
                    drawer.openDrawer(GravityCompat.START);}
            }});
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);



        tabLayout = (TabLayout)findViewById(R.id.tabs);
        // Tabs are generated from the pager's adapter, so they appear once success sets the
        // adapter.
        tabLayout.setupWithViewPager(pager);
        // Registered before the request is queued, so the reply's success or failure comes back to
        // this activity.
        RegisterListener.registerListener(this);
        System.out.println("Action Url::"+ "http://203.0.113.10/powersportz_stg/services/index.php?d=API&c=AuthenticationCR&platform=Android&m=Action");
        NetworkCall.callApi(Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=AuthenticationCR&platform=Android&m=Action",Activity_Action.this);
        // Index 0 is the first drawer header, which holds the four social icons found below.
        View hView =  navigationView.getHeaderView(0);
        navigationView.setNavigationItemSelectedListener(this);
        f_text=(ImageView)hView.findViewById(R.id.f_text) ;
        t_text=(ImageView)hView.findViewById(R.id.t_text) ;
        i_text=(ImageView)hView.findViewById(R.id.i_text) ;
        y_text=(ImageView)hView.findViewById(R.id.y_text) ;
        // Each icon starts Activity_Share with a url extra that holds a lowercase network name,
        // not an address.
        f_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Activity_Action.this,Activity_Share.class);
                intent.putExtra("url", "facebook");

                startActivity(intent);

            }
        });

        y_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Activity_Action.this,Activity_Share.class);

                intent.putExtra("url", "youtube");

                startActivity(intent);


            }
        });
        i_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Activity_Action.this,Activity_Share.class);
                intent.putExtra("url", "instagram");

                startActivity(intent);


            }
        });
        t_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Activity_Action.this,Activity_Share.class);
                intent.putExtra("url", "twitter");
                startActivity(intent);


            }
        });
        // Keeps the selected tab in step with the pages swiped in the pager.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab, by tap or by the pager listener above, sets the clicked flag
                // and stores the tab's zero-based position; for example, the third tab stores 2.
                click.setIscliked(true);
                int index =tab.getPosition();
                click.setClickedIndex(index);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The switch lives in the action view of the nav_switch menu item and starts with
        // OneSignal's push state, checked before OneSignal is set up.
        switcher = (SwitchCompat) MenuItemCompat.getActionView(navigationView.getMenu().findItem(R.id.nav_switch)).findViewById(R.id.drawer_switch);
        switcher.setChecked(NotificationHandler.isPushEnabled());
        switcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switcher.isChecked()) {
                    // Notifications switched on: keep push enabled
                    OneSignal.disablePush(false);
                } else {
                    // Notifications switched off: disable push
                    OneSignal.disablePush(true);

                }
            }
        });
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search and schedule open their screens and consume the event; every other item goes to
        // the superclass.
        int id = item.getItemId();
        if(id==R.id.search){
            Intent intent=new Intent(this,Activity_Search.class);
            startActivity(intent);

            return true;
        }

        if(id==R.id.schedule_date){
            Intent intent=new Intent(this,Activity_Shedule.class);
            startActivity(intent);

            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void success(String response) {
        // A null reply skips everything here, including dismissing the dialog. Otherwise Gson maps
        // the JSON onto Action_Response by field name.
        if (response!=null){
            Gson gson=new Gson();
            Action_Response actionResponse=gson.fromJson(response,Action_Response.class);
            // Setting the adapter only after the reply is what fills the pager and, through
            // setupWithViewPager, the tabs.
            adapter=new Activity_Action_Pager_Adapter(getSupportFragmentManager(),actionResponse.getCategories());
            pager.setAdapter(adapter);
progressDialog.dismiss();
        }

    }

    @Override
    public void failure(String response) {
      // Dismissing here undoes the dialog shown in onCreate, for every error, no-connection too.
      progressDialog.dismiss();
        // The toast shows the text passed to failure; for network errors that is the VolleyError
        // text sent by NetworkCall.
        Toast.makeText(this,response,Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity__home, menu);
        // Returning true makes the inflated menu show.
        return true;
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Every screen item checks the connection first and shows the alert dialog when there is
        // none; only the switch item skips the check.
        if (id == R.id.nav_home) {
            if(CheckNetwork.checkConnection(Activity_Action.this)) {
                Intent intent=new Intent(Activity_Action.this,Activity_Home.class);

                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(Activity_Action.this);
            }
        }
        else if (id == R.id.nav_switch) {


           // Tapping the row clicks the switch, which flips it and runs its click listener, so
           // push state follows it.
           switcher.performClick();

        }

        else if (id == R.id.nav_action) {
            // The clicked flag is set before Activity_Action restarts itself; it is the same flag
            // a tab selection sets.
            click.setIscliked(true);
            if(CheckNetwork.checkConnection(Activity_Action.this)) {
                Intent intent=new Intent(Activity_Action.this,Activity_Action.class);

                startActivity(intent);}else{
                AlertDialog.ShowAlerDialog(Activity_Action.this);
            }
        }
        else if (id == R.id.nav_throwback) {
            if(CheckNetwork.checkConnection(Activity_Action.this)) {
                Intent intent=new Intent(Activity_Action.this,Activity_ThrowPack.class);

                startActivity(intent);}else{
                AlertDialog.ShowAlerDialog(Activity_Action.this);
            }

        }
        else if (id == R.id.nav_talking) {
            if(CheckNetwork.checkConnection(Activity_Action.this)) {
                Intent intent=new Intent(Activity_Action.this,Activity_Talking_Turkey.class);
                startActivity(intent);}else{
                AlertDialog.ShowAlerDialog(Activity_Action.this);
            }


        } else if (id == R.id.nav_shedule) {

            if(CheckNetwork.checkConnection(Activity_Action.this)) {
                Intent intent=new Intent(Activity_Action.this,Activity_Shedule.class);
                startActivity(intent);}else{
                AlertDialog.ShowAlerDialog(Activity_Action.this);
            }



        } else if (id == R.id.nav_about) {

            if(CheckNetwork.checkConnection(Activity_Action.this)) {
                Intent about=new Intent(Activity_Action.this,Activity_About.class);
                // About and terms receive a fixed key in url, while policy receives the full
                // site-content request URL.
                about.putExtra("url", "about");
                startActivity(about);}else{
                AlertDialog.ShowAlerDialog(Activity_Action.this);
            }

        }else if (id == R.id.nav_contact) {
            if(CheckNetwork.checkConnection(Activity_Action.this)) {
                Intent about=new Intent(Activity_Action.this,Activity_Contact_Us.class);

                startActivity(about);}else{
                AlertDialog.ShowAlerDialog(Activity_Action.this);
            }

        }
        else if (id == R.id.nav_policy) {
            if(CheckNetwork.checkConnection(Activity_Action.this)) {
                Intent intent=new Intent(Activity_Action.this,Activity_Policy.class);

                intent.putExtra("url",Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=Authentication&m=siteContent");
                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(Activity_Action.this);
            }
        }


        else if (id == R.id.nav_terms) {
            if(CheckNetwork.checkConnection(Activity_Action.this)) {
                Intent intent=new Intent(Activity_Action.this,Activity_Terms.class);

                intent.putExtra("url", "terms");
                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(Activity_Action.this);
            }
        }


        else if (id == R.id.nav_contact) {
            if(CheckNetwork.checkConnection(Activity_Action.this)) {
                Intent intent=new Intent(Activity_Action.this,Activity_Contact_Us.class);

                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(Activity_Action.this);
            }
        }

        else if (id == R.id.nav_cricket) {
            if(CheckNetwork.checkConnection(Activity_Action.this)) {
                Intent intent=new Intent(Activity_Action.this,Activity_Cricket.class);

                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(Activity_Action.this);
            }
        }else if (id == R.id.nav_rate) {
            if(CheckNetwork.checkConnection(Activity_Action.this)) {
                // Both Rating_App calls also go through the network check.
                Rating_App.launchMarket(Activity_Action.this);


            }else{
                AlertDialog.ShowAlerDialog(Activity_Action.this);
            }
        }else if (id == R.id.nav_share) {
            if(CheckNetwork.checkConnection(Activity_Action.this)) {
                Rating_App.launchAppurl(Activity_Action.this);


            }else{
                AlertDialog.ShowAlerDialog(Activity_Action.this);
            }
        }
        // The drawer is looked up again because the one in onCreate was a local. It closes after
        // every item, and returning true marks the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
