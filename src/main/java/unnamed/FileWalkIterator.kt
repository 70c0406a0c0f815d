/*
 * Walks the files of a FileTreeWalk depth-first, using a stack of walk states with one state per
 * directory. The start path sets the first state: a directory state picked by walk direction, a
 * single-file state, or an immediate end. gotoNext pops each state that has run out and pushes
 * states for subdirectories.
 */
package unnamed

import java.io.File
import java.util.ArrayDeque
import kotlin.collections.AbstractIterator
import kotlin.io.FileTreeWalk
import kotlin.io.FileWalkDirection

internal class FileWalkIterator(
  private val walk: FileTreeWalk
) : AbstractIterator<File>() {

  private val stack = ArrayDeque<WalkState>()

  init {
    if (walk.start.isDirectory) {
      stack.push(newNode(walk.start))
    } else if (walk.start.isFile) {
      stack.push(RootOnlyFileIterator(this, walk.start))
    } else {
      // start is neither a directory nor a file
      done()
    }
  }

  private fun newNode(file: File) = when (walk.direction) {
    FileWalkDirection.TOP_DOWN -> DirectoryWalkState(this, file)
    FileWalkDirection.BOTTOM_UP -> DirectoryWalkIterator(this, file)
  }

  override fun computeNext() {
    val nextStep = gotoNext()
    if (nextStep != null) {
      setNext(nextStep)
    } else {
      done()
    }
  }

  private fun gotoNext(): File? {
    do {
      val state = stack.peek() ?: return null

      val step = state.step()
      if (step == null) {
        // there is no next step, pop this state from stack
        stack.pop()
        continue
      }

      // A state's own root is returned rather than pushed again. Once the stack holds maxDepth
      // states, directories are returned without being entered.
      if (step == state.root || !step.isDirectory || stack.size >= walk.maxDepth) {
        return step
      } else {
        stack.push(newNode(step))
      }
    } while (true)
  }
}
