package unnamed

/** A modal button that does nothing but close the modal (kinds 13 and 14). */
class NoOpClickAction(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) = Unit
}
