package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPotsTutorialBinding

/**
 * An inflater function that uses the [LayoutInflater] to have an [ActivityPotsTutorialBinding] inflated.
 */
internal val INFLATER: (LayoutInflater) -> ActivityPotsTutorialBinding = ActivityPotsTutorialBinding::inflate
