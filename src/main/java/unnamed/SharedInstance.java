/*
 * Exposes one shared instance of this SingletonBase subclass, created at class load.
 */
package unnamed;

public final class SharedInstance extends SingletonBase {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
