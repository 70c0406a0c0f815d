/*
 * Signal handler that takes no action on any signal it receives.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class InterruptSignalHandler implements SignalHandler {
    @Override
    public void handle(Signal signal) {
    }
}
