/*
 * Builds a string array describing JSR-305 settings: the global level first, then the migration
 * level if one is set, then one entry for each annotation-specific level.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings

class Jsr305SettingsDescriptions(private val settings: Jsr305Settings) : () -> Array<String> {
    override fun invoke(): Array<String> {
        val result = ArrayList<String>()

        result.add(settings.globalLevel.description)

        val migrationLevel = settings.migrationLevel
        if (migrationLevel != null) {
            result.add("under-migration:" + migrationLevel.description)
        }

        for ((key, value) in settings.userDefinedLevelForSpecificAnnotation.entries) {
            // Each entry is "@", the annotation key, a colon and the description of its level.
            result.add("@" + key + ":" + value.description)
        }

        return result.toTypedArray()
    }
}
