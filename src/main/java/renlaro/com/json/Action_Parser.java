/*
 * Parses a JSON object and, when it holds an ActionCategory array, passes that array to the static
 * ActionData_parser.parser.
 */
package renlaro.com.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import renlaro.com.DataParser.ActionData_parser;
import renlaro.com.metadata.Action_Content_Data_Metadata;

public class Action_Parser {


    public static Map<String,List<Action_Content_Data_Metadata>>  actionmap;
    ActionData_parser mparser;
    private static  Action_Content_Data_Metadata content_metadata;
    static ArrayList<Action_Content_Data_Metadata> list;



    public void parserAction_Data(String json){

        try {



            mparser = new ActionData_parser();
            JSONObject jobject = new JSONObject(json);




                // Each call that parses the JSON replaces the static map with an empty one before
                // any category is handled.
                actionmap = new HashMap<>();

                if (jobject.has("ActionCategory")){


                    ActionData_parser.parser(jobject.getJSONArray("ActionCategory"));

                }








        } catch (Exception e){
            // Any failure, including text that is not a JSON object, is printed and swallowed, so
            // the caller gets no error back.
            e.printStackTrace();
        }


    }
}
