/*
 * Shows a score page from the server in a WebView with JavaScript enabled. A loading dialog is
 * shown at start, and a background thread dismisses it on the main thread after five seconds,
 * whether or not the page has finished loading. Links stay inside the WebView, and the back key
 * steps through the page history before leaving the screen.
 */
package renlaro.com.power_renlaro;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import renlaro.com.constants.Constants;
import renlaro.com.dialog_custom.ProgressDialog;

public class Activity_Cricket extends AppCompatActivity {
    private WebView webView;
    ProgressDialog progressDialog;
    private TextView title_header,back;
    Tracker mTracker;
    // Runs on the main thread; after the state is saved the dialog goes without a commit that would
    // throw, and once the screen is gone there is no dialog left to dismiss.
    private final Runnable dismissDialog = new Runnable() {
        @Override
        public void run() {
            if (progressDialog.isAdded()) {
                progressDialog.dismissAllowingStateLoss();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cricket);
        webView=(WebView)findViewById(R.id.web);
        progressDialog=new ProgressDialog();
        // The dialog is tied to a fixed timer below, not to page loading, so it can close before
        // the page appears or after it.
        progressDialog.show( getSupportFragmentManager(),"Yummy Fresh Fruits");
        title_header=(TextView)findViewById(R.id.title_header);
        back=(TextView)findViewById(R.id.back);
        MyApplication application = (MyApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("androidCricket");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

         title_header.setText("CRICKET");
        // Installing a WebViewClient keeps navigation inside this WebView rather than handing
        // links to another app.
        webView.setWebViewClient(new myWebClient());
        webView.setBackgroundColor(Color.BLACK);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(Constants.SERVER + "/powersportz_stg/services/score.php");
        // Hide the loading dialog after a fixed delay
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 5000 ms gives a five-second delay.
                    Thread.sleep(5000);
                    runOnUiThread(dismissDialog);
                } catch (Exception e) {
                    // If the sleep is interrupted, the dialog is dismissed at once instead of
                    // being left open.
                    runOnUiThread(dismissDialog);
                }
            }
        });

        thread.start();

    }
    /**
     * onPageStarted and onPageFinished only call the base class; the only behaviour this client
     * adds is in shouldOverrideUrlLoading.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Every clicked link loads in this same WebView, and returning true tells the WebView
            // the load has already been handled.
            view.loadUrl(url);

            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back steps to the previous page; only with no history
        // left does the activity handle the key and close.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
