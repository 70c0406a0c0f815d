/*
 * Kotlin function that, when given a Throwable, posts a MainThreadErrorTask for the stored
 * observer to the main looper; the error value itself isn't passed along.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.weldelin.dabang.core.dabang.helpers.RxHelper$awaitRxV3$2$2$observer$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainThreadErrorPoster implements Function1 {
    public final RxHelper$awaitRxV3$2$2$observer$1 observer;

    public MainThreadErrorPoster(RxHelper$awaitRxV3$2$2$observer$1 observer) {
        this.observer = observer;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the untyped Function1 call; an argument that isn't a Throwable fails the cast
        // with ClassCastException.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        new Handler(Looper.getMainLooper()).post(new MainThreadErrorTask(this.observer));
    }
}
