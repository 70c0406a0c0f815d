// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core

/**
 * Event attributes. Values are kept as given, in insertion order, so callers and tests can read
 * them back through [attributes].
 */
class Properties {

    private val values = LinkedHashMap<String, Any?>()

    /** False once [setNonInteractive] is called. */
    var isInteractive: Boolean = true
        private set

    val attributes: Map<String, Any?>
        get() = values

    fun addAttribute(attributeName: String, attributeValue: Any?): Properties {
        values[attributeName] = attributeValue
        return this
    }

    fun setNonInteractive(): Properties {
        isInteractive = false
        return this
    }

    override fun toString(): String = "Properties(attributes=$values, isInteractive=$isInteractive)"
}
