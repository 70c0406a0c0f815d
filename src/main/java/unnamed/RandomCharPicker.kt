/*
 * Returns one character picked at random from the list; an empty list throws
 * NoSuchElementException.
 */
package unnamed

class RandomCharPicker(
    private val chars: List<Char>,
) : Function0<Char?> {
    override fun invoke(): Char? = chars.random()
}
