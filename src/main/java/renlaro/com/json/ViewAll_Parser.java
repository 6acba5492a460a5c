/*
 * Parses an object whose ViewAll array holds groups, each with an Assets array, and flattens every
 * asset into one static list of ViewAll_Metadata.
 */
package renlaro.com.json;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import renlaro.com.metadata.ViewAll_Metadata;

public class ViewAll_Parser {


    public static ArrayList<ViewAll_Metadata> Vlist;
    public static ViewAll_Metadata vdata;


    public static void parseViewall(String data){
        try {

            // Reset first, so invalid input or a missing ViewAll key leaves an empty list.
            Vlist = new ArrayList<>();

            JSONObject jobject =new JSONObject(data);

            if (jobject.has("ViewAll"))
            {
                JSONArray array = jobject.getJSONArray("ViewAll");
                for (int i=0;i<array.length();i++)
                {

                    JSONObject jsonObject =array.getJSONObject(i);
                    // Groups without Assets are skipped. Assets from every group are joined in
                    // order; for example, groups of 4 and 2 give 6 entries.
                    if (jsonObject.has("Assets"))
                    {
                        JSONArray asset_array=jsonObject.getJSONArray("Assets");
                        for (int j=0;j<asset_array.length();j++)
                        {
                            vdata = new ViewAll_Metadata();

                            JSONObject assest_object =asset_array.getJSONObject(j);

                            // A missing key throws. The parse ends there, and the assets already
                            // added stay in the list.
                            vdata.setV_id(assest_object.getString("v_id"));
                            vdata.setV_title(assest_object.getString("v_title"));
                            vdata.setV_videoThumb(assest_object.getString("v_videoThumb"));
                            vdata.setV_videoUrl(assest_object.getString("v_videoUrl"));

                            Vlist.add(vdata);


                        }

                    }
                }

            }

        } catch (Exception e){
            e.printStackTrace();

        }
    }
}
