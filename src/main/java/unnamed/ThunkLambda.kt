package unnamed

/**
 * Wraps a function and calls it each time this one is invoked.
 */
class ThunkLambda(
	private val function: () -> Unit
) : () -> Unit {
	/**
	 * Runs the wrapped function again on every call; no result is cached.
	 */
	override fun invoke() {
		function.invoke()
	}

}
