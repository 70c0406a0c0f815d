/*
 * Describes one language the user can pick, holding its id, code and display name, and builds the
 * fixed list of the two choices from the constants in the companion object. A bare DevLanguage()
 * already carries the default language's id, code and name.
 */
package com.weldelin.dabang.lib.core.library.models

/**
 * A selectable language with its id, code and display name.
 */
class DevLanguage {
    var id: Long = LANGUAGE_DEFAULT_ID
    var code: String = LANGUAGE_DEFAULT_CODE
    var name: String = LANGUAGE_DEFAULT_NAME

    companion object {
        /**
         * Language ids
         */
        const val LANGUAGE_DEFAULT_ID: Long = 0L
        const val LANGUAGE_ENGLISH_ID: Long = 1L

        /**
         * Language codes
         */
        const val LANGUAGE_DEFAULT_CODE = "id"
        const val LANGUAGE_ENGLISH_CODE = "en"

        /**
         * Language display names
         */
        const val LANGUAGE_DEFAULT_NAME = "Default / Bahasa Indonesia"
        const val LANGUAGE_ENGLISH_NAME = "English (EN)"


        /**
         * Returns every language that can be selected.
         */
        @JvmStatic
        fun getAllAvailableLanguage(): List<DevLanguage> {
            // Both entries are built fresh on every call, so a caller that changes an entry's
            // fields does not affect later lists.
            val default = DevLanguage().apply {
                id = LANGUAGE_DEFAULT_ID
                code = LANGUAGE_DEFAULT_CODE
                name = LANGUAGE_DEFAULT_NAME
            }
            val english = DevLanguage().apply {
                id = LANGUAGE_ENGLISH_ID
                code = LANGUAGE_ENGLISH_CODE
                name = LANGUAGE_ENGLISH_NAME
            }
            // The default language always comes first at index 0 and English second.
            return listOf(default, english)
        }

    }
}
