package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityMainBinding

object MainBindingInflater : (LayoutInflater) -> ActivityMainBinding {
    override fun invoke(p1: LayoutInflater): ActivityMainBinding {
        // p1 is passed straight through to the generated binding.
        return ActivityMainBinding.inflate(p1)
    }
}
