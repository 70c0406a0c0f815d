package unnamed;

import io.reactivex.processors.UnicastProcessor;

/** class for containing a processor and its associated emitter */
public final class ProcessorEmitterPair {
    public final UnicastProcessor processor;
    public final Object emitter;

    /**
     * Both references are stored as given, with no null checks.
     */
    public ProcessorEmitterPair(UnicastProcessor processor, Object emitter) {
        this.processor = processor;
        this.emitter = emitter;
    }
}
