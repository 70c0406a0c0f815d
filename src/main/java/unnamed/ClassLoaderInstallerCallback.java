/*
 * Routes both callbacks of the zzan interface to static patcher helpers and passes new factory and
 * handler objects on every call. zzb also passes the string "path" and returns the helper's
 * boolean unchanged.
 */
package unnamed;

import com.google.android.play.core.splitinstall.internal.zzan;

import java.io.File;
import java.util.Set;

public final class ClassLoaderInstallerCallback implements zzan {
    @Override
    public final void zza(ClassLoader classLoader, Set set) {
        ClassLoaderSetPatcher.patch(classLoader, set, new ClassLoaderSetHandler());
    }

    @Override
    public final boolean zzb(ClassLoader classLoader, File file, File file2, boolean bl) {
        return PathClassLoaderPatcher.patch(classLoader, file, file2, bl, new ClassLoaderElementsFactory(), "path", new FileListFactory());
    }
}
