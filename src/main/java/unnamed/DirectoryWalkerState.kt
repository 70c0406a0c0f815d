/*
 * Abstract walker state rooted at a directory, adding nothing to FileWalkerState.
 */
package unnamed

import java.io.File

internal abstract class DirectoryWalkerState(rootDir: File) : FileWalkerState(rootDir)
