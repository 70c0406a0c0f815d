package unnamed

/** A tap (kind 20: the GoldPlus entry point card) handed to [onClick]. */
class FunctionClickListener(private val kind: Int, private val onClick: ((Any?) -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke(null)
    }
}
