/*
 * Runs a contact form that checks four fields and sends them as query parameters through
 * NetworkCall.callApi, with the outcome coming back through the success and failure callbacks of
 * ApiRequestResponse. The progress dialog is shared state: checkValidation shows it before the
 * request, and success and failure dismiss it. The same screen hosts a navigation drawer. Most
 * drawer entries check the connection before opening another screen. The header icons open
 * Activity_Share with a platform key, and a switch in the drawer menu turns OneSignal push on or
 * off.
 */
package renlaro.com.power_renlaro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import renlaro.com.constants.Constants;
import renlaro.com.dialog_custom.ProgressDialog;
import renlaro.com.interface_helper.ApiRequestResponse;
import renlaro.com.interface_helper.RegisterListener;
import renlaro.com.network.NetworkCall;
import renlaro.com.notification.NotificationHandler;
import renlaro.com.utils.AlertDialog;
import renlaro.com.utils.CheckNetwork;
import renlaro.com.utils.Rating_App;

public class Activity_Contact_Us extends AppCompatActivity implements ApiRequestResponse,NavigationView.OnNavigationItemSelectedListener{
    /**
     * Shown by checkValidation just before the request and dismissed by success or failure, so
     * both callbacks must keep their dismiss call.
     */
    ProgressDialog progressDialog;
    /**
     * Read only when submit is pressed, never cached, so edits made up to that moment are what
     * gets sent.
     */
    private EditText name,email,subject,content;
    private Button submit;
    private ImageView f_text,t_text,i_text,y_text;
    /**
     * Shared between its own click listener and the nav_switch branch of the drawer handler, which
     * clicks it programmatically.
     */
    private SwitchCompat switcher;
    Tracker mTracker;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us_drawer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Removes the default gap between the navigation icon and the toolbar content.
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
        progressDialog=new ProgressDialog();
        MyApplication application = (MyApplication) getApplication();
        mTracker = application.getDefaultTracker();
        // The screen name is set before the hit is sent so that the hit carries it.
        mTracker.setScreenName("androidContactUs");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // setSupportActionBar has just been called, so the action bar is present here.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        name=(EditText)findViewById(R.id.name);
        email=(EditText)findViewById(R.id.email);
        subject=(EditText)findViewById(R.id.subject);
        content=(EditText)findViewById(R.id.body);
        submit=(Button)findViewById(R.id.submit);

        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // With the built-in indicator disabled, the toggle no longer opens the drawer by itself;
        // the custom icon and the click listener below take over that job.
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

        final NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The four social icons live in the drawer header (index 0), not in the activity layout,
        // so they are found through the header view.
        View headerView = navigationView.getHeaderView(0);
        navigationView.setNavigationItemSelectedListener(this);
        f_text=(ImageView)headerView.findViewById(R.id.f_text);
        t_text=(ImageView)headerView.findViewById(R.id.t_text);
        i_text=(ImageView)headerView.findViewById(R.id.i_text);
        y_text=(ImageView)headerView.findViewById(R.id.y_text);

        // Each icon opens the same Activity_Share and passes only a platform key under "url", not
        // an address.
        f_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(Activity_Contact_Us.this,Activity_Share.class);
                i.putExtra("url","facebook");

