package unnamed

import com.moengage.inapp.internal.repository.InAppFileManager

class GifFromUrlLog(
    private val manager: InAppFileManager,
) : () -> String {
    override fun invoke(): String {
        // Log prefix only; note the double space kept in the output.
        return "${manager.tag}  getGifFromUrl() : "
    }
}
