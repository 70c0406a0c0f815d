package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityMainBinding

object MainBindingInflater : (LayoutInflater) -> ActivityMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMainBinding {
        // inflater is passed straight through to the generated binding.
        return ActivityMainBinding.inflate(inflater)
    }
}
