package unnamed

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.HiddenActivity
import androidx.credentials.playservices.controllers.CreateRestoreCredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetRestoreCredentialController
import com.google.android.gms.tasks.OnSuccessListener

/**
 * The OnSuccessListener cases of ResultCallbackHandler.kt (modes 4 to 8, 17 to 19 and the
 * fallback), moved out verbatim: they call androidx.credentials play-services internals (r8-made
 * lambdas of the credential controllers, CredentialProviderPlayServicesImpl and HiddenActivity)
 * that no available library has. No app or in-tree SDK code constructs them. This file stays out
 * of the build.
 */
public class ResultCallbackHandlerLibraryInternals(
    private val mode: Int,
    private val callback: Function1<Any?, Unit>?,
) : OnSuccessListener<Any?> {
    /**
     * Every mode not listed falls to the last HiddenActivity handler, so an unexpected mode is
     * still routed there.
     */
    public override fun onSuccess(result: Any?) {
        when (this.mode) {
            4 -> CredentialProviderCreateRestoreCredentialController.`$r8$lambda$PWpXC_WFflJN10L7fjRfjhOx76g`(
                this.callback,
                result
            )

            5 -> CredentialProviderGetDigitalCredentialController.`$r8$lambda$_IbKyRaIxxXTX1LNwia_hBSJsqc`(
                this.callback,
                result
            )

            6 -> CredentialProviderGetRestoreCredentialController.`$r8$lambda$mTHDsjfGVNXe6TNGFFFHHPUMjGE`(
                this.callback,
                result
            )

            7 -> CredentialProviderPlayServicesImpl.`$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg`(this.callback, result)
            8 -> CredentialProviderPlayServicesImpl.`$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8`(this.callback, result)
            17 -> HiddenActivity.`$r8$lambda$bAsCQGcUULbIQqCqmx80zDQYFhE`(this.callback, result)
            18 -> HiddenActivity.`$r8$lambda$8029HvfIkyuQLdhX5BYT4HccZOc`(this.callback, result)
            19 -> HiddenActivity.`$r8$lambda$XnByCOhdw6M3NUVrPdK9IYFdcaQ`(this.callback, result)
            else -> HiddenActivity.`$r8$lambda$xk6z1pBgwfylIivjcQlijI8e3RM`(this.callback, result)
        }
    }
}