                startActivity(i);
            }
        });
        y_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(Activity_Contact_Us.this,Activity_Share.class);
                i.putExtra("url","youtube");

                startActivity(i);
            }
        });
        i_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(Activity_Contact_Us.this,Activity_Share.class);
                i.putExtra("url","instagram");

                startActivity(i);
            }
        });
        t_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(Activity_Contact_Us.this,Activity_Share.class);
                i.putExtra("url","twitter");

                startActivity(i);
            }
        });
        // Pressing submit only starts validation; a request goes out only if every check in
        // checkValidation passes.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkValidation();
            }
        });


        Menu menu = navigationView.getMenu();
        MenuItem menuItem= menu.findItem(R.id.nav_switch);
        // The switch sits inside the action view of the nav_switch menu item, so it is reached
        // through that view rather than through the activity layout.
        switcher=(SwitchCompat)MenuItemCompat.getActionView(menuItem).findViewById(R.id.drawer_switch);
        // The switch starts with OneSignal's push state, checked before OneSignal is set up.
        switcher.setChecked(NotificationHandler.isPushEnabled());
        switcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the state after the click has already toggled it, so checked
                // keeps push enabled and unchecked disables it.
                if (switcher.isChecked()) {
                    OneSignal.disablePush(false);
                }else{
                    OneSignal.disablePush(true);
                }
            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem mi) {
        int id = mi.getItemId();
        // Only search and schedule_date are consumed here with true; any other id falls through to
        // the default handling.
        if(id==R.id.search)
        {
            Intent search=new Intent(this,Activity_Search.class);
            startActivity(search);
            return true;
        }

        else if(id==R.id.schedule_date)
        {
            Intent sedule=new Intent(this,Activity_Shedule.class);
            startActivity(sedule);
            return true;
        }
        return super.onOptionsItemSelected(mi);

    }
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id=menuItem.getItemId();
        // Each destination branch checks connectivity first and shows an alert instead of
        // navigating when there is none; whichever branch runs, the drawer is closed at the end.
        if(id==R.id.nav_home)
        {
            if(CheckNetwork.checkConnection(this)) {
                Intent intent = new Intent(Activity_Contact_Us.this, Activity_Home.class);
                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(this);
            }
        }
        else if(id==R.id.nav_contact)
        {
            if(CheckNetwork.checkConnection(this)) {
                // Starts a fresh instance of this same screen on top of the current one.
                Intent intent = new Intent(Activity_Contact_Us.this, Activity_Contact_Us.class);
                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(this);
            }
        }
        else if(id==R.id.nav_action)
        {
            if(CheckNetwork.checkConnection(this)) {
                Intent intent = new Intent(Activity_Contact_Us.this, Activity_Action.class);
                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(this);
            }
        }
        else if(id==R.id.nav_throwback)
        {
            if(CheckNetwork.checkConnection(this)) {
                Intent intent = new Intent(Activity_Contact_Us.this, Activity_ThrowPack.class);
                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(this);
            }
        }
        else if(id==R.id.nav_talking)
        {
            if(CheckNetwork.checkConnection(this)) {
                Intent intent = new Intent(Activity_Contact_Us.this, Activity_Talking_Turkey.class);
                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(this);
            }
        }
        else if(id==R.id.nav_shedule)
        {
            if(CheckNetwork.checkConnection(this)) {
                Intent intent = new Intent(Activity_Contact_Us.this, Activity_Shedule.class);
                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(this);
            }
        }
        else if(id==R.id.nav_switch){
            // Toggling through the menu item clicks the switch, so the click listener above
            // updates OneSignal on this path too.
            switcher.performClick();
        }
        else if(id==R.id.nav_about)
        {
            if(CheckNetwork.checkConnection(this)) {
                Intent intent = new Intent(Activity_Contact_Us.this, Activity_About.class);
                // About and Terms receive a short key under "url", while Policy below receives a
                // full address built from Constants.SERVER.
                intent.putExtra("url","about");
                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(this);
            }
        }
        else if(id==R.id.nav_policy)
        {
            if(CheckNetwork.checkConnection(this)) {
                Intent intent = new Intent(Activity_Contact_Us.this, Activity_Policy.class);
                intent.putExtra("url",Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=Authentication&m=siteContent");
                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(this);
                // In this branch only, the screen is also closed after the no-connection alert.
                finish();
            }
        }
        else if(id==R.id.nav_terms)
        {
            if(CheckNetwork.checkConnection(this)) {
                Intent intent = new Intent(Activity_Contact_Us.this, Activity_Terms.class);
                intent.putExtra("url","terms");
                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(this);
            }
        }
        else if(id==R.id.nav_contact)
        {
            if(CheckNetwork.checkConnection(this)) {
                Intent intent = new Intent(Activity_Contact_Us.this, Activity_Contact_Us.class);
                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(this);
            }
        }
        else if(id==R.id.nav_cricket)
        {
            if(CheckNetwork.checkConnection(this)) {
                Intent intent = new Intent(Activity_Contact_Us.this, Activity_Cricket.class);
                startActivity(intent);
            }else{
                AlertDialog.ShowAlerDialog(this);
            }
        }
        else if(id==R.id.nav_rate){
            if(CheckNetwork.checkConnection(this)) {
                Rating_App.launchMarket(Activity_Contact_Us.this);
            }else{
                AlertDialog.ShowAlerDialog(this);
            }

        }
        else if(id==R.id.nav_share){
            if(CheckNetwork.checkConnection(this)) {

                Rating_App.launchAppurl(Activity_Contact_Us.this);
            }else{
                AlertDialog.ShowAlerDialog(this);
            }

        }


        // The drawer is looked up again because the one from onCreate was a local variable.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped entry as selected in the navigation view.
        return true;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity__home, menu);

        return true;
    }

    /**
     * Expects a JSON object with a "message" string; on a parse error or a missing key the
     * screen stays open, an error is shown, and the dialog is still dismissed.
     */
    @Override
    public void success(String response) {
        if(response!=null)
        {
            try {
                JSONObject jsonObject=new JSONObject(response);
                String message=jsonObject.getString("message");
                Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
                finish();

            }catch (Exception ex)
            {
                ex.printStackTrace();
                Toast.makeText(this,"Something Went Wrong Try Again",Toast.LENGTH_SHORT).show();
            }
        }
        // A null response shows no message and keeps the screen open, but the dialog is still
        // dismissed.
        progressDialog.dismiss();

    }

    @Override
    public void failure(String message) {
        // The message from the network layer is shown as is, and the form keeps its text so the
        // user can send again.
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();

    }
    /**
     * An empty name, email, subject or body is refused, as is an email of the wrong form.
     */
    private void checkValidation(){
        // TextUtils.isEmpty checks length only, so a field holding just spaces counts as filled.
        if(!TextUtils.isEmpty(name.getText())&&!TextUtils.isEmpty(email.getText())&&!TextUtils.isEmpty(subject.getText())&&!TextUtils.isEmpty(content.getText())){
            if(isValidEmail(email.getText().toString())) {
                // The string is only the fragment tag under which the dialog is added.
                progressDialog.show(getSupportFragmentManager(), "Yummy Fresh Fruits");
                // This activity is handed to RegisterListener before NetworkCall.callApi starts
                // the request.
                RegisterListener.registerListener(Activity_Contact_Us.this);
                // Every value is passed through Uri.encode so that user text cannot break the
                // query; for example, a subject of "Q&A now" is sent as "Q%26A%20now".
                NetworkCall.callApi(Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=AuthenticationCR&platform=Android&m=Contact" + "&email=" + Uri.encode(email.getText().toString()) + "&name=" + Uri.encode(name.getText().toString()) + "&subject=" + Uri.encode(subject.getText().toString()) + "&content=" + Uri.encode(content.getText().toString()), Activity_Contact_Us.this);
            }else{
                // A malformed email gets the same message as an empty field.
                Toast.makeText(this,"Please Check Values",Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this,"Please Check Values",Toast.LENGTH_SHORT).show();

        }
    }
    public boolean isValidEmail(String target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }


}
