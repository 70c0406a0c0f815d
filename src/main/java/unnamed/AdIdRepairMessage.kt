/*
 * Supplies a fixed log message for the advertising-id lookup and shares it through the single
 * functionInstance.
 */
package unnamed


class AdIdRepairMessage: Function0<String> {
    override fun invoke(): String {
        return "Core_AdIdHelper getAdvertisementInfo() : Google Play Services repairing."
    }

    companion object {
        val functionInstance = AdIdRepairMessage()
    }
}
