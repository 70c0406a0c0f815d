/*
 * Holds FragmentMamipoinGuidelineBinding::bind as a reusable function value; the private
 * constructor leaves the companion's BIND as the only member to use.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.feature.mamipoin.databinding.FragmentMamipoinGuidelineBinding

class GuidelineBindingFunction private constructor() {
    companion object {
        val BIND: (View) -> FragmentMamipoinGuidelineBinding = FragmentMamipoinGuidelineBinding::bind
    }
}
