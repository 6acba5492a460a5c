/*
 * Screen that fetches the site content JSON and shows its "TermsnCondition" HTML as styled text.
 * onCreate shows a progress dialog, wires the back label to close the screen, registers itself as
 * the network callback and starts the request. success parses the reply and fills the text view,
 * and the dialog is dismissed on success, on a parse error and on failure.
 */
package renlaro.com.power_renlaro;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import renlaro.com.constants.Constants;
import renlaro.com.dialog_custom.ProgressDialog;
import renlaro.com.interface_helper.ApiRequestResponse;
import renlaro.com.interface_helper.RegisterListener;
import renlaro.com.network.NetworkCall;

/**
 * * Show the terms and conditions of APP.
 */

public class Activity_Terms extends AppCompatActivity implements ApiRequestResponse {
    TextView back;
    private WebView mWebview;
    /**
     * Shown in onCreate and dismissed on every outcome except a null reply.
     */
    private ProgressDialog progressDialog;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        progressDialog = new ProgressDialog();
        progressDialog.show(getSupportFragmentManager(), "Yummy Fresh Fruits");
        textView=(TextView) findViewById(R.id.textView);
        back=(TextView)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RegisterListener.registerListener(this);
        // Same site-content endpoint the drawer's policy item passes to Activity_Policy; the terms
        // are one field of that reply.
        NetworkCall.callApi(Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=Authentication&m=siteContent",this);
    }

    @Override
    public void success(String response) {
        // A null reply leaves the progress dialog showing.
        if(response!=null)
        {
            try {
                JSONObject jsonObject=new JSONObject(response);
                // getString throws when the key is missing, and the catch below then leaves the
                // text view empty.
                String termsandconditions=jsonObject.getString("TermsnCondition");
                // Converts the HTML tags into text spans; tags that Html does not support are
                // dropped.
                Spanned spanned= Html.fromHtml(termsandconditions);
                textView.setText(spanned);
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
            }

        }

    }

    @Override
    public void failure(String failureMessage) {
        // No message is shown, so on failure the screen stays blank after the dialog closes.
        progressDialog.dismiss();
    }

}
