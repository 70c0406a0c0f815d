/*
 * Lazily yields the paths under a root into a sequence. It yields every existing non-directory,
 * and yields directories only when includeDirectories is set. A deque of nodes is seeded with the
 * root and its key. Each directory is checked for a cycle, and then the entries that
 * DirectoryEntryReader returns for it are queued at the back.
 */
package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.collections.ArrayDeque
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.exists
import kotlin.io.path.isDirectory
import kotlin.sequences.SequenceScope

internal class PathWalkCoroutine(
  private val walkRoot: PathTreeWalk,
) {
  suspend operator fun SequenceScope<Path>.invoke() {
    // breadth-first walk starting at the root path
    val stack = ArrayDeque<FileVisitNode>()
    val entryReader = DirectoryEntryReader(walkRoot.followLinks)
    stack.addLast(
      FileVisitNode(
        path = walkRoot.a,
        initialKey = walkRoot.a.keyOf(walkRoot.linkOptions),
        parent = null
      )
    )
    do {
      // Taking from the front while adding at the back keeps first-in, first-out order.
      val currentNode = stack.removeFirst()
      val current = currentNode.path

      // Only the root has no parent, so it alone skips the file-name check.
      if (currentNode.parent !== null) {
        current.checkFileName()
      }

      if (current.isDirectory(*walkRoot.linkOptions)) {
        // A directory for which createsCycle is true stops the walk with an exception naming that
        // path.
        if (currentNode.createsCycle()) {
          throw FileSystemLoopException(current.toString())
        }

        if (walkRoot.includeDirectories) {
          yield(current)
        }

        // Checked again because the consumer runs while this code is suspended at yield.
        if (current.isDirectory(*walkRoot.linkOptions)) {
          stack.addAll(entryReader.readEntries(currentNode))
        }

      } else if (current.exists(LinkOption.NOFOLLOW_LINKS)) {
        // Existence is tested without following links, so a broken symbolic link is still yielded.
        yield(current)
      }
    } while (stack.isNotEmpty())
  }
}
