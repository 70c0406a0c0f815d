/*
 * Returns a fixed message saying Glide was not found, as a zero-argument function with one shared
 * instance.
 */
package unnamed

public class GifSupportMessage : kotlin.Function0<kotlin.String> {
    override fun invoke(): kotlin.String {
        return "Core_Utils hasGifSupport() Glide library not found"
    }

    companion object Singleton {
        val INSTANCE: GifSupportMessage = GifSupportMessage()
    }
}
