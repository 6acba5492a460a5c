package renlaro.com.model;

/**
 * Gson model of the Talking Turkey answer: the same shape as the Action answer.
 */
public class Taking_Tukey_Response extends Action_Response {
}
