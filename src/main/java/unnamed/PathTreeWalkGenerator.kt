/*
 * Walks the tree lazily inside a sequence builder, so each yield suspends until the consumer asks
 * for the next path. A stack of directory nodes holds the directories whose entries are still
 * being read. Each loop pass takes one entry from the top node's iterator. A subdirectory is
 * pushed at once, so its contents come before its later siblings, and a node is popped when its
 * iterator is exhausted.
 */
package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.createsCycle
import kotlin.io.path.exists
import kotlin.io.path.isDirectory
import kotlin.io.path.keyOf
import kotlin.sequences.SequenceScope

// Depth-first walk of the tree below walk's start path, yielding each visited path.
class PathTreeWalkGenerator(private val walk: PathTreeWalk) {

    suspend fun SequenceScope<Path>.generate() {
        val stack = ArrayDeque<FileVisitNode>()
        val directoryEntryReader = DirectoryEntryReader(walk.followLinks)

        val root = walk.a
        // The root node has no parent; the key from keyOf is what createsCycle compares against.
        val rootNode = FileVisitNode(root, keyOf(walk.a, walk.linkOptions), null)

        val rootPath = rootNode.path

        if (rootNode.parent != null) {
            FileNameChecker.checkFileName(rootPath)
        }

        if (rootPath.isDirectory(*walk.linkOptions)) {
            // A directory that leads back to one of its ancestors stops the whole walk with
            // FileSystemLoopException.
            if (rootNode.createsCycle())
                throw FileSystemLoopException(rootPath.toString())
            // A directory is yielded before its contents, and only when includeDirectories is set.
            if (walk.includeDirectories) {
                yield(rootPath)
            }

            if (rootPath.isDirectory(*walk.linkOptions)) {
                // contentIterator is set before the node is pushed; the !! in the loop depends on
                // this.
                rootNode.contentIterator = directoryEntryReader.readEntries(rootNode).iterator()
                stack.addLast(rootNode)
            }
        } else if (rootPath.exists(LinkOption.NOFOLLOW_LINKS))
            yield(rootPath)

        while (stack.isNotEmpty()) {
            val topStackNode = stack.last()

            val directoryEntryIterator = topStackNode.contentIterator!!

            if (directoryEntryIterator.hasNext()) {
                val child = directoryEntryIterator.next()
                val childPath = child.path

                if (child.parent != null)
                    FileNameChecker.checkFileName(childPath)

                if (childPath.isDirectory(*walk.linkOptions)) {
                    if (child.createsCycle())
                        throw FileSystemLoopException(childPath.toString())
                    if (walk.includeDirectories) {
                        yield(childPath)
                    }
                    if (childPath.isDirectory(*walk.linkOptions)) {
                        child.contentIterator = directoryEntryReader.readEntries(child).iterator()
                        stack.addLast(child)
                    }
                } else if (childPath.exists(LinkOption.NOFOLLOW_LINKS))
                    yield(childPath)
            } else {
                stack.removeLast()
            }
        }
    }
}
