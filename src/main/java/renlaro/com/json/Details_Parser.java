/*
 * Parses a details response, a JSON array of objects, into public static fields: a result code, a
 * list of asset details and a list of related assets. Each element is checked for the keys
 * "return", "AssetDetail" and "RelatedAsset", each handled on its own, in element order. Callers
 * read the static fields after detailsParser returns. State is shared across the process, so each
 * call replaces what the previous one left.
 */
package renlaro.com.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import renlaro.com.metadata.Details_Suggested_metadata;
import renlaro.com.metadata.Details_metadata;

public class Details_Parser {

    public static  List<Details_metadata> list;
    public static  Details_metadata mdata;
    /**
     * Stays "-1" when no element carries a "return" object.
     */
    public static String code="-1";
    public static  Details_Suggested_metadata dmdata;
    public static List<Details_Suggested_metadata> smdata;


    public static void detailsParser(String data){

        try
        {

            // Detail list, code and related list are reset on every call, so a response that
            // lacks their keys leaves nothing from the previous one.
            list = new ArrayList<>();
            code = "-1";
            smdata = new ArrayList<>();

            // If the data is not a JSON array, this throws before the loop, and the fields keep
            // the empty values just set.
            JSONArray array =new JSONArray(data);
            for (int j=0;j<array.length();j++)
            {

                JSONObject object = array.getJSONObject(j);

                // When several elements carry "return", the last one's code is the one kept.
                if (object.has("return"))
                {
                    JSONObject returnobject =object.getJSONObject("return");
                    System.out.println(returnobject.getString("code"));
                    code = returnobject.getString("code");
                }


                if (object.has("AssetDetail"))
                {
                    JSONArray detail_array =object.getJSONArray("AssetDetail");
                    // Details from every element that has the key are appended to the same list,
                    // in order.
                    for (int i=0;i<detail_array.length();i++)
                    {
                        mdata =new Details_metadata();


                        JSONObject detail_object = detail_array.getJSONObject(i);

                        // Each getString throws when its key is missing. The catch then ends the
                        // whole parse: items already added stay in the list, and later elements
                        // are never read.
                        mdata.setV_cat(detail_object.getString("v_cat"));
                        mdata.setDetail_buzzing_text(detail_object.getString("BuzzingToday"));
                        mdata.setV_Description(detail_object.getString("v_Description"));
                        mdata.setV_id(detail_object.getString("v_id"));
                        mdata.setV_shareUrl(detail_object.getString("v_shareUrl"));
                        mdata.setV_videoThumb(detail_object.getString("v_videoThumb"));
                        mdata.setV_videoUrl(detail_object.getString("v_videoUrl"));
                        mdata.setV_title(detail_object.getString("v_title"));
                        mdata.setV_adType(detail_object.getString("v_adType"));
                        mdata.setV_adUrl(detail_object.getString("v_adUrl"));
                        mdata.setV_isAdSkip(detail_object.getString("v_isAdSkip"));
                        mdata.setV_skipTime(detail_object.getString("v_skipTime"));
                        mdata.setV_views(detail_object.getString("v_views"));


                        list.add(mdata);



                    }
                }

                if (object.has("RelatedAsset"))
                {

                    // Unlike the detail list, this list is replaced each time the key appears.
                    // Only the last element's related assets remain; for example, elements holding
                    // 3 and then 2 related items leave 2.
                    smdata = new ArrayList<>();

                    JSONArray assets_array =object.getJSONArray("RelatedAsset");
                    for (int k=0;k<assets_array.length();k++)
                    {

                        dmdata = new Details_Suggested_metadata();


                        JSONObject assets_object = assets_array.getJSONObject(k);

                        dmdata.setV_Description(assets_object.getString("v_Description"));
                        dmdata.setV_id(assets_object.getString("v_id"));
                        dmdata.setV_shareUrl(assets_object.getString("v_shareUrl"));
                        dmdata.setV_title(assets_object.getString("v_title"));
                        dmdata.setV_videoThumb(assets_object.getString("v_videoThumb"));
                        dmdata.setV_videoUrl(assets_object.getString("v_videoUrl"));


                        smdata.add(dmdata);



                    }
                }


            }


        }
        catch (Exception e){
            // Errors are printed and otherwise swallowed. A caller can judge the outcome only from
            // what the static fields hold afterwards.
            e.printStackTrace();

        }
    }
}
