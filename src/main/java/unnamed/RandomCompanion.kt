/*
 * Declares a class with no members whose only constructor is private.
 */
package unnamed

internal class RandomCompanion private constructor()
