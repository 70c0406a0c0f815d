/*
 * Implements a Lazy whose value is computed on first read and then shared across threads through
 * double-checked locking. A volatile field holds a sentinel until a value is stored; reads that
 * see a value skip the lock, others synchronize on the given lock or on this instance.
 * Serialization writes the computed value in place of this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable
import kotlin.InitializedLazyImpl
import kotlin.Lazy
import kotlin.UNINITIALIZED_VALUE

/*
 * Thread-safe lazy value: the initializer runs once while holding the lock
 * and is released after the value has been computed.
 */
@Suppress("INSTANCE_MEMBER_INITIALIZATION_IN_INITIALIZER", "ACCIDENTAL_OVERRIDE", "DEPRECATION_ERROR")
class SynchronizedLazyValue<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {

    private var initializer: (() -> T)? = initializer

    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return kotlin.synchronized(lock) {
                // Rechecked under the lock because another thread may have stored the value while
                // this one waited.
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val initValue = initializer!!
                    val newValue = initValue()
                    _value = newValue
                    // Dropping the initializer frees what it captured; if it throws, the sentinel
                    // stays and a later read retries.
                    initializer = null
                    newValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    // serialized as an already initialized value
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
