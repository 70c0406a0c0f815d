/*
 * Lazily supplies a fixed log message prefix through a no-argument function.
 */
package unnamed

internal object AdvertisementInfoLogger : () -> String {
    override fun invoke(): String { return "Core_AdIdHelper getAdvertisementInfo() : " }
}
