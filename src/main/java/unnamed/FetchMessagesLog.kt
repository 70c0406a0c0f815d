/*
 * Builds a log line for fetchMessages(), prefixed with the given text.
 */
package unnamed

class FetchMessagesLog(val prefix: String) : () -> String {
	public override operator fun invoke(): String = "${prefix} fetchMessages() : "
}
