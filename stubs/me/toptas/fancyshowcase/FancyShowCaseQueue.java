// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase): shows showcases one after another,
// each when the previous one goes away.
package me.toptas.fancyshowcase;

import java.util.ArrayDeque;
import java.util.Queue;

public class FancyShowCaseQueue {

    private final Queue<FancyShowCaseView> mQueue = new ArrayDeque<>();
    private FancyShowCaseView mCurrent;

    public FancyShowCaseQueue add(FancyShowCaseView showCaseView) {
        mQueue.add(showCaseView);
        return this;
    }

    /** Shows the next queued showcase, unless one of this queue is on screen. */
    public void show() {
        if (mCurrent != null && mCurrent.getParent() != null) return;
        mCurrent = mQueue.poll();
        if (mCurrent == null) return;
        mCurrent.setQueueListener(new Runnable() {
            @Override
            public void run() {
                show();
            }
        });
        mCurrent.show();
    }
}
