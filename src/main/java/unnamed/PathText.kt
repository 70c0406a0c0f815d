package unnamed

import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.StandardOpenOption

/**
 * Appends [text] to the file using the specified [charset] (UTF-8 by default).
 *
 * @see Files.newOutputStream
 */
public fun Path.appendText(text: CharSequence, charset: Charset = Charsets.UTF_8) {
	// Only APPEND is passed, so the stream is not opened with CREATE.
	writeText(text, charset, StandardOpenOption.APPEND)
}
/**
 * Reads the entire content of a file as a string using the specified [charset] (UTF-8 by default).
 *
 * @see Files.newInputStream
 */
public fun Path.readText(charset: Charset = Charsets.UTF_8): String =
	Files.newInputStream(this).reader(charset).use { it.readText() }
/**
 * Writes text representation of [text] object to the file using the specified [charset] (UTF-8 by default).
 *
 * @see Files.newOutputStream
 */
public fun Path.writeText(
	text: CharSequence,
	charset: Charset = Charsets.UTF_8,
	vararg options: OpenOption
) {
	// With no options, Files.newOutputStream creates the file or truncates an existing one.
	val stream = Files.newOutputStream(this, *options)
	stream.use { out ->
		when (text) {
			is String -> out.writeTextImpl(text, charset)
			else -> {
				val encoder = charset.newReplaceEncoder()
				val buffer = when (text) {
					is CharBuffer -> text.asReadOnlyBuffer()
					else -> CharBuffer.wrap(text)
				}
				// The buffer size is capped at DEFAULT_BUFFER_SIZE. Empty text gives a capacity of
				// 0, so the loop is skipped and the file is left empty.
				val capacity = minOf(text.length, DEFAULT_BUFFER_SIZE)
				var byteBuffer = byteBufferForEncoding(capacity, encoder)
				while (buffer.hasRemaining()) {
					val result = encoder.encode(buffer, byteBuffer, true)
					// The replace encoder substitutes malformed input, so check fails only if an
					// error result still comes back.
					check(!result.isError)
					out.write(byteBuffer.array(), 0, byteBuffer.position())
					byteBuffer.clear()
				}
			}
		}
	}
}
