/*
 * Holds a single `SharedRegistry`, created when the class loads and shared by all users.
 */
package unnamed;

public abstract class RegistryHolder {
  public static final SharedRegistry registry = new SharedRegistry();
}
