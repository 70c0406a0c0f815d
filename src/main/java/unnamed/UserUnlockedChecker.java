/*
 * Reports whether the current user is unlocked by asking the UserManager system service obtained
 * from the given Context.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

import androidx.annotation.DoNotInline;

public abstract class UserUnlockedChecker {
  @DoNotInline
  public static boolean isUserUnlocked(Context context) {
    return context.getSystemService(UserManager.class).isUserUnlocked();
  }
}
