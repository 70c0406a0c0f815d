/*
 * Supplies a fixed log message saying rich content is not added when the client has customised
 * notification display. One shared instance is kept.
 */
package unnamed

class RichContentNotCreatedMessage : Function0<String> {
    override fun invoke(): String {
        return " onMessageReceived() : onCreateNotification is not called. Client has overridden and customised the display will not add rich content."
    }

    companion object {
        val instance = RichContentNotCreatedMessage()
    }
}
