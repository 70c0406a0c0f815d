/*
 * Callback that receives one network result: body text, status code, any throwable, raw bytes and
 * headers.
 */
package unnamed;

import java.util.Map;

public interface NetworkResultCallback {
    void onNetworkResult(String responseBodyStr,
                         int statusCode,
                         Throwable throwable,
                         byte[] rawResponse,
                         Map responseHeader);
}
