/*
 * Sends a GET request for a URL through Volley and passes the result to RegisterListener: the body
 * is tagged 0 and the error text is tagged 1. One static RequestQueue, created on the first call,
 * carries every request, and each request gets its own 40-second retry policy.
 */
package renlaro.com.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import renlaro.com.interface_helper.RegisterListener;

/**Make A Network Connection And return Output in Call Back */
public class NetworkCall {

    /**
     * This is static, so it outlives the activity that made the first call. Building it from the
     * application context keeps it from holding on to that activity.
     */
    private static RequestQueue requestQueue;

    public static void callApi(String URL, Context context){
        try{
            final String url = URL;
            StringRequest stringRequest = new StringRequest(url,

                    new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response)
                        {
                            System.out.println("Api Url is::" + url);
                            RegisterListener.sendResponse(response,0);
                        }
                    },

                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {

                            String errormsg=error.toString();
                            // Every error, no-connection ones too, reaches the listener's failure.
                            RegisterListener.sendResponse(errormsg, 1);
                            System.out.println(error);

                        }
                    });
            // One request queue, built on the first call, serves every call.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            int socketTimeout = 40000;
            // This allows at most two attempts. The first times out after 40000 ms; the backoff
            // multiplier of 1.0 adds the current timeout to itself, so the retry waits 80000 ms.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0F);
            stringRequest.setRetryPolicy(policy);
            requestQueue.add(stringRequest);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
