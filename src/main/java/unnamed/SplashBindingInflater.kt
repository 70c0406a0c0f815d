package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivitySplashBinding

/**
 * Singleton function object that inflates ActivitySplashBinding from a given LayoutInflater.
 */
object SplashBindingInflater : Function1<LayoutInflater, ActivitySplashBinding> {
    override fun invoke(p0: LayoutInflater): ActivitySplashBinding = ActivitySplashBinding.inflate(p0)
}
