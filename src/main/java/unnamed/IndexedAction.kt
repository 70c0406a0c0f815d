package unnamed

/**
 * Click action of the "see history" link of the unpaid-bill message (type 25). It captures
 * nothing from the screen, so the tap has no effect of its own.
 */
class IndexedAction(private val type: Int) : () -> Unit {

    override fun invoke() {
    }
}
