/*
 * Contract for deciding whether the item at a given position may be selected.
 */
package unnamed;

public interface SelectionValidator {

    boolean isValidSelection(int position);
}
