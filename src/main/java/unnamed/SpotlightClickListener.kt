/*
 * Handles a click by marking the shared flag as shown, hiding the showcase held in the shared ref
 * if it is on screen, and posting a RoomAllotmentRunnable after 500 ms. Mode 0 posts runnable mode
 * 4, and any other mode posts mode 6. The flag and showcase refs are shared with whatever created
 * the listener, so the writes here are visible to it.
 */
package unnamed

import android.os.Handler
import android.view.View
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import kotlin.jvm.internal.Ref
import me.toptas.fancyshowcase.FancyShowCaseView

class SpotlightClickListener(shownFlag: Ref.BooleanRef, showcaseRef: Ref.ObjectRef<FancyShowCaseView?>, activity: OwnerRoomAllotmentActivity, mode: Int) : View.OnClickListener {
  private final val mode: Int = mode
  private final val shownFlag: Ref.BooleanRef = shownFlag
  private final val showcaseRef: Ref.ObjectRef<FancyShowCaseView?> = showcaseRef
  private final val activity: OwnerRoomAllotmentActivity = activity
  
  public override fun onClick(view: View?) {
    if (this.mode == 0) {
      this.shownFlag.element = true;
      val showcase: FancyShowCaseView? = this.showcaseRef.element;
      if (showcase != null && showcase.isShown()) {
        this.showcaseRef.element?.hide();
      }
      // The no-argument Handler uses the Looper of the thread that runs onClick.
      Handler().postDelayed(RoomAllotmentRunnable(this.activity, 4), 500L);
    } else {
      this.shownFlag.element = true;
      val showcase: FancyShowCaseView? = this.showcaseRef.element;
      if (showcase != null && showcase.isShown()) {
        this.showcaseRef.element?.hide();
      }
      Handler().postDelayed(RoomAllotmentRunnable(this.activity, 6), 500L);
    }
  }
}
