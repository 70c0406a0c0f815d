/*
 * Parcelable creator that rebuilds a PerfSession through its Parcel constructor and allocates
 * PerfSession arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.firebase.perf.session.PerfSession;

public final class PerfSessionCreator implements Parcelable.Creator {

   public PerfSessionCreator() {
      super();
   }

   public PerfSession createFromParcel(@NonNull Parcel parcel) {
      return new PerfSession(parcel);
   }

   public PerfSession[] newArray(int size) {
      // Elements start null until the caller fills them.
      return new PerfSession[size];
   }
}
