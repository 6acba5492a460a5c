/*
 * Requests the page at the "url" extra and shows its "PrivacyPolicy" field, which holds HTML, as
 * formatted text. The progress dialog shown on creation is dismissed once an answer has been
 * handled, or on failure.
 */
package renlaro.com.power_renlaro;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import renlaro.com.dialog_custom.ProgressDialog;
import renlaro.com.interface_helper.ApiRequestResponse;
import renlaro.com.interface_helper.RegisterListener;
import renlaro.com.network.NetworkCall;

/**
 * * Show the privacy policy of APP, asked from the site-content URL the drawer passes as "url".
 */

public class Activity_Policy extends AppCompatActivity implements ApiRequestResponse {
    TextView back;
    private ProgressDialog progressDialog;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        progressDialog = new ProgressDialog();
        progressDialog.show(getSupportFragmentManager(), "Yummy Fresh Fruits");
        textView = (TextView) findViewById(R.id.textView);
        back = (TextView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This screen is registered and passed to callApi as the handler of the answer.
        RegisterListener.registerListener(this);
        NetworkCall.callApi(getIntent().getStringExtra("url"), this);
    }

    @Override
    public void success(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Html.fromHtml turns the field's markup into styled text. A missing field or
                // unreadable JSON throws and lands in the catch.
                textView.setText(Html.fromHtml(jsonObject.getString("PrivacyPolicy")));
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void failure(String response) {
        progressDialog.dismiss();
    }
}
