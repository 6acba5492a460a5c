/*
 * Holds one static callback and passes each result to its success or failure method, chosen by the
 * fail count.
 */
package renlaro.com.interface_helper;

public class RegisterListener {

    private static ApiRequestResponse listener;

    public static void registerListener(ApiRequestResponse response){
        // Replaces any earlier listener, so only the one registered last receives results.
        listener = response;
    }

    public static void sendResponse(String response, int failCount){

        //here failCount =0 means Success,rest fail

        if (failCount ==0){
            listener.success(response);
        }else {
            listener.failure(response);
        }
    }
}
