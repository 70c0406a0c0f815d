/*
 * Base fragment that turns shared view-model signals into UI actions. Messages become long toasts,
 * shown only while attached. Logout API responses go back to the view model, and the resulting
 * logout event opens the login screen through the application object. The application object is
 * resolved lazily on first read.
 */
package com.weldelin.dabang.ui.fragments

import android.widget.Toast
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.ui.fragments.BaseSupportFragment
import com.weldelin.dabang.lib.core.library.RemoteConfig
import kotlin.reflect.KClass

abstract class DabangFragment<T: ViewDataBinding, V: MamiViewModel>(clazz: KClass<V>): BaseSupportFragment<T, V>(clazz) {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Needs an attached fragment whose application is a DabangApp; a null context or another
     * application type makes the cast throw.
     */
    private val dabangAppLazy: Lazy<DabangApp> = lazy {
        context?.applicationContext as DabangApp
    }

    private val remoteConfigLazy: Lazy<RemoteConfig> = lazy { RemoteConfig }

    val dabangApp: DabangApp
        get() = dabangAppLazy.value

    val remoteConfig: RemoteConfig
        get() = remoteConfigLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.message.observe(viewLifecycleOwner) {
            validateAttachedFragment { context ->
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }

        viewModel.logoutApiResponse.observe(viewLifecycleOwner) {
            // The view model turns a successful logout into logoutResponse, which opens login below.
            it?.let { response -> viewModel.handleLogoutApiResponse(response) }
        }

        viewModel.logoutResponse.observe(viewLifecycleOwner) {
            dabangApp.startLoginActivity()
        }
    }

    /**
     * Runs operation only while added with a non-null context, and otherwise drops it silently; a
     * message arriving after detach shows no toast.
     */
    fun validateAttachedFragment(operation: (Context) -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }
}
