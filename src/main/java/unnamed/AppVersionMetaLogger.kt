/*
 * Supplies a fixed text prefix naming Core_Utils getAppVersionMeta() when invoked.
 */
package unnamed

object AppVersionMetaLogger: () -> String {

    override fun invoke(): String {
        return "Core_Utils getAppVersionMeta() : "
    }
}
