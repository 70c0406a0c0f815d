/*
 * Shared instance that supplies a fixed log prefix for
 * transformEventAttributesForEvaluationPackage.
 */
package unnamed

internal class EventUtilTransformLogMessage() : Function0<String> {

    companion object {
        val instance = EventUtilTransformLogMessage()
    }

    override fun invoke(): String {
        return "Core_EventUtil transformEventAttributesForEvaluationPackage() : "
    }
}
