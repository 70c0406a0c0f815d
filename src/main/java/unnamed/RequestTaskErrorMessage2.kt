/*
 * Builds the message lazily, putting the error's text after a line break and tab.
 */
package unnamed

class RequestTaskErrorMessage(val error: Throwable): () -> String {
   override fun invoke(): String {
      return "[RequestTask] execution error\n\r\t$error"
   }
}
