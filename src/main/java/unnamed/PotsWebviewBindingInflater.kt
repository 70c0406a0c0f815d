/*
 * Inflates the POTS web view activity binding from a layout inflater, for use wherever an
 * inflater-to-binding function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPotsWebviewBinding

internal object PotsWebviewBindingInflater : (LayoutInflater) -> ActivityPotsWebviewBinding {
  public override operator fun invoke(inflater: LayoutInflater): ActivityPotsWebviewBinding =
      ActivityPotsWebviewBinding.inflate(inflater)
}
