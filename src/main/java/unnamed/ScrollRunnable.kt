package unnamed

import com.weldelin.dabang.databinding.ActivityApartmentDetailBinding

/**
 * Scroll step posted on the apartment detail's scroll view once the detail is laid out: brings
 * the screen back to its top.
 */
class ScrollRunnable(private val binding: ActivityApartmentDetailBinding, private val kind: Int) : Runnable {
    override fun run() {
        binding.detailApartmentScrollView.scrollTo(0, 0)
    }
}
