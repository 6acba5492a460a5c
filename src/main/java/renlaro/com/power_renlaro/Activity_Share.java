/*
 * Opens an outside destination chosen by the "url" extra. Most keys open a fixed web page through
 * ACTION_VIEW. The "whatapp" key sends the "image" extra as plain text to WhatsApp. Each of these
 * branches calls finish(), so the caller comes back into view. shareImage, getLocalBitmapUri and
 * getBitmapFromURL are image helpers. shareImage loads a picture with Picasso, writes it to a PNG
 * file through getLocalBitmapUri and sends that file to WhatsApp. getBitmapFromURL downloads and
 * decodes a picture synchronously.
 */
package renlaro.com.power_renlaro;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import renlaro.com.constants.Constants;

public class Activity_Share extends AppCompatActivity {
    String weburl = null;
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String  title;
        String url=getIntent().getStringExtra("url");
        title=getIntent().getStringExtra("title");
        String  image=getIntent().getStringExtra("image");
        // Keys are matched case-insensitively, so "YouTube" and "youtube" both take this branch.
        if(url.equalsIgnoreCase("youtube"))
        {
           weburl = "https://www.youtube.com/c/ExampleChannel";
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(weburl));
            startActivity(browserIntent);
            // Finishing right after the launch keeps this screen off the back stack.
            finish();
        }
        else if (url.equalsIgnoreCase("instagram"))
        {
           // If no app can handle the link, a toast is shown instead; finish() runs in both cases.
           try
           {
               weburl = "https://www.instagram.com/examplechannel/";
               Intent instagram = new Intent(Intent.ACTION_VIEW, Uri.parse(weburl));
               startActivity(instagram);
           }
            catch(ActivityNotFoundException empty)
            {
                Toast.makeText(this, "Instagram not being installed", Toast.LENGTH_SHORT).show();
            }
            finish();
        }
        else if (url.equalsIgnoreCase("about"))
        {
            // The "about", "policy" and "terms" keys all open this same site-content address.
            weburl = Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=Authentication&m=siteContent";
            Intent about = new Intent(Intent.ACTION_VIEW, Uri.parse(weburl));
            startActivity(about);
            finish();
        }
        else if (url.equalsIgnoreCase("policy")) {
            weburl = Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=Authentication&m=siteContent";
            Intent policy = new Intent(Intent.ACTION_VIEW, Uri.parse(weburl));
            startActivity(policy);
            finish();
        }
        else if(url.equalsIgnoreCase("terms"))
        {
            weburl = Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=Authentication&m=siteContent";
            Intent term = new Intent(Intent.ACTION_VIEW, Uri.parse(weburl));
            startActivity(term);
            finish();
        }
        else if(url.equalsIgnoreCase("twitter"))
        {
            weburl = "https://twitter.com/example_channel";
            Intent twitter = new Intent(Intent.ACTION_VIEW, Uri.parse(weburl));
            startActivity(twitter);
            finish();
        }
        else if(url.equalsIgnoreCase("google"))
        {
            // The "google" key opens the same channel page as "youtube".
            weburl = "https://www.youtube.com/c/ExampleChannel";
            Intent google = new Intent(Intent.ACTION_VIEW, Uri.parse(weburl));
            startActivity(google);
            finish();
        }
        else if(url.equalsIgnoreCase("facebook"))
        {
            weburl = "https://www.facebook.com/ExampleChannel/";
            Intent facebook = new Intent(Intent.ACTION_VIEW, Uri.parse(weburl));
            startActivity(facebook);
            finish();
        }
        else if(url.equalsIgnoreCase("whatapp"))
        {
            // setPackage limits ACTION_SEND to WhatsApp; the shared text is the "image" extra, not
            // the "url" one.
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, image);
            try {
                startActivity(whatsappIntent);
                finish();
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(this, "Whatsapp have not been installed", Toast.LENGTH_SHORT).show();
                finish();
            }
            finish();
        }
    }
    private void webView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(weburl);
    }
    /**
     * Blocking download on the calling thread, which must not be the main thread because Android
     * rejects network I/O there. It returns null on an IOException, and also when BitmapFactory
     * cannot decode the bytes.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Picasso loads the image asynchronously and calls onBitmapLoaded on the main thread. That
     * callback writes the bitmap to a file and sends it to WhatsApp with a read-permission grant,
     * and it finishes this activity whether or not WhatsApp is installed. If the load fails,
     * nothing is shared and the screen stays open.
     */
    public void shareImage(String url,final Context mcontext) {
        Picasso.get().load(url).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "The text you wanted to share");
                // The stream is a file Uri from getLocalBitmapUri and is null if writing the file
                // failed.
                intent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap,mcontext));
                intent.setPackage("com.whatsapp");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try
                {
                    startActivity(intent);
                    finish();
                }
                catch(android.content.ActivityNotFoundException ex)
                {
                    Toast.makeText(Activity_Share.this, "Whatsapp have not been installed.",Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        });
    }
    /**
     * Each call writes a new file named share_image_<current millis>.png, so repeated shares do
     * not overwrite each other. Android ignores the quality value of 90 for lossless PNG output.
     * On an IOException the trace is printed and null is returned.
     */
    public Uri getLocalBitmapUri(Bitmap bmp,Context mcontext) {
        Uri bmpUri = null;
        try {
            // Writes the bitmap into the app's external pictures directory
            File file =  new File(mcontext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }
}
