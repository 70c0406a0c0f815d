/*
 * Reports whether a uid belongs to an application, as android.os.Process judges it.
 */
package unnamed;

public abstract class ProcessUtils {
    public static boolean isAppUid(int uid) {
        return android.os.Process.isApplicationUid(uid);
    }
}
