/*
 * Poll option handler that wraps another one: each result and error are packed into a
 * com.sendbird.android.poll.c and handed, together with the wrapped handler, to
 * ConstantsKt.runOnThreadOption.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.PollOptionHandler;
import com.sendbird.android.internal.utils.ConstantsKt;
import com.sendbird.android.poll.PollOption;

public final class ThreadedPollOptionHandler implements PollOptionHandler {
  public final PollOptionHandler handler;
  public ThreadedPollOptionHandler(PollOptionHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onResult(final PollOption pollOption, final SendbirdException e) {
    com.sendbird.android.poll.c runner = new com.sendbird.android.poll.c(pollOption, e);
    ConstantsKt.runOnThreadOption(handler, runner);
  }
}
