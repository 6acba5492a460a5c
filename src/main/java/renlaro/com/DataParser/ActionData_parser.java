/*
 * Turns a JSON array of objects, each mapping a category name to an array of video objects, into
 * public static collections. The map field keeps each category's videos in the order they are
 * read, title records every category name, and datacount records count strings. Each call to
 * parser() replaces all three collections before filling them, so readers see only the latest
 * parse. The statics stay null until parser() has run once.
 */
package renlaro.com.DataParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import renlaro.com.metadata.Action_Content_Data_Metadata;

public class ActionData_parser {

    private static String actionkey;
   public static ArrayList<Action_Content_Data_Metadata> list;
    private static Action_Content_Data_Metadata action_metadata;
    public static Map<String, List<Action_Content_Data_Metadata>> map;

    public static List<String> title;
    public static List<String> datacount;
    /**
     * A missing field or a value that is not an array throws inside the try block. That stops the
     * parse, and map and title keep whatever was added before the failure.
     */
    public static void parser(JSONArray responsearray) {


        try {
            ActionData_parser.map = new LinkedHashMap<String, List<Action_Content_Data_Metadata>>();
            title=new ArrayList<String>();
            datacount=new ArrayList<String>();
            for (int i = 0; i < responsearray.length(); i++)
            {

                JSONObject jsonObject = responsearray.getJSONObject(i);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext())
                {
                    actionkey = keys.next();

                    title.add(actionkey);
                    System.out.println("adding data in list::"+title.size());

                    JSONArray array = jsonObject.getJSONArray(actionkey);

                    // A new list for each key gives every map entry its own list of videos.
                    list = new ArrayList<>();
                    for (int j = 0; j < array.length(); j++)
                    {

                        // This runs once per video, so an array of 3 videos adds the string "3"
                        // three times.
                        datacount.add(String.valueOf(array.length()));

                        action_metadata = new Action_Content_Data_Metadata();

                        JSONObject objjj = array.getJSONObject(j);

                        action_metadata.setV_id(objjj.getString("v_id"));
                        action_metadata.setV_title(objjj.getString("v_title"));
                        action_metadata.setV_videoThumb(objjj.getString("v_videoThumb"));
                        action_metadata.setV_videoUrl(objjj.getString("v_videoUrl"));


                        list.add(action_metadata);
                    }


                    System.out.println("Action Keys::"+actionkey);
                    // If a key repeats in a later object, put replaces the earlier list, but title
                    // still holds both names.
                    map.put(actionkey, list);
                }
            }
        }
        catch (Exception e)
            {
            e.printStackTrace();
        }
    }

}
