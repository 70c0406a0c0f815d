package unnamed

import java.nio.file.Path
import kotlin.math.min

/** Relative path computation between two [Path]s. */
object RelativePaths {

    private val emptyPath: Path = relativePath()

    private val currentDirPath: Path = parentPath()

    /**
     * Returns [path] relative to [base], both normalized first.
     *
     * Throws [IllegalArgumentException] when [base] starts with elements equal to
     * [currentDirPath] that [path] does not start with as well.
     */
    fun tryRelativeTo(path: Path, base: Path): Path {
        val normalizedParent = base.normalize()
        val normalizedSelf = path.normalize()
        // Relativize is done on the normalized forms, so redundant name elements do not change the
        // result.
        val fromParentToSelf = normalizedParent.relativize(normalizedSelf)

        // Only the shared leading part of the two paths is compared.
        val min = min(normalizedParent.nameCount, normalizedSelf.nameCount)
        for (index in 0 until min) {
            val parentElement = normalizedParent.getName(index)
            if (parentElement != currentDirPath) {
                //Leading currentDirPath elements of base have ended
                break
            }

            // Every leading currentDirPath element of base must also appear at the same position
            // in path.
            require(normalizedSelf.getName(index) == currentDirPath) {
                "Unable to compute relative path"
            }
        }

        // An empty base that differs from the path yields the normalized path itself
        return if (normalizedSelf == normalizedParent || normalizedParent != emptyPath){
            // For a non-empty base, or for equal paths, the relativized path is returned.
            val relativeString = fromParentToSelf.toString()
            // Drop a trailing separator from the relative result
            if (relativeString.endsWith(fromParentToSelf.fileSystem.separator)) {
                // Rebuilds the path without the last separator, so the result has no trailing
                // separator.
                fromParentToSelf.fileSystem.getPath(
                    relativeString.dropLast(fromParentToSelf.fileSystem.separator.length)
                )
            } else {
                fromParentToSelf
            }
        }
        else{
            normalizedSelf
        }
    }
}
