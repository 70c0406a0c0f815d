/*
 * Performs one of four state changes on a `ContentLoadingProgressBar`, chosen by `action`.
 * Together they keep the bar hidden for work that finishes quickly, and visible for at least 500
 * ms once shown. The four actions share the bar's `mPostedShow`, `mPostedHide`, `mDismissed` and
 * `mStartTime` flags, which is what lets a later show or hide cancel or skip an earlier pending
 * one.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ContentLoadingProgressRunnable implements Runnable {
  // 0: delayed hide, 1: delayed show, 2: show, other: hide
  public final int action;
  public final ContentLoadingProgressBar progressBar;

  public ContentLoadingProgressRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int i) {
    this.action = i;
    this.progressBar = contentLoadingProgressBar;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0: {
        ContentLoadingProgressBar bar = this.progressBar;
        bar.mPostedHide = false;
        // A start time of -1 marks the bar as not currently shown. The hide branch reads it to
        // decide whether to wait.
        bar.mStartTime = -1L;
        bar.setVisibility(8);
        return;
      }
      case 1: {
        ContentLoadingProgressBar bar = this.progressBar;
        bar.mPostedShow = false;
        // If a hide ran while this show was pending, `mDismissed` is true and the bar stays
        // hidden.
        if (!bar.mDismissed) {
          bar.mStartTime = System.currentTimeMillis();
          bar.setVisibility(0);
          return;
        }
        return;
      }
      case 2: {
        ContentLoadingProgressBar bar = this.progressBar;
        bar.mStartTime = -1L;
        bar.mDismissed = false;
        // A pending delayed hide is cancelled so it cannot hide the bar after this new show
        // request.
        bar.removeCallbacks(bar.mDelayedHide);
        bar.mPostedHide = false;
        if (!bar.mPostedShow) {
          // The show is posted only once. Repeated show calls while one is pending do not stack.
          bar.postDelayed(bar.mDelayedShow, 500);
          bar.mPostedShow = true;
          return;
        }
        return;
      }
      default: {
        ContentLoadingProgressBar bar = this.progressBar;
        bar.mDismissed = true;
        bar.removeCallbacks(bar.mDelayedShow);
        bar.mPostedShow = false;
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = bar.mStartTime;
        long elapsed = currentTimeMillis - startTime;
        // For example, if the bar was shown at t=1000 and hide runs at t=1200, then elapsed is
        // 200. The hide is posted 300 ms later, so the bar stays visible 500 ms in total. With a
        // start time of -1 the bar was never shown, so it is hidden at once.
        if (elapsed < 500 && startTime != -1) {
          if (!bar.mPostedHide) {
            bar.postDelayed(bar.mDelayedHide, 500 - elapsed);
            bar.mPostedHide = true;
          }
        } else {
          bar.setVisibility(8);
        }
        return;
      }
    }
  }
}
