/*
 * Runs a text search against the server and lists the results. Submitting a query shows a progress
 * dialog, keeps the query in textString and calls NetworkCall.callApi with this activity as the
 * ApiRequestResponse callback. success() parses the response into the static Search_Parser.sList
 * and shows it through Search_Data_Adapter, or clears the list and shows a toast. The static
 * recyclerView and mcontext are shared with the static nested MyOnClickListener. That listener
 * turns a tapped row into an index into sList and opens Activity_Details.
 */
package renlaro.com.power_renlaro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import renlaro.com.adapter.Search_Data_Adapter;
import renlaro.com.constants.Constants;
import renlaro.com.dialog_custom.ProgressDialog;
import renlaro.com.interface_helper.ApiRequestResponse;
import renlaro.com.interface_helper.RegisterListener;
import renlaro.com.json.Search_Parser;
import renlaro.com.network.NetworkCall;
import renlaro.com.utils.AlertDialog;
import renlaro.com.utils.CheckNetwork;

public class Activity_Search extends AppCompatActivity implements ApiRequestResponse {
    private SearchView searchView;
    private Search_Data_Adapter adapter;// Declaring Adapter For Recycler View.
    /**
     * Static so the static nested listener can start activities and show dialogs; it is reassigned
     * in each onCreate, so it holds the most recently created search screen.
     */
    private static Context mcontext;
    private static RecyclerView recyclerView; // Declaring RecyclerView.
    private RecyclerView.LayoutManager layoutManager; // Declaring Layout Manager as a linear layout manager
    /**
     * Public and static, built in onCreate; it reads the static recyclerView and mcontext, so it
     * acts on the latest search screen.
     */
    public static View.OnClickListener myOnClickListener;
    private ProgressDialog progressDialog;
    /**
     * The last submitted query; success() shows it upper-cased as the result title, for example
     * "bike race" becomes "BIKE RACE".
     */
    private String textString;
    private TextView title,title_result;
    Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchView = (SearchView) findViewById(R.id.serach_view);
        myOnClickListener = new MyOnClickListener(this);
        searchView.setQueryHint(Html.fromHtml("<font color = #333333>Search here</font>"));
        searchView.onActionViewExpanded();
        mcontext = this;
        progressDialog = new ProgressDialog();
        MyApplication application = (MyApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("androidSearch");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        recyclerView = (RecyclerView) findViewById(R.id.search_data);
        title = (TextView) findViewById(R.id.title);
        title_result = (TextView) findViewById(R.id.title_result);
        recyclerView.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        RegisterListener.registerListener(this);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Shown before the request goes out; success() dismisses it for a non-null
                // response and failure() dismisses it on error.
                progressDialog.show(getSupportFragmentManager(), "Yummy Fresh Fruits");
                textString = s;
                // The query is passed through Uri.encode so spaces or '&' in it cannot break the
                // request that is sent.
                NetworkCall.callApi(Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=AuthenticationCR&platform=Android&m=DataSearch&token="+Uri.encode(textString), Activity_Search.this);
                // Returning false lets the SearchView carry out its own default submit handling
                // after the request starts.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String s) {
                // Typing does nothing; a search only runs on submit.
                return false;
            }
        });
    }
    @Override
    public void success(String response) {
        // For a null response nothing changes, and the progress dialog stays up.
        if(response!=null)
        {
            System.out.println("Search Response::"+response);
            // The parsed rows are then read from Search_Parser.sList, the same list the click
            // listener indexes later, so shown rows and that list must stay in step.
            Search_Parser.parse_searchData(response);
            if (Search_Parser.sList.size()>0) {
                adapter = new Search_Data_Adapter(this, Search_Parser.sList);
                recyclerView.setAdapter(adapter);
                title.setVisibility(View.VISIBLE);
                title_result.setVisibility(View.VISIBLE);
                title_result.setText(textString.toUpperCase());
            }
            else {
                // Clearing the adapter removes rows left from an earlier search when this one
                // finds nothing.
                recyclerView.setAdapter(null);
                title_result.setText(textString.toUpperCase());
                Toast.makeText(mcontext, "Data Not Avaliable", Toast.LENGTH_SHORT).show();
            }
            // The dialog is dismissed here for a non-null response, and in failure() for an error.
            progressDialog.dismiss();

        }
    }
    @Override
    public void failure(String response) {
        progressDialog.dismiss();
        Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
    }
    private static class MyOnClickListener implements View.OnClickListener {
        private final Context context;
        private MyOnClickListener(Context context) {
            this.context = context;
        }
        @Override
        public void onClick(View v) {
            // Details are only opened with a connection; otherwise an alert dialog is shown.
            if (CheckNetwork.checkConnection(context)) {
                // The row's adapter position is used directly as the sList index, so adapter order
                // must match sList order.
                int selectedItemPosition = recyclerView.getChildPosition(v);
                Intent intent = new Intent(mcontext, Activity_Details.class);
                // The detail screen gets the item's id, the "search" origin tag and the "SEARCH"
                // header label.
                intent.putExtra(Constants.VALUEKEY,Search_Parser.sList.get(selectedItemPosition).getV_id());
                intent.putExtra("Screen","search");
                intent.putExtra(Constants.HEADERKEY,"SEARCH");
                mcontext.startActivity(intent);
            } else {
                AlertDialog.ShowAlerDialog(mcontext);
            }

        }
    }
}
