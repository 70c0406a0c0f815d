/*
 * Keeps a tooltip's arrow in step with its placement while views scroll. On each scroll change it
 * checks that the reference in field b still holds an object and that ToolTipPopup.a returns a
 * non-null object that is showing. It then calls showBottomArrow when isAboveAnchor is true and
 * showTopArrow otherwise. Field reads go through the SDK's crash shield, so a failure there skips
 * the update instead of throwing.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.login.widget.ToolTipPopup;

import java.lang.ref.Reference;

public final class ToolTipScrollListener implements ViewTreeObserver.OnScrollChangedListener {
   public final ToolTipPopup popup;

   public ToolTipScrollListener(ToolTipPopup popup) {
      this.popup = popup;
   }

   @Override
   public void onScrollChanged() {
      // Once ToolTipPopup is flagged as crashing, its fields are not read and the listener does
      // nothing.
      boolean objectCrashing = CrashShieldHandler.isObjectCrashing(ToolTipPopup.class);
      ToolTipPopup popup = this.popup;
      ToolTipArrowView arrowView = null;
      Reference anchorReference;
      if (!objectCrashing) {
         try {
            anchorReference = popup.b;
         } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, ToolTipPopup.class);
            anchorReference = null;
         }
      } else {
         anchorReference = null;
      }

      // If any check fails, for example the referenced object is gone or nothing is showing, the
      // scroll change is ignored.
      if (anchorReference != null && anchorReference.get() != null && ToolTipPopup.a(popup) != null && ToolTipPopup.a(popup).isShowing()) {
         if (ToolTipPopup.a(popup).isAboveAnchor()) {
            if (!CrashShieldHandler.isObjectCrashing(ToolTipPopup.class)) {
               try {
                  // Field d is read under the crash shield again in each branch; a null or failed
                  // read shows no arrow.
                  arrowView = popup.d;
               } catch (Throwable e) {
                  CrashShieldHandler.handleThrowable(e, ToolTipPopup.class);
               }
            }

            if (arrowView != null) {
               arrowView.showBottomArrow();
            }
         } else {
            if (!CrashShieldHandler.isObjectCrashing(ToolTipPopup.class)) {
               try {
                  arrowView = popup.d;
               } catch (Throwable e) {
                  CrashShieldHandler.handleThrowable(e, ToolTipPopup.class);
               }
            }

            if (arrowView != null) {
               arrowView.showTopArrow();
            }
         }
      }

   }
}
