/*
 * Copies the home-screen JSON object into the Home_Metadata singleton, then hands a category array
 * to its parser. Top-level values are read first: code, the BuzzingToday value, live stream URL
 * and thumbnail, ad settings and auto-play flags. Three numbered player blocks follow, read from
 * keys suffixed _p1 to _p3. Then either HomeCategory or ActionCategory is dispatched. Every value
 * uses a throwing getter, so one missing key ends the parse at that point.
 */
package renlaro.com.json;

import org.json.JSONObject;

import renlaro.com.DataParser.ActionData_parser;
import renlaro.com.DataParser.Home_Category_Parser;
import renlaro.com.metadata.Home_Metadata;

public class JsonParser {


    ActionData_parser mparser;


    /**
     * Holds the singleton, fetched again on each parse.
     */
    private static Home_Metadata mdtat;




    public void parse(String data){

        try
        {


            mparser = new ActionData_parser();
            JSONObject jmatacategoryobject = new JSONObject(data);




            // Some values go through static setters on the class and the rest through this
            // instance; both end up in Home_Metadata.
            mdtat = Home_Metadata.getInstance();

            // If a key is missing, the getter throws and the catch ends the parse. Values set
            // before that keep their new contents, and later ones keep their old ones. For
            // example, with "counter" absent, BuzzingToday, code and the live URL are updated, but
            // everything from counter onward keeps its earlier value and no category is parsed.
            Home_Metadata.setBuzzing_now(jmatacategoryobject.getString("BuzzingToday"));
            Home_Metadata.setCode(jmatacategoryobject.getString("code"));
            Home_Metadata.setLive_url(jmatacategoryobject.getString("livetvURL"));
            mdtat.setCounter(jmatacategoryobject.getString("counter"));
            Home_Metadata.setLive_thunbnail(jmatacategoryobject.getString("livetvThumb"));
            // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case; any
            // other value throws and stops the parse.
            mdtat.setForceupdate(jmatacategoryobject.getBoolean("app_ver"));
            mdtat.setV_adType(jmatacategoryobject.getString("v_adType"));
            mdtat.setV_isAdSkip(jmatacategoryobject.getString("v_isAdSkip"));
            mdtat.setV_adUrl(jmatacategoryobject.getString("v_adUrl"));
            mdtat.setV_skipTime(jmatacategoryobject.getString("v_skipTime"));

            mdtat.setWe19_url(jmatacategoryobject.getString("wc19URL"));
            mdtat.setAuto_play(jmatacategoryobject.getBoolean("auto_flag"));


            // Player 1 takes the same kinds of fields as the top-level ad settings, plus a title,
            // from keys ending in _p1.
            mdtat.setAuto_play_1(jmatacategoryobject.getBoolean("auto_flag_p1"));
            mdtat.setV_adType_1(jmatacategoryobject.getString("v_adType_p1"));
            mdtat.setV_adUrl_1(jmatacategoryobject.getString("v_adUrl_p1"));
            mdtat.setV_adType_1(jmatacategoryobject.getString("v_adType_p1"));
            mdtat.setV_isAdSkip_1(jmatacategoryobject.getString("v_isAdSkip_p1"));
            mdtat.setV_skipTime_1(jmatacategoryobject.getString("v_skipTime_p1"));
            mdtat.setLive_thunbnail_1(jmatacategoryobject.getString("livetvThumb_p1"));
            mdtat.setLive_url_1(jmatacategoryobject.getString("livetvURL_p1"));
            mdtat.setPlayer_title1(jmatacategoryobject.getString("title_p1"));


            // Player 2, from keys ending in _p2.
            mdtat.setAuto_play_2(jmatacategoryobject.getBoolean("auto_flag_p2"));
            mdtat.setV_adType_2(jmatacategoryobject.getString("v_adType_p2"));
            mdtat.setV_adUrl_2(jmatacategoryobject.getString("v_adUrl_p2"));
            mdtat.setV_adType_2(jmatacategoryobject.getString("v_adType_p2"));
            mdtat.setV_isAdSkip_2(jmatacategoryobject.getString("v_isAdSkip_p2"));
            mdtat.setV_skipTime_2(jmatacategoryobject.getString("v_skipTime_p2"));
            mdtat.setLive_thunbnail_2(jmatacategoryobject.getString("livetvThumb_p2"));
            mdtat.setLive_url_2(jmatacategoryobject.getString("livetvURL_p2"));
            mdtat.setPlayer_title2(jmatacategoryobject.getString("title_p2"));

            // Player 3, from keys ending in _p3.
            mdtat.setAuto_play_3(jmatacategoryobject.getBoolean("auto_flag_p3"));
            mdtat.setV_adType_3(jmatacategoryobject.getString("v_adType_p3"));
            mdtat.setV_adUrl_3(jmatacategoryobject.getString("v_adUrl_p3"));
            mdtat.setV_adType_3(jmatacategoryobject.getString("v_adType_p3"));
            mdtat.setV_isAdSkip_3(jmatacategoryobject.getString("v_isAdSkip_p3"));
            mdtat.setV_skipTime_3(jmatacategoryobject.getString("v_skipTime_p3"));
            mdtat.setLive_thunbnail_3(jmatacategoryobject.getString("livetvThumb_p3"));
            mdtat.setLive_url_3(jmatacategoryobject.getString("livetvURL_p3"));
            mdtat.setPlayer_title3(jmatacategoryobject.getString("title_p3"));




            // HomeCategory takes precedence: when both arrays are present, ActionCategory is not
            // parsed.
            if (jmatacategoryobject.has("HomeCategory"))
            {
                Home_Category_Parser.parse_Category(jmatacategoryobject.getJSONArray("HomeCategory"));
            }

            else if (jmatacategoryobject.has("ActionCategory")){

                ActionData_parser.parser(jmatacategoryobject.getJSONArray("ActionCategory"));
            }



        } catch (Exception e){
            // Failures are printed and swallowed; the caller is not told that the metadata may be
            // only partly updated.
            e.printStackTrace();

        }


    }
}
