/*
 * Defines an IllegalArgumentException subtype that carries only a message.
 */
package unnamed

class IllegalMessageException(message: String): IllegalArgumentException(message)
