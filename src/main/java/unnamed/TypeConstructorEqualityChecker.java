/*
 * Compares two type constructors with their own equals after checking at runtime that neither is
 * null. A null first argument throws IllegalArgumentException naming parameter "a", and a null
 * second argument names "b".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

import org.jetbrains.annotations.NotNull;

public final class TypeConstructorEqualityChecker implements KotlinTypeChecker.TypeConstructorEquality {
  /**
   * Index 1 names parameter "b" and any other index names "a"; the method always throws and never
   * returns.
   */
  public static void throwIllegalArgumentException(int index) {
    Object[] args = new Object[3];
    if (index != 1) {
      args[0] = "a";
    } else {
      args[0] = "b";
    }
    args[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
    args[2] = "equals";
    String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
    throw new IllegalArgumentException(message);
  }

  @Override
  public boolean equals(@NotNull TypeConstructor a, @NotNull TypeConstructor b) {
    // @NotNull does not stop a null at runtime, so both arguments are checked before a.equals is
    // called.
    if (a == null) {
      throwIllegalArgumentException(0);
    }
    if (b == null) {
      throwIllegalArgumentException(1);
    }
    return a.equals(b);
  }
}
