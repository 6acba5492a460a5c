package renlaro.com.power_renlaro;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import renlaro.com.constants.Constants;
import renlaro.com.interface_helper.ApiRequestResponse;
import renlaro.com.interface_helper.RegisterListener;
import renlaro.com.network.NetworkCall;

public class NetworkCallTest extends ServerTest {

    private String success, failure;

    @Test
    public void anErrorAnswerReachesTheListenersFailure() {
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
    }
}
