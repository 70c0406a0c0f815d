/*
 * Produces the request task execution error message, with the error's string form appended after a
 * line break and a tab.
 */
package unnamed

class RequestTaskErrorMessage4(val error: Throwable) : () -> String {

    override fun invoke(): String {
        return "[RequestTask] execution error\n\r\t$error"
    }
}
