/*
 * Adds every reported split file, failed or not, to the shared state's files and clears its
 * allSucceeded flag on each failure.
 */
package unnamed;

import com.google.android.play.core.splitcompat.zzm;

import java.io.File;
import java.io.IOException;

public final class SplitFileCollector implements SplitFileCallback {
    public final FileCollectorState target;

    public SplitFileCollector(FileCollectorState fileCollectorState) {
        this.target = fileCollectorState;
    }

    @Override
    public final void onSplitFile(zzm source, File file, boolean succeeded) throws IOException {
        this.target.files.add(file);
        // Nothing here sets the flag back to true, so one failure stays recorded.
        if (!succeeded) {
            this.target.allSucceeded.set(false);
        }
    }
}
