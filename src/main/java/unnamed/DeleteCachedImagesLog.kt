/*
 * Supplies a fixed log-message prefix for deleteCachedImages() through a no-argument function.
 */
package unnamed

internal object DeleteCachedImagesLog : Function0<String> {
    override fun invoke(): String {
        return "PushBase_6.8.0_Utils deleteCachedImages() : "
    }
}
