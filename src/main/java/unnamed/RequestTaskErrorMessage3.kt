package unnamed

/**
 * Builds the error message for a failed request task.
 */
internal class RequestTaskErrorMessage3(
    private val it: Throwable
) : Function0<String> {
    /**
     * Puts the throwable's text after a newline, carriage return and tab.
     */
    override fun invoke(): String = "[RequestTask] execution error\n\r\t$it"
}
