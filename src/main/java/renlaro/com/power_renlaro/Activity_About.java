/*
 * Shows the site's About text. onCreate shows a progress dialog, registers this activity with
 * RegisterListener and requests the site content; the reply arrives in success or failure. success
 * reads the AboutUs field as HTML into the text view, and both success and failure close the
 * dialog. The back label just finishes the activity.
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

public class Activity_About extends AppCompatActivity implements ApiRequestResponse {
   TextView back;
   private WebView mWebview;
    ProgressDialog progressDialog;
   TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_browser );
        progressDialog=new ProgressDialog();
        progressDialog.show(getSupportFragmentManager(),"Yummy Fresh Fruits");
         textView =(TextView)findViewById(R.id.textView) ;
         back=(TextView)findViewById(R.id.back ) ;
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This activity is registered before the request is queued, so it is the listener when the
        // reply comes back.
        RegisterListener.registerListener(this);
        NetworkCall.callApi(Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=Authentication&m=siteContent",Activity_About.this);
    }

    @Override
    public void success(String response) {

        if (response!=null){
        try {
            JSONObject about=new JSONObject(response);
            // getString throws when AboutUs is missing; the catch below then closes the dialog.
            String data=about.getString("AboutUs");
            // Html.fromHtml turns the markup into styled text and drops any tags it does not
            // support.
            Spanned html = Html.fromHtml(data);
            textView.setText(html);
progressDialog.dismiss();
       }    catch( Exception e){
            e.printStackTrace();
            progressDialog.dismiss();
        }}

    }

    @Override
    public void failure(String response) {
        progressDialog.dismiss();
    }
}
