/*
 * Base for walker states tied to a root File; each subclass defines step(), which returns a File
 * or null.
 */
package unnamed

import java.io.File

internal abstract class FileWalkerState(public val root: File) {
    public abstract fun step(): File?
}
