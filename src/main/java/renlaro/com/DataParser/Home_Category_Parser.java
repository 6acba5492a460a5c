/*
 * Builds the static map from category name to its HomeContent_Metadata videos. The input is a JSON
 * array of objects whose keys are category names and whose values are arrays of video objects.
 * parse_Category() creates a new LinkedHashMap on each call, so categories keep the order they are
 * read in. HomeData_Adapter looks up this map by section name, so the parse must run first.
 */
package renlaro.com.DataParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import renlaro.com.metadata.HomeContent_Metadata;

public class Home_Category_Parser {
    static ArrayList<HomeContent_Metadata> list;
   private static HomeContent_Metadata content_metadata;
    public static Map<String, List<HomeContent_Metadata>> map;
    public static void parse_Category(JSONArray arrayy)
    {
        try {

            map = new LinkedHashMap<String, List<HomeContent_Metadata>>();

            for (int i = 0; i < arrayy.length(); i++) {

                JSONObject objj = arrayy.getJSONObject(i);

                Iterator<String> keys = objj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    System.out.println("kry lenght::" + key);
                    JSONArray array = objj.getJSONArray(key);
                    // Each key gets a new list, so entries never share videos.
                    list = new ArrayList<>();

                    for (int j = 0; j < array.length(); j++) {
                        content_metadata = new HomeContent_Metadata();

                        JSONObject objjj = array.getJSONObject(j);
                        System.out.println(key+"daya"+objjj.getString("v_id"));
                        content_metadata.setV_id(objjj.getString("v_id"));
                        content_metadata.setV_title(objjj.getString("v_title"));
                        content_metadata.setV_videoThumb(objjj.getString("v_videoThumb"));
                        content_metadata.setV_videoUrl(objjj.getString("v_videoUrl"));
                        list.add(content_metadata);
                    }

                    // A repeated key replaces the list stored for it earlier.
                    map.put(key, list);
                }
            }



        } catch (Exception e) {
            // A missing v_id, v_title, v_videoThumb or v_videoUrl ends the parse here, and map
            // keeps only the categories finished before it.
            e.printStackTrace();
        }

    }

}
