/*
 * Turns an extension key, matched regardless of case, into a kind of caller, and prefixes values
 * with that kind's short code.
 */
package com.sendbird.android.auth.internal

internal enum class ExtensionFrom(private val key: String, private val shortCut: String) {
    None(key = "none", shortCut = ""),
    Core(key = "core", shortCut = "c"),
    UIKit(key = "sb_uikit", shortCut = "u"),
    AIAgent(key = "ai_agent", shortCut = "a");

    /**
     * For example, Core.getValue("1") gives "c1", while None adds nothing.
     */
    fun getValue(value: String): String {
        return "$shortCut$value"
    }

    companion object {
        fun from(key: String): ExtensionFrom {
            val from = values().firstOrNull { it.key.equals(other = key, ignoreCase = true) }
            // Unknown keys fall back to None.
            return from ?: None
        }
    }
}
