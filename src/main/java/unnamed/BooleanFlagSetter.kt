/*
 * Writes a Boolean callback argument into a shared Ref.BooleanRef, with classId choosing the rule:
 * ids 0 and 1 copy the value as is, while every other id can only clear the flag to false.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BooleanFlagSetter(
    @JvmField val setValue: Ref.BooleanRef,
    // Picks which of the merged callbacks this instance runs.
    @JvmField val classId: Int
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        when (classId) {
            0 -> {
                setValue.element = value
            }
            1 -> {
                setValue.element = value
            }
            2 -> {
                // For ids 2 and up, true is ignored: classId 3 invoked with true leaves element
                // unchanged, and invoked with false sets element to false.
                if (!value) {
                    setValue.element = value
                }
            }
            3 -> {
                if (!value) {
                    setValue.element = value
                }
            }
            4 -> {
                if (!value) {
                    setValue.element = value
                }
            }
            5 -> {
                if (!value) {
                    setValue.element = value
                }
            }
            6 -> {
                if (!value) {
                    setValue.element = false
                }
            }
            7 -> {
                if (!value) {
                    setValue.element = false
                }
            }
            else -> {
                if (!value) {
                    setValue.element = false
                }
            }
        }
    }
}
