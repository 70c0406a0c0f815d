/*
 * Wraps a file supplier and calls it once on each invoke. If the file's extension does not match
 * the Preferences serializer's extension, check throws an IllegalStateException naming both.
 * Otherwise the file is returned unchanged.
 */
package unnamed

import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.File

class PreferencesFileProvider(private val provider: () -> File) : () -> File {
    override fun invoke(): File {
        val preferencesFile = provider()
        check(
            preferencesFile.extension == PreferencesSerializer.fileExtension
        ) {
            "File extension for file: $preferencesFile does not match required extension for" +
                    " Preferences file: ${PreferencesSerializer.fileExtension}"
        }
        return preferencesFile
    }
}
