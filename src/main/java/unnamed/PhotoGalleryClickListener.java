/*
 * Click listener for PhotoGalleryActivity whose actionId picks the action: 0 goes back, 1 calls
 * loveKosOrLogin, and any other value shares the current property. Sharing reads the property from
 * the view model twice, once to send a share intent and once to track the share click, and the two
 * steps run independently.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.weldelin.dabang.R;
import com.weldelin.dabang.feature.base.entities.PropertyEntity;
import com.weldelin.dabang.models.ShareModel;
import com.weldelin.dabang.trackers.PropertyTracker;
import com.weldelin.dabang.ui.activities.PhotoGalleryActivity;

public final class PhotoGalleryClickListener implements View.OnClickListener {
   // Selects which gallery action a click triggers
   public final int actionId;
   public final PhotoGalleryActivity activity;

   public final void onClick(View it) {
      switch(this.actionId) {
         case 0:
            this.activity.onBackPressed();
            return;
         case 1:
            this.activity.loveKosOrLogin();
            return;
         default:
            PropertyEntity property = this.activity.getViewModel().getPropertyEntity();
            if(property != null) {
               String roomTitle = property.getRoomTitle();
               String shareUrl = property.getShareUrl();
               // Keeps property only if both room title and share URL are present, so a
               // half-filled entity is never shared.
               property = (PropertyEntity)(roomTitle != null && shareUrl != null?property:null);
               if(property != null) {
                  this.activity.getViewModel().trackShareFirebaseEvent();

                  try {
                     Intent intent = new Intent("android.intent.action.SEND");
                     // Text is title, newline, URL; e.g. title "Kos A" and URL "u" give "Kos
                     // A\nu".
                     intent.putExtra("android.intent.extra.TEXT", property.getRoomTitle() + "\n" + property.getShareUrl());
                     intent.setType("text/plain");
                     // Opens a chooser titled with share_title; if no app handles ACTION_SEND, the
                     // catch shows an alert with title_share_failed and an OK button.
                     this.activity.startActivity(Intent.createChooser(intent, (CharSequence)this.activity.getResources().getText(R.string.share_title)));
                  } catch (ActivityNotFoundException e) {
                     (new AlertDialog.Builder(this.activity)).setMessage((CharSequence)this.activity.getString(R.string.title_share_failed)).setPositiveButton((CharSequence)this.activity.getString(R.string.title_ok), new DialogClickListener3(14)).create().show();
                  }
               }
            }

            // Read again so the share click is tracked whenever a property exists, even when title
            // or URL was missing or the share failed.
            property = this.activity.getViewModel().getPropertyEntity();
            if(property != null) {
               // Built from the session's user id, phone number and name plus the room id and
               // property fields; the remaining string slots are passed as null.
               ShareModel shareModel = new ShareModel(Integer.valueOf(this.activity.getDabangApp().getSessionManager().getUserId()), (String)null, this.activity.getDabangApp().getSessionManager().getPhoneNumber(), this.activity.getDabangApp().getSessionManager().getNameUser(), (String)null, ShareModel.Companion.getKOST(), this.activity.getViewModel().getRoomId(), property.getCity(), property.getTitle(), (String)null, Boolean.valueOf(property.isBooking()), Boolean.valueOf(property.isPremiumOwner()), Boolean.valueOf(property.isPromoted()), 530, null);
               PropertyTracker.INSTANCE.trackUserClickShare(this.activity, shareModel);
            }
      }
   }

	public PhotoGalleryClickListener(PhotoGalleryActivity activity, int actionId) {this.actionId = actionId; this.activity = activity;
	}
}
