/*
 * Supplies the fixed log message for when loadHandler finds no card module.
 */
package unnamed

object CardModuleNotFoundLog : Function0<String> {
    public override fun invoke(): String {
        return "Core_CardManager loadHandler() : Card module not found."
    }
}
