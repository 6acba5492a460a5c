package renlaro.com.constants;

/**
 * Intent keys shared by the screens, and the API server every URL of the app starts from.
 */
public class Constants {

    /** Intent extra holding the asset id. */
    public static final String VALUEKEY = "value";

    /** Intent extra holding the header text of the opened screen. */
    public static final String HEADERKEY = "header";

    /** The API server: the system property renlaro.server, else the address the app was built for. */
    public static final String SERVER = System.getProperty("renlaro.server", "http://203.0.113.10");
}
