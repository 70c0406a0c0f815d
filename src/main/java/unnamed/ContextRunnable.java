package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.weldelin.dabang.R;

/**
 * Tells the user on the main thread that the request failed for lack of a connection.
 */
public final class ContextRunnable implements Runnable {

    private final Context context;
    private final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(context, R.string.connection_failed, Toast.LENGTH_SHORT).show();
    }
}
