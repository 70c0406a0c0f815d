/*
 * After waiting the given delay, advances the swiper's pager by one page and marks the move as
 * automatic first.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.databinding.CvSwiperBinding
import com.weldelin.dabang.lib.ui.component.swiper.SwiperCV
import kotlinx.coroutines.delay

class SwiperAutoScroll(
    private val delayMillis: Long,
    private val swiper: SwiperCV,
    private val binding: CvSwiperBinding
) {
    suspend operator fun invoke() {
        // If the coroutine is cancelled during the wait, delay throws and the page is not
        // advanced.
        delay(delayMillis)
        swiper.isAutoScrolling = true
        binding.swiperViewPager.currentItem += 1
    }
}
