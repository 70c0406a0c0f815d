/*
 * Describes a report category as a name plus a custom flag, and can be built only through create
 * or from. A custom entry reports the category as "custom" and gives its name separately; a
 * built-in one reports its own name. Equality and hashing use both fields.
 */
package com.sendbird.android.channel

import java.util.Locale

class ReportCategoryInfo private constructor(val name: String, private val custom: Boolean) {
    internal val customReportCategoryName: String?
        get() = if (custom) name else null

    /**
     * For example, create("abuse", true) gives reportCategory "custom" and
     * customReportCategoryName "abuse", while create("abuse", false) gives "abuse" and null.
     */
    internal val reportCategory: String
        get() = if (custom) "custom" else name

    companion object {
        internal fun create(
            name: String,
            custom: Boolean
        ): ReportCategoryInfo {
            return ReportCategoryInfo(
                name = name,
                custom = custom
            )
        }

        /**
         * Built-in names are lowercased with locale-independent rules, e.g. a constant ABC
         * becomes "abc".
         */
        internal fun from(reportCategory: ReportCategory): ReportCategoryInfo {
            return ReportCategoryInfo(
                name = reportCategory.name.lowercase(Locale.ROOT),
                custom = false
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is ReportCategoryInfo)
                && name == other.name
                && custom == other.custom
    }

    /**
     * 1231 and 1237 are the values Java's Boolean.hashCode returns for true and false.
     */
    override fun hashCode(): Int = name.hashCode() * 31 + (if (custom) 1231 else 1237)

    override fun toString(): String = "ReportCategoryInfo(" +
            "name='$name', " +
            "custom=$custom" +
            ")"
}
