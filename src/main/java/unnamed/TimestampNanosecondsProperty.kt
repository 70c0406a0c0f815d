/*
 * Reflective property reference to Timestamp.nanoseconds: the constructor records the owner class,
 * name and JVM getter signature, and get reads the value from a Timestamp receiver.
 */
package unnamed

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

internal class TimestampNanosecondsProperty : PropertyReference1Impl {
    public constructor() : super(Timestamp::class.java, "nanoseconds", "getNanoseconds()I", 0)

    override fun get(receiver: Any?): Any? {
        return (receiver as Timestamp).getNanoseconds()
    }

    companion object {
        public val INSTANCE: TimestampNanosecondsProperty = TimestampNanosecondsProperty()
    }
}
