package unnamed

public object NoOpAction : () -> Unit {
    /**
     * Does nothing; for use where an action is required.
     */
    override fun invoke() = Unit
}
