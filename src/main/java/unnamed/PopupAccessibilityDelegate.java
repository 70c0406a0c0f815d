/*
 * Accessibility delegate that reports its host view as able to open a popup.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class PopupAccessibilityDelegate extends View.AccessibilityDelegate {
  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    // The default node setup runs first, so the popup flag is added on top of it.
    super.onInitializeAccessibilityNodeInfo(host, info);
    AccessibilityNodeInfoCompat infoCompat = AccessibilityNodeInfoCompat.wrap(info);
    infoCompat.setCanOpenPopup(true);
  }
}
