/*
 * A Gson `ObjectConstructor` that makes each new instance by calling a stored zero-argument
 * constructor through reflection. Construction failures are rethrown as unchecked exceptions.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class NoArgsConstructor implements ObjectConstructor {
    public final Constructor constructor;

    public NoArgsConstructor(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object construct() {
        try {
            // Passing `null` as the varargs array means the constructor is called with no
            // arguments.
            return this.constructor.newInstance(null);
        } catch (InstantiationException e) {
            Constructor ctor = this.constructor;
            // An `InstantiationException` arises, for example, when the class is abstract, and is
            // wrapped together with the constructor's description.
            throw new RuntimeException("Failed to invoke " + ctor + " with no args", e);
        } catch (InvocationTargetException e) {
            Constructor ctor = this.constructor;
            // The cause is unwrapped, so the attached exception is the one the constructor itself
            // threw.
            throw new RuntimeException("Failed to invoke " + ctor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            // Illegal access is treated as impossible at this point and is reported as an
            // `AssertionError`.
            throw new AssertionError(e);
        }
    }
}
