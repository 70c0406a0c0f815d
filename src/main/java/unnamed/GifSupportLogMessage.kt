/*
 * Builds a fixed log message only when invoked. The companion holds one shared instance.
 */
package unnamed

class GifSupportLogMessage : Function0<String> {
    override fun invoke() = "Core_Utils hasGifSupport() Glide library not found"

    companion object {
        val instance = GifSupportLogMessage()
    }
}
