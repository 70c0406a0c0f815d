package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosInformationDetailBinding

class InflateBindingFunction() : Function1<LayoutInflater, ActivityMyKosInformationDetailBinding> {
    /**
     * Shared stateless factory handed wherever a layout inflater must produce this binding.
     */
    override operator fun invoke(p1: LayoutInflater): ActivityMyKosInformationDetailBinding = ActivityMyKosInformationDetailBinding.inflate(p1)

    companion object {
        val instance = InflateBindingFunction()
    }
}
