/*
 * A single shared function object that binds an already inflated View to the performance modal
 * binding.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.feature.pprs.databinding.CvPerformanceModalBinding

public object CvPerformanceModalBinder : Function1<View, CvPerformanceModalBinding> {
    override fun invoke(p1: View) = CvPerformanceModalBinding.bind(p1)
}
