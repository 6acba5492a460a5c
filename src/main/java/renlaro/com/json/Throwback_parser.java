/*
 * Parses a JSON array whose elements may hold a ThrowBack array, collecting every entry into one
 * static list of Throwback_metadata.
 */
package renlaro.com.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import renlaro.com.metadata.Throwback_metadata;

public class Throwback_parser {


    public static  List<Throwback_metadata> list;
    public static  Throwback_metadata mdata;


    public static void parseThrowback(String data){

        try {

            JSONArray jsonArray =new JSONArray(data);

            // The list is reset only after the input parses as an array. Text that is not an array
            // leaves the previous list in place.
            list = new ArrayList<>();
            for (int i=0;i<jsonArray.length();i++)
            {

                JSONObject object=jsonArray.getJSONObject(i);

                // Elements without the key are skipped. Entries from several elements are joined
                // in order, for example 2 and 4 entries give 6.
                if (object.has("ThrowBack"))
                {
                    JSONArray assets_array = object.getJSONArray("ThrowBack");
                    for (int j=0;j<assets_array.length();j++)
                    {
                        mdata=new Throwback_metadata();

                        JSONObject assets_object = assets_array.getJSONObject(j);


                        // getString throws on a missing key. The parse then ends, and entries
                        // already added remain.
                        mdata.setV_count(assets_object.getString("v_count"));
                        mdata.setV_id(assets_object.getString("v_id"));
                        mdata.setV_title(assets_object.getString("v_title"));
                        mdata.setV_videoThumb(assets_object.getString("v_videoThumb"));
                        mdata.setV_videoUrl(assets_object.getString("v_videoUrl"));


                        list.add(mdata);


                    }
                }


            }
        }
        catch (Exception e){
            e.printStackTrace();

        }
    }
}
