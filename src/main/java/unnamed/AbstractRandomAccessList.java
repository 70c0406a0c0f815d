/*
 * Abstract BaseList that is a ModifiableList and carries the RandomAccess marker.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends BaseList implements ModifiableList, RandomAccess {
}
