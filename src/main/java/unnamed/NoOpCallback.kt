/*
 * Accepts any value and does nothing; DEFAULT is one shared instance, since the class holds no
 * state.
 */
package unnamed

class NoOpCallback : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Intentionally ignores the value.
    }

    companion object {
        @JvmField
        val DEFAULT = NoOpCallback()
    }
}
