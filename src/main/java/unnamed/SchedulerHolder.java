/*
 * Holds one shared computation scheduler, created when the class loads.
 */
package unnamed;

import io.reactivex.internal.schedulers.ComputationScheduler;

public abstract class SchedulerHolder {
    public static final ComputationScheduler COMPUTATION = new ComputationScheduler();
}
