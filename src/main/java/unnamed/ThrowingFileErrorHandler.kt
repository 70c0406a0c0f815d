/*
 * Rethrows the given exception unchanged and ignores both paths; instance shares one stateless
 * handler.
 */
package unnamed

import java.nio.file.Path

class ThrowingFileErrorHandler : (Path, Path, Exception) -> Nothing {

  override fun invoke(source: Path, target: Path, exception: Exception): Nothing {
    throw exception
  }

  companion object {
    val instance = ThrowingFileErrorHandler()
  }
}
