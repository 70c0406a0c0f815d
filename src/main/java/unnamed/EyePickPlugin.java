/*
 * Render hook that runs before every frame. Under the picker manager's l lock it snapshots
 * c.getDirectors() into k, and when eye picking is enabled it posts j to the shared main handler.
 */
package unnamed;

import com.asha.vrlib.MDPickerManager;
import com.asha.vrlib.common.MDMainHandler;
import com.asha.vrlib.plugins.MDPluginAdapter;

public final class EyePickPlugin extends MDPluginAdapter {

    public final MDPickerManager pickerManager;
    public long lastPostTime;

    public EyePickPlugin(MDPickerManager MDPickerManager) {
        this.pickerManager = MDPickerManager;
    }

    @Override // com.asha.vrlib.plugins.MDAbsPlugin
    public void beforeRenderer(int eye, int type) {
        synchronized (this.pickerManager.l) {
            this.pickerManager.k.snapshot(this.pickerManager.c.getDirectors());
        }
        if (this.pickerManager.isEyePickEnable()) {
            long now = System.currentTimeMillis();
            // Limits posts to one per 100 ms; since lastPostTime starts at 0, the first enabled
            // frame posts at once.
            if (now - this.lastPostTime > 100) {
                MDMainHandler.sharedHandler().post(this.pickerManager.j);
                this.lastPostTime = now;
            }
        }
    }
}
