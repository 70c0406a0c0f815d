/*
 * A single shared function object that turns a LayoutInflater into a newly inflated report click
 * binding.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.feature.mamiads.databinding.ActivityDetailReportClickBinding

public object ActivityDetailReportClickBindingInflater : Function1<LayoutInflater, ActivityDetailReportClickBinding> {
    override fun invoke(inflater: LayoutInflater) = ActivityDetailReportClickBinding.inflate(inflater)
}
