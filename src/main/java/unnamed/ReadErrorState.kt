/*
 * A ReadState case that carries the Throwable raised while reading.
 */
package unnamed

internal class ReadErrorState(val readException: Throwable) : ReadState()
