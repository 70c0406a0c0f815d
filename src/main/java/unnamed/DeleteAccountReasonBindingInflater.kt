package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityDeleteAccountReasonBinding

/**
 * Inflate ViewBinding
 */
val DeleteAccountReasonBindingInflater:
    (LayoutInflater) -> ActivityDeleteAccountReasonBinding =
        ActivityDeleteAccountReasonBinding::inflate
