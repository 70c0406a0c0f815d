package unnamed

import androidx.lifecycle.Observer

/**
 * Observer of the balance booking status on the owner dashboard (type 2). It captures nothing
 * from the screen: registering it only keeps that LiveData active while the screen is shown.
 */
class IndexedObserver(private val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
    }
}
