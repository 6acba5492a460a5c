/*
 * Parses a schedule JSON object into public static fields. These are the schedule's video and
 * share URLs, a header list of date and time items, and a map from each time item to its content
 * titles. Categories are walked in order: each gets a header entry, and each one with a content
 * array also gets a map entry under its time_item. Because the map is a LinkedHashMap, iterating
 * it follows the order of the response.
 */
package renlaro.com.json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import renlaro.com.metadata.Home_Metadata;
import renlaro.com.metadata.SheduleHeader_Metadata;
import renlaro.com.metadata.Shedule_Metadata;

public class Shedule_Parser {


    public static ArrayList<Shedule_Metadata> datalist;
    public static Map<String,List<Shedule_Metadata>> map;
    public static Shedule_Metadata mdata;
    private static Home_Metadata hdata;
    public static String key,Shedule_url, schedule_shareUrl;
    public static SheduleHeader_Metadata headareMetadata;
    public static ArrayList<SheduleHeader_Metadata> headetList;




    public static void parseShedule(String data){
        try
        {


            // The map is replaced at the start of each call, even if the parse fails later.
            map = new LinkedHashMap<>();
            hdata = new Home_Metadata();


            JSONObject jsonObject = new JSONObject(data);

            hdata.setShedule_videoUrl(jsonObject.getString("v_videoUrl"));

            // If either URL key is missing, the parse stops here with the map empty and the header
            // list unchanged from the last call.
            Shedule_url =jsonObject.getString("v_videoUrl");
            schedule_shareUrl =jsonObject.getString("v_shareUrl");




            if (jsonObject.has("Categories"))
            {
                JSONArray array =jsonObject.getJSONArray("Categories");

                // Reset only when Categories is present; otherwise the header list from the
                // previous call is kept.
                headetList = new ArrayList<>();






                for (int i=0;i<array.length();i++)
                {


                    headareMetadata = new SheduleHeader_Metadata();
                    JSONObject bjsonobject =array.getJSONObject(i);
                    // A repeated time_item replaces that key's earlier list in the map while both
                    // headers stay. For example, two categories at the same time give two headers
                    // but one map entry holding the second's titles. The key keeps its first
                    // position in the map.
                    key=bjsonobject.getString("time_item");

                    headareMetadata.setDate_item(bjsonobject.getString("date_item"));
                    headareMetadata.setTime_item(bjsonobject.getString("time_item"));

                    headetList.add(headareMetadata);


                    // A category without a content array still gets a header, but no map entry.
                    if (bjsonobject.has("content"))
                    {
                        datalist = new ArrayList<>();
                        JSONArray content_array =bjsonobject.getJSONArray("content");
                        System.out.println("Checking the key length::" +content_array.length());
                        for (int j=0;j<content_array.length();j++)
                        {
                            mdata = new Shedule_Metadata();

                            JSONObject content_object =content_array.getJSONObject(j);


                            // Every item carries its category's item count; in a category of
                            // three, each item records 3.
                            mdata.setDatacount(content_array.length());
                            mdata.setShd_title(content_object.getString("shd_title"));



                            datalist.add(mdata);



                        }

                        System.out.println("Logging data::"+key +"---" +datalist.size());
                        map.put(key,datalist);
                    }

                }



            }



            System.out.println("Checking the shedule url::"+hdata.getShedule_videoUrl());


        }
        catch (Exception e){
            e.printStackTrace();

        }
    }


}
