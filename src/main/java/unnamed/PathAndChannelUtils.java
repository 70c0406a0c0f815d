/*
 * Static helpers that build relative paths and set up notification channels.
 */
package unnamed;

import android.app.NotificationChannel;

import java.nio.file.FileSystem;
import java.nio.file.FileSystemException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class PathAndChannelUtils {
    /**
     * Puts ".." in front of the parts, so {"a","b"} gives ../a/b on a Unix-style file system.
     */
    public static Path parentPath(String[] strArr) {
        return Paths.get("..", strArr);
    }

    public static void setPrivateLockscreenVisibility(NotificationChannel notificationChannel) {
        // 0 is Notification.VISIBILITY_PRIVATE.
        notificationChannel.setLockscreenVisibility(0);
    }

    public static NotificationChannel createNotificationChannel(String str, String str2) {
        // Importance 0 is NotificationManager.IMPORTANCE_NONE.
        return new NotificationChannel(str, str2, 0);
    }

    public static FileSystemException deleteFailedException() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static Path getPathFromFileSystem(FileSystem fileSystem, String[] strArr) {
        return fileSystem.getPath("", strArr);
    }

    /**
     * The empty first element is dropped when joining, so {"a","b"} gives a/b and an empty array
     * gives the empty path.
     */
    public static Path relativePath(String[] strArr) {
        return Paths.get("", strArr);
    }

    public static void noop() {
    }

    public static void setBlueLightColor(NotificationChannel notificationChannel) {
        // -16776961 is 0xFF0000FF, the value of Color.BLUE.
        notificationChannel.setLightColor(-16776961);
    }
}
