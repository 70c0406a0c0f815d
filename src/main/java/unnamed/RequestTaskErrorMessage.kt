/*
 * Formats a request task error log, putting the error's toString on an indented following line.
 */
package unnamed

class RequestTaskErrorMessage(private val error: Throwable) :
    Function0<String> {
    override fun invoke(): String =
        "[RequestTask] execution error\n\r\t$error"
}
