package callback;

import androidx.annotation.Nullable;

/**
 * Result of a feed request: success, the server's message and the result (a list) or null.
 */
public interface ResultCallback {

    void onResult(boolean success, String msg, @Nullable Object result);
}
