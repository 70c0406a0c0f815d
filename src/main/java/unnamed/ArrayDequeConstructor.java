/*
 * Gives Gson a new, empty ArrayDeque on each construct call, so no two results share storage.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;

public final class ArrayDequeConstructor implements ObjectConstructor<Object> {
    @Override
    public Object construct() {
        return new ArrayDeque<>();
    }
}
