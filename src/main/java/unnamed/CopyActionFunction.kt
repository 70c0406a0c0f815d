/*
 * Supplies the per-entry action for Kotlin's recursive path copy. Outside mode 0, a file or link
 * replaces whatever is at the destination. A directory copied onto an existing directory is left
 * alone, so the two merge.
 */
@file:OptIn(ExperimentalPathApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.StandardCopyOption

import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.LinkFollowing
import kotlin.io.path.copyTo
import kotlin.io.path.deleteRecursively
import kotlin.io.path.isDirectory

// Mode 0 keeps existing directories; any other mode replaces the destination.
class CopyActionFunction(
    private val followLinks: Boolean,
    private val mode: Int
) : (CopyActionContext, Path, Path) -> CopyActionResult {
    override fun invoke(copyActionContext: CopyActionContext, src: Path, dst: Path): CopyActionResult {
        return when (mode) {
            0 -> {
                with(copyActionContext) { src.copyToIgnoringExistingDirectory(dst, followLinks) }
            }
            else -> {
                val options = LinkFollowing.toLinkOptions(followLinks)
                // Links at dst are not followed, so a link to a directory is overwritten instead
                // of being deleted through.
                val dstIsDirectory = dst.isDirectory(LinkOption.NOFOLLOW_LINKS)
                // The check skips directory-onto-directory, because the traversal then copies the
                // children into the existing directory.
                if (!src.isDirectory(*options) || !dstIsDirectory) {
                    if (dstIsDirectory) dst.deleteRecursively()
                    src.copyTo(dst, *options, StandardCopyOption.REPLACE_EXISTING)
                }

                // CONTINUE lets the walk go on into the entries under src.
                CopyActionResult.CONTINUE
            }
        }
    }
}
