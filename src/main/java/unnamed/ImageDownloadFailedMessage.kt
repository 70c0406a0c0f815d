package unnamed

/**
 * Returns the stored message prefixed with a fixed image-download-failure label on each call.
 */
class ImageDownloadFailedMessage(val message: String) : () -> String {
    override fun invoke(): String {
        return "Image download failed: $message"
    }
}
