package unnamed

import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.LinkFollowing
import kotlin.io.path.copyTo
import kotlin.io.path.isDirectory

/**
 * A [CopyActionContext] that tolerates an existing destination directory: when both the source
 * and the target are directories, nothing is copied.
 */
object CopyIgnoringDirectoryContext : CopyActionContext {
    /**
     * Returning CONTINUE for every entry lets a recursive copy descend into a directory whose
     * target already exists, instead of failing on it.
     */
    override fun Path.copyToIgnoringExistingDirectory(target: Path, followLinks: Boolean): CopyActionResult {
        val options = LinkFollowing.toLinkOptions(followLinks)
        // The target is checked without following links, so a symlink to a directory at the target
        // does not count as an existing directory and is copied over.
        if (!isDirectory(*options) || !target.isDirectory(LinkOption.NOFOLLOW_LINKS)) {
            copyTo(target, *options)
        }
        return CopyActionResult.CONTINUE
    }
}
