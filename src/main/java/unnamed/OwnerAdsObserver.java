/*
 * Connects a LiveData observer to a Kotlin function and checks the fragment's state on each
 * emission before calling it.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.weldelin.dabang.ui.fragments.OwnerAdsFragment;

import kotlin.jvm.functions.Function1;

public final class OwnerAdsObserver implements Observer {
    public final OwnerAdsFragment fragment;
    public final Function1 callback;

    public OwnerAdsObserver(OwnerAdsFragment ownerAdsFragment, Function1 function1) {
        this.fragment = ownerAdsFragment;
        this.callback = function1;
    }

    // Forwards non-null values only while the fragment is resumed.
    @Override
    public final void onChanged(Object obj) {
        OwnerAdsFragment.Companion companion = OwnerAdsFragment.Companion;
        // A value that arrives while the fragment is not resumed is dropped, not queued. The
        // callback only sees emissions that come later.
        if (this.fragment.isResumed() && obj != null) {
            this.callback.invoke(obj);
        }
    }
}
