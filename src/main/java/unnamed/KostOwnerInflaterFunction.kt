package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityFormV2KostOwnerBinding

/**
 * Lambda expression untuk memanggil fungsi [ActivityFormV2KostOwnerBinding.inflate]
 */
val KostOwnerInflaterFunction: (LayoutInflater) -> ActivityFormV2KostOwnerBinding
    get() = { ActivityFormV2KostOwnerBinding.inflate(it) }
