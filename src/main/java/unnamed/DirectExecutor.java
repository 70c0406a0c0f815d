package unnamed;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

/* Runs each task immediately on the calling thread. */
public final class DirectExecutor implements Executor {
    /**
     * Shared instance; the executor holds no state.
     */
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(@NotNull Runnable runnable) {
        // Runs synchronously, so exceptions from the task reach the caller of execute.
        runnable.run();
    }
}
