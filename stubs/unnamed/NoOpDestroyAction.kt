// Stand-in for the Sendbird SDK's internal NoOpDestroyAction: the default onDestroy action of SendbirdAuthMain, which does nothing; only what the tree's sources call.
package unnamed

class NoOpDestroyAction private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance = NoOpDestroyAction()
    }
}
