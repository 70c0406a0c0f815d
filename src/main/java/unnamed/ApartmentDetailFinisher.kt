/*
 * Wraps the given apartment detail activity as a no-argument callback that finishes it when
 * invoked.
 */
package unnamed

import com.weldelin.dabang.ApartmentDetailActivity

internal class ApartmentDetailFinisher(private val receiver: ApartmentDetailActivity) : Function0<Unit> {
    override fun invoke() { receiver.finish() }
}
