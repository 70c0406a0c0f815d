package unnamed

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Writes each incoming value into [liveData] while [changed] is set, or when the value
 * differs from the one currently held; [changed] is cleared after every write.
 */
class ChangeGuardObserver<T>(
    private val liveData: MediatorLiveData<T>,
    private val changed: Ref.BooleanRef,
) : (T) -> Unit {
    override fun invoke(value: T) {
        val currentValue = liveData.value
        // The write is skipped only when nothing is forced and the held value is non-null and
        // equal to the new one. So a first non-null value always gets through, and so does a
        // change to null.
        if (!changed.element && (currentValue != null || value == null) && (currentValue == null || currentValue == value)
        ) return
        // The flag is cleared before the write, which means a forced update applies to one value
        // only.
        changed.element = false
        liveData.value = value
    }
}
