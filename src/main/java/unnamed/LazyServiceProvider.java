package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidquery.AQuery;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of the activity's services: kind 0 the local broadcast manager, kind 1 the
 * AQuery helper, any other kind the connectivity manager.
 */
public final class LazyServiceProvider<T> implements Function0<T> {
    private final Activity activity;
    private final int kind;

    public LazyServiceProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T invoke() {
        switch (kind) {
            case 0:
                return (T) LocalBroadcastManager.getInstance(activity);
            case 1:
                return (T) new AQuery(activity);
            default:
                return (T) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
    }
}
