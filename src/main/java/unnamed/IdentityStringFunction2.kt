/*
 * Returns its String argument unchanged, for use wherever a String mapping function is expected.
 */
package unnamed

val IdentityStringFunction = { it: String ->
    it
}
