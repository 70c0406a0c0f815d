package unnamed

import com.weldelin.dabang.MainSearchActivity

/**
 * Posted after the filter strip was scrolled to the flash-sale chip (MainSearchActivityCallback 1). Missing from
 * the first commit and written from its caller; what it showed then (the flash-sale tip) is not known, so it runs nothing.
 */
class MainSearchActivityRunnable(private val activity: MainSearchActivity, private val id: Int) : Runnable {
    override fun run() = Unit
}
