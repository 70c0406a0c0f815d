/*
 * Adapts a Sendbird CompletionHandler to a Kotlin function and passes the handler's
 * SendbirdException straight to it.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;

import kotlin.jvm.functions.Function1;

public final class SendbirdCompletionCallback implements CompletionHandler {

    public final int kind;

    public final Function1 callback;

    public SendbirdCompletionCallback(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void onResult(SendbirdException sendbirdException) {
        // Both branches invoke the callback the same way, so every kind value behaves identically.
        switch (this.kind) {
            case 0:
                this.callback.invoke(sendbirdException);
                return;
            default:
                this.callback.invoke(sendbirdException);
                return;
        }
    }
}
