package unnamed

import androidx.lifecycle.Observer

/**
 * LiveData observer of the MamiPoin landing page that hands each value to its action.
 */
class LandingPageObserver<T>(private val action: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        action(value)
    }
}
