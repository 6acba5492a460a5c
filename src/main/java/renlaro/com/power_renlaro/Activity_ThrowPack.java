/*
 * Shows a grid of throwback items fetched from the server, with a navigation drawer and a toolbar
 * menu that lead to the app's other screens. onCreate shows a progress dialog, sends an analytics
 * screen view and starts the request with this activity as the ApiRequestResponse. It then wires
 * the drawer, the header share icons, grid clicks and the push switch. success parses the reply
 * into the static Throwback_parser.list and only then attaches the adapter, while failure just
 * dismisses the dialog. Grid clicks read that same static list by position, so they depend on the
 * parse having run first.
 */
package renlaro.com.power_renlaro;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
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

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import renlaro.com.adapter.Activity_Throwpack_Adapter;
import renlaro.com.constants.Constants;
import renlaro.com.dialog_custom.ProgressDialog;
import renlaro.com.interface_helper.ApiRequestResponse;
import renlaro.com.interface_helper.RegisterListener;
import renlaro.com.json.Throwback_parser;
import renlaro.com.network.NetworkCall;
import renlaro.com.notification.NotificationHandler;
import renlaro.com.utils.AlertDialog;
import renlaro.com.utils.CheckNetwork;
import renlaro.com.utils.Rating_App;

public class Activity_ThrowPack extends AppCompatActivity implements
		ApiRequestResponse, NavigationView.OnNavigationItemSelectedListener {

	/**
	 * Has no adapter until success runs, so it shows no items while the request is pending or
	 * after a failure.
	 */
	private GridView grid;
	/**
	 * Built in onCreate but attached to the grid only in success, after the reply has been parsed.
	 */
	private Activity_Throwpack_Adapter adapter;
	/**
	 * Shown at the start of onCreate and dismissed by failure, or by success when the result is
	 * not null.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Header icons in the drawer; each opens Activity_Share with a "url" extra naming one network.
	 */
	private ImageView f_text, t_text, i_text, y_text;
	/**
	 * Kept as a field so onNavigationItemSelected can click it when the nav_switch menu item is
	 * chosen.
	 */
	private SwitchCompat switcher;

	/**
	 * Analytics tracker from MyApplication, used once in onCreate to send the screen view.
	 */
	Tracker mTracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_throwback_drawe);

		final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		// A zero inset removes the gap the Toolbar would otherwise leave between the navigation
		// icon and the title.
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);
		progressDialog = new ProgressDialog();
		// Shown before the request starts so it covers the wait for the reply; the tag is only the
		// fragment's name in the FragmentManager.
		progressDialog.show(getSupportFragmentManager(), "Yummy Fresh Fruits");
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		grid = (GridView) findViewById(R.id.throwpack_grid);
		TextView view = (TextView) toolbar.findViewById(R.id.toolbar_title);
		MyApplication application = (MyApplication) getApplication();
		// One screen-view hit named androidThrowBack is sent each time the activity is created,
		// including after a configuration change.
		mTracker = application.getDefaultTracker();
		mTracker.setScreenName("androidThrowBack");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		RegisterListener.registerListener(this);
		// Constants.SERVER supplies the host, and m=ThrowBack in the query names the server method
		// called.
		String url = Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=AuthenticationCR&platform=Android&m=ThrowBack";

		// This activity is passed as the ApiRequestResponse, so the reply comes back through
		// success or failure below.
		NetworkCall.callApi(url, this);
		adapter = new Activity_Throwpack_Adapter(
				Activity_ThrowPack.this);
		final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer,
				toolbar, R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		// With the default indicator off, the menu drawable set next is shown instead, and toolbar
		// navigation clicks go to the listener set below rather than toggling the drawer
		// themselves.
		toggle.setDrawerIndicatorEnabled(false);
		
		Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.mipmap.menu, getTheme());
		toggle.setHomeAsUpIndicator(upArrow);
		
		toggle.syncState();
		toggle.setToolbarNavigationClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// isDrawerVisible is true while the drawer is even partly open, so a click during
				// its slide closes it.
				if (drawer.isDrawerVisible(GravityCompat.START)) {
					drawer.closeDrawer(GravityCompat.START);
				} else {
					drawer.openDrawer(GravityCompat.START);
				}

			}
		});

		toggle.syncState();
		toggle.syncState();

		NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);
		View headerLayout = navigationView.getHeaderView(0); // 0-index
																// header
		navigationView.setNavigationItemSelectedListener(this);
		f_text = (ImageView) headerLayout.findViewById(R.id.f_text);
		t_text = (ImageView) headerLayout.findViewById(R.id.t_text);
		i_text = (ImageView) headerLayout.findViewById(R.id.i_text);
		y_text = (ImageView) headerLayout.findViewById(R.id.y_text);

		// Each of the four header icons starts the same Activity_Share screen, differing only in
		// the "url" extra value.
		f_text.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_Share.class);
				intent.putExtra("url", "facebook");
				startActivity(intent);
			}
		});
		y_text.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_Share.class);
				intent.putExtra("url", "youtube");
				startActivity(intent);

			}
		});
		i_text.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_Share.class);
				intent.putExtra("url", "instagram");
				startActivity(intent);

			}
		});
		t_text.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_Share.class);
				intent.putExtra("url", "twitter");
				startActivity(intent);

			}
		});

		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
									long rowId) {
				// Nothing opens while offline; an alert is shown instead.
				if (CheckNetwork.checkConnection(Activity_ThrowPack.this)) {
					// position indexes the static list filled in success, so the grid must show
					// that list in the same order.
					String assetId = Throwback_parser.list.get(position).getV_id();
					Intent intent = new Intent(Activity_ThrowPack.this,
							Activity_Details.class);
					// The details screen gets the item's id under VALUEKEY, a fixed "TV" screen
					// tag and the THROWBACK header.
					intent.putExtra(Constants.VALUEKEY, assetId);
					intent.putExtra("Screen", "TV");
					intent.putExtra(Constants.HEADERKEY, "THROWBACK");
					startActivity(intent);

				} else
					AlertDialog.ShowAlerDialog(Activity_ThrowPack.this);

			}
		});

		// The switch is inside the action view of the nav_switch menu item, not in the drawer
		// header.
		MenuItem item = navigationView.getMenu().findItem(R.id.nav_switch);
		switcher = (SwitchCompat) MenuItemCompat.getActionView(item)
				.findViewById(R.id.drawer_switch);
		// The switch starts with OneSignal's push state, checked before OneSignal is set up.
		switcher.setChecked(NotificationHandler.isPushEnabled());
		// A checked switch calls disablePush(false) and an unchecked one calls disablePush(true).
		switcher.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (switcher.isChecked()) {
					OneSignal.disablePush(false);
				} else {
					OneSignal.disablePush(true);
				}

			}
		});

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity__home, menu);
		// Returning true makes the inflated menu show in the toolbar.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		// Search and schedule_date each open a screen and consume the click; any other id, such as
		// the home button, goes to the superclass.
		if (id == R.id.search) {
			Intent intent = new Intent(Activity_ThrowPack.this,
					Activity_Search.class);
			startActivity(intent);
			return true;
		}
		else if (id == R.id.schedule_date) {

			Intent intent = new Intent(Activity_ThrowPack.this,
					Activity_Shedule.class);
			startActivity(intent);

			return true;		}
		else
			return super.onOptionsItemSelected(item);
	}

	@Override
	public void success(String result) {
		// A null result leaves the progress dialog showing and the grid without an adapter.
		if (result != null) {
			progressDialog.dismiss();
			// Parsing comes before setAdapter so the list that the item-click handler reads is
			// filled by the time the grid can be tapped.
			Throwback_parser.parseThrowback(result);
			grid.setAdapter(adapter);

		}
	}

	@Override
	public void failure(String result) {
		// Only the dialog is hidden; the grid gets no adapter and no message is shown.
		progressDialog.dismiss();

	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {

		// Handle navigation view item clicks here.
		int id = item.getItemId();
		// Each destination except the switch checks the connection first and shows an alert when
		// offline; ids with no branch skip straight to closing the drawer.
		boolean isNetworkAvailable = false;

		if (id == R.id.nav_home) {
			isNetworkAvailable = CheckNetwork
					.checkConnection(Activity_ThrowPack.this);
			if (isNetworkAvailable) {
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_Home.class);
				startActivity(intent);
			} else
				AlertDialog.ShowAlerDialog(Activity_ThrowPack.this);
		} else if (id == R.id.nav_switch) {
			// Toggling through the menu item clicks the switch, so its click listener applies
			// the push setting.
			switcher.performClick();
		} else if (id == R.id.nav_contact) {
			isNetworkAvailable = CheckNetwork
					.checkConnection(Activity_ThrowPack.this);
			if (isNetworkAvailable) {
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_Contact_Us.class);
				startActivity(intent);
			} else
				AlertDialog.ShowAlerDialog(Activity_ThrowPack.this);
		}else if (id == R.id.nav_action) {
			isNetworkAvailable = CheckNetwork
					.checkConnection(Activity_ThrowPack.this);
			if (isNetworkAvailable) {
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_Action.class);
				startActivity(intent);
			} else
				AlertDialog.ShowAlerDialog(Activity_ThrowPack.this);

		} else if (id == R.id.nav_throwback) {
			isNetworkAvailable = CheckNetwork
					.checkConnection(Activity_ThrowPack.this);
			if (isNetworkAvailable) {
				// Starts this same activity class again, so a new request and a new parse run.
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_ThrowPack.class);
				startActivity(intent);
			} else
				AlertDialog.ShowAlerDialog(Activity_ThrowPack.this);

		} else if (id == R.id.nav_talking) {
			isNetworkAvailable = CheckNetwork
					.checkConnection(Activity_ThrowPack.this);
			if (isNetworkAvailable) {
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_Talking_Turkey.class);
				startActivity(intent);
			} else
				AlertDialog.ShowAlerDialog(Activity_ThrowPack.this);
		} else if (id == R.id.nav_shedule) {
			isNetworkAvailable = CheckNetwork
					.checkConnection(Activity_ThrowPack.this);
			if (isNetworkAvailable) {
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_Shedule.class);
				startActivity(intent);
			} else
				AlertDialog.ShowAlerDialog(Activity_ThrowPack.this);
		} else if (id == R.id.nav_about) {
			isNetworkAvailable = CheckNetwork
					.checkConnection(Activity_ThrowPack.this);
			if (isNetworkAvailable) {
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_About.class);
				intent.putExtra("url", "about");

				startActivity(intent);
			} else
				AlertDialog.ShowAlerDialog(Activity_ThrowPack.this);
		} else if (id == R.id.nav_policy) {
			isNetworkAvailable = CheckNetwork
					.checkConnection(Activity_ThrowPack.this);
			if (isNetworkAvailable) {
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_Policy.class);
				// About and terms pass a keyword as "url", while policy passes a full server
				// address built from Constants.SERVER.
				intent.putExtra("url",
						Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=Authentication&m=siteContent");

				startActivity(intent);
			} else
				AlertDialog.ShowAlerDialog(Activity_ThrowPack.this);
		} else if (id == R.id.nav_terms) {
			isNetworkAvailable = CheckNetwork
					.checkConnection(Activity_ThrowPack.this);
			if (isNetworkAvailable) {
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_Terms.class);
				intent.putExtra("url", "terms");

				startActivity(intent);
			} else
				AlertDialog.ShowAlerDialog(Activity_ThrowPack.this);
		} else if (id == R.id.nav_contact) {
			isNetworkAvailable = CheckNetwork
					.checkConnection(Activity_ThrowPack.this);
			if (isNetworkAvailable) {
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_Contact_Us.class);
				startActivity(intent);
			} else
				AlertDialog.ShowAlerDialog(Activity_ThrowPack.this);
		}
		else if (id == R.id.nav_cricket) {
			isNetworkAvailable = CheckNetwork
					.checkConnection(Activity_ThrowPack.this);
			if (isNetworkAvailable) {
				Intent intent = new Intent(Activity_ThrowPack.this,
						Activity_Cricket.class);
				startActivity(intent);
			} else
				AlertDialog.ShowAlerDialog(Activity_ThrowPack.this);
		}else if (id == R.id.nav_rate) {
			isNetworkAvailable = CheckNetwork
					.checkConnection(Activity_ThrowPack.this);
			if (isNetworkAvailable) {
				// Rate and share call Rating_App helpers with this activity rather than building
				// an Intent here.
				Rating_App.launchMarket(Activity_ThrowPack.this);
			} else
				AlertDialog.ShowAlerDialog(Activity_ThrowPack.this);
		} else if (id == R.id.nav_share) {
			isNetworkAvailable = CheckNetwork
					.checkConnection(Activity_ThrowPack.this);
			if (isNetworkAvailable) {
				Rating_App.launchAppurl(Activity_ThrowPack.this);
			} else
				AlertDialog.ShowAlerDialog(Activity_ThrowPack.this);
		}

		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		// Runs for every item, so the drawer also closes after an offline alert.
		drawer.closeDrawer(GravityCompat.START);
		// Returning true marks the chosen item as selected in the drawer.
		return true;
	}

}
