package unnamed;

import com.weldelin.dabang.fragments.AddKostUserTwoFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs the delayed kost name check on the UI thread: asks for a check of the typed name.
 */
public final class FragmentUiRunnable implements Runnable {
    public final DelayedFragmentTask task;

    public FragmentUiRunnable(DelayedFragmentTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(CommonHelper.bundleOf(AddKostUserTwoFragment.KEY_CHECK_KOST_NAME, task.tag));
    }
}
