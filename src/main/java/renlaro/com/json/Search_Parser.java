/*
 * Parses a search response into one flat static list of Search_Metadata, which callers read after
 * the call returns. The response is a JSON array whose elements may each hold a SearchContent
 * array.
 */
package renlaro.com.json;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import renlaro.com.metadata.Search_Metadata;

public class Search_Parser {


    public static ArrayList<Search_Metadata> sList;
    public static Search_Metadata mdata;


    public static void parse_searchData(String data){
        try {

            // Reset before parsing, so input that is not a JSON array leaves an empty list rather
            // than the previous results.
            sList = new ArrayList<>();

            JSONArray jsonArray = new JSONArray(data);



            for (int i=0;i<jsonArray.length();i++)
            {
                JSONObject jsonObject =jsonArray.getJSONObject(i);


                // Elements without the key are skipped. Results from several elements are joined
                // in order; for example, elements with 2 and 3 items give a list of 5.
                if (jsonObject.has("SearchContent"))
                {
                    JSONArray category_array =jsonObject.getJSONArray("SearchContent");

                    for (int j=0;j<category_array.length();j++)
                    {
                        JSONObject object =category_array.getJSONObject(j);

                        mdata =new Search_Metadata();

                        // A missing key makes getString throw. The parse stops there, and the
                        // items added earlier stay in the list.
                        System.out.println("Searchcate::"+ object.getString("v_cat"));
                        mdata.setV_cat(object.getString("v_cat"));
                        mdata.setV_id(object.getString("v_id"));
                        mdata.setV_title(object.getString("v_title"));
                        mdata.setV_shareUrl(object.getString("v_shareUrl"));
                        mdata.setV_videoUrl(object.getString("v_videoUrl"));
                        mdata.setV_videoThumb(object.getString("v_videoThumb"));

                        sList.add(mdata);




                    }
                }

            }





        } catch (Exception e){
            e.printStackTrace();

        }


    }
}
