/*
 * Accessibility delegate for a DrawerLayout that reports the layout's class name in events and
 * node info. It strips focus state and both focus actions from the node. For window-state events
 * it skips default population and adds only a drawer title looked up through the layout.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.List;

public final class DrawerLayoutAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final DrawerLayout drawerLayout;

    public DrawerLayoutAccessibilityDelegate(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        new Rect();
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // 32: window state changed
        if (event.getEventType() != 32) {
            return super.dispatchPopulateAccessibilityEvent(host, event);
        }
        List<CharSequence> eventText = event.getText();
        // If the layout yields no view, or the looked-up title is null, the event gets no added
        // text, yet true is still returned.
        View visibleDrawer = this.drawerLayout.d();
        if (visibleDrawer != null) {
            CharSequence title = this.drawerLayout.getDrawerTitle(this.drawerLayout.e(visibleDrawer));
            if (title != null) {
                eventText.add(title);
            }
        }
        // Returning true without calling super means the default dispatch to the host and its
        // children does not run for this event type.
        return true;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(DrawerLayout.class.getName());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        int[] attrs = DrawerLayout.D;
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(DrawerLayout.class.getName());
        // Clearing focusable and focused and removing both focus actions keep accessibility
        // services from focusing the layout itself.
        info.setFocusable(false);
        info.setFocused(false);
        info.removeAction(AccessibilityActionCompat.ACTION_FOCUS);
        info.removeAction(AccessibilityActionCompat.ACTION_CLEAR_FOCUS);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        int[] attrs = DrawerLayout.D;
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
