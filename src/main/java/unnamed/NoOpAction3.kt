/*
 * Does nothing when invoked; INSTANCE offers one shared instance.
 */
package unnamed

class NoOpAction3 : Function0<Unit> {
    override fun invoke() {}
    companion object {
        val INSTANCE = NoOpAction3()
    }
}
