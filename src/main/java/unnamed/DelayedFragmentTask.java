/*
 * Timer job that moves work from the timer thread onto the UI thread of the fragment's activity,
 * passing itself to FragmentUiRunnable so the fragment and tag go with it.
 */
package unnamed;

import com.weldelin.dabang.fragments.AddKostUserTwoFragment;

import java.util.TimerTask;

public final class DelayedFragmentTask extends TimerTask {
    public final AddKostUserTwoFragment fragment;
    public final String tag;

    public DelayedFragmentTask(AddKostUserTwoFragment addKostUserTwoFragment, String str) {
        this.fragment = addKostUserTwoFragment;
        this.tag = str;
    }

    @Override
    public void run() {
        // With no activity the fragment is detached, so this run is dropped.
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new FragmentUiRunnable(this));
        }
    }
}
