/*
 * Stores the arguments of an inflate call so a DeferredLifecycleHelper can run it later. The task
 * reports order 0 and, when run, passes the stored activity and both bundles to onInflate.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class DeferredInflateTask implements DeferredLifecycleTask {
    public final DeferredLifecycleHelper helper;
    public final Activity activity;
    public final Bundle options;
    public final Bundle savedInstanceState;

    public DeferredInflateTask(DeferredLifecycleHelper deferredLifecycleHelper, Activity activity, Bundle bundle, Bundle bundle2) {
        this.helper = deferredLifecycleHelper;
        this.activity = activity;
        this.options = bundle;
        this.savedInstanceState = bundle2;
    }

    @Override
    public final int getOrder() {
        // The helper reads this constant as the task's position in its sequence.
        return 0;
    }

    // Replays the inflate call on the helper's current delegate.
    @Override
    public final void inflate(LifecycleDelegate lifecycleDelegate) {
        // The delegate argument is ignored and the helper's delegate is read at run time instead.
        // The helper must therefore already hold a delegate when this runs.
        LifecycleDelegate currentDelegate = this.helper.a;
        Bundle bundle = this.options;
        currentDelegate.onInflate(this.activity, bundle, this.savedInstanceState);
    }
}
