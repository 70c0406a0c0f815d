package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.BusinessException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Coroutine that asynchronously resolves a [Disposable] and registers it in a [CompositeDisposable].
 *
 * The coroutine first invokes [action] with the provided [liveData], expecting a [Disposable] result.
 * If the result is itself a [CompositeDisposable], a [BusinessException] is thrown with the
 * message "Whoops ada masalah, coba beberapa saat lagi". Otherwise, the disposable is added
 * to [disposables] and the boolean result of [CompositeDisposable.add] is returned.
 *
 * @property action Suspend function that produces a [Disposable] given the [liveData]
 * @property liveData The [MutableLiveData] passed to [action]
 * @property disposables The [CompositeDisposable] to which the resulting disposable is added
 */
internal class DisposableAddCoroutine(private val action: suspend (MutableLiveData<Any>) -> Disposable,
                                      private val liveData: MutableLiveData<Any>,
                                      private val disposables: CompositeDisposable) {
    suspend operator fun invoke(): Boolean {
        val disposable = action(liveData)
        // A CompositeDisposable result is rejected rather than nested, so the caller gets a
        // BusinessException and nothing is added.
        if (disposable is CompositeDisposable) {
            throw BusinessException("Whoops ada masalah, coba beberapa saat lagi")
        }

        // This returns false if disposables is already disposed, and RxJava then disposes the new
        // disposable instead of keeping it.
        return disposables.add(disposable)
    }
}
