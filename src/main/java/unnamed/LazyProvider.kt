package unnamed

/**
 * Initializer of BookingActivateActivity's lazyValue (type 9). The screen never reads that value,
 * and the initializer captures nothing, so it yields Unit.
 */
class LazyProvider(private val type: Int) : () -> Unit {

    override fun invoke() {
    }
}
