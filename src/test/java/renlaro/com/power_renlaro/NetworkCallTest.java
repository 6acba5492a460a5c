/*
 * Checks that NetworkCall.callApi reports failures to the listener set through RegisterListener,
 * first for an error answer from the test server and then for a refused connection. Answers arrive
 * on the main looper, so each check polls with waitFor until the failure field is set.
 */
package renlaro.com.power_renlaro;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import renlaro.com.constants.Constants;
import renlaro.com.interface_helper.ApiRequestResponse;
import renlaro.com.interface_helper.RegisterListener;
import renlaro.com.network.NetworkCall;

public class NetworkCallTest extends ServerTest {

    /**
     * Written only by the listener callbacks. Failure is reset before the second call so that the
     * second waitFor does not return at once on the first message.
     */
    private String success, failure;

    @Test
    public void anErrorAnswerReachesTheListenersFailure() throws IOException {
        RegisterListener.registerListener(new ApiRequestResponse() {
            @Override
            public void success(String response) {
                success = response;
            }

            @Override
            public void failure(String message) {
                failure = message;
            }
        });
        NetworkCall.callApi(Constants.SERVER + "/powersportz_stg/services/index.php?d=API&c=AuthenticationCR&m=Unknown", RuntimeEnvironment.getApplication());
        waitFor(() -> failure != null);
        assertNull(success);
        assertTrue(failure, failure.contains("ClientError"));

        // A server that can't be reached fails too, so callers can close their progress dialog.
        failure = null;
        int port;
        // Binding port 0 lets the system pick a free port, and closing the socket at once leaves a
        // port with nothing listening on it.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        NetworkCall.callApi("http://127.0.0.1:" + port + "/", RuntimeEnvironment.getApplication());
        waitFor(() -> failure != null);
        assertTrue(failure, failure.contains("NoConnectionError"));
    }
}
