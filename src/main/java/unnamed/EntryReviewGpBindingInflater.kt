/*
 * Exposes ActivityEntryReviewGpBinding.inflate as a function value that takes a LayoutInflater and
 * returns the binding. The constructor arguments are neither stored nor read, so they do not
 * affect the result.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityEntryReviewGpBinding

/**
 * Only one shared instance is needed, because invoke keeps no state between calls.
 */
val entryReviewGpBindingInflater = EntryReviewGpBindingInflater(
      1,
      ActivityEntryReviewGpBinding::class.java,
      "inflate",
      "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/databinding/ActivityEntryReviewGpBinding;",
      0
   )

class EntryReviewGpBindingInflater(
      arity: Int,
      owner: Class<*>,
      name: String,
      signature: String,
      flags: Int
   ) : (LayoutInflater) -> ActivityEntryReviewGpBinding {
   public override fun invoke(inflater: LayoutInflater): ActivityEntryReviewGpBinding {
      return ActivityEntryReviewGpBinding.inflate(inflater)
   }
}
