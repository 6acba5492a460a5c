/*
 * Callback for a request's outcome: the success method receives the response text, and the failure
 * method receives a message.
 */
package renlaro.com.interface_helper;

public interface ApiRequestResponse {

    void success(String response);

    void failure(String message);
}
