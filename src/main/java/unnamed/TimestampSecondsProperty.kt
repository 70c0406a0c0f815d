/*
 * A property reference that reads a Firebase Timestamp's seconds. get casts its argument, so null
 * or any other type throws, and the Long result is returned boxed as Any.
 */
package unnamed

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

class TimestampSecondsProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(obj: Any?): Any? {
        return (obj as Timestamp).seconds
    }

    companion object {
        @JvmField
        val INSTANCE = TimestampSecondsProperty(Timestamp::class.java, "seconds", "getSeconds()J", 0)
    }
}
