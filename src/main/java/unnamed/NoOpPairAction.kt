package unnamed

// Accepts two values and ignores both.
object NoOpPairAction : (Any?, Any?) -> Unit {
    /**
     * Both arguments are discarded; calling it never has side effects.
     */
    override fun invoke(first: Any?, second: Any?) {}
}
