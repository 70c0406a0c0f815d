/*
 * When invoked, fails the given credential manager callback with a
 * CreateCredentialUnsupportedException carrying a fixed message.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialUnsupportedException

class UnsupportedCredentialErrorLambda(private val callback: CredentialManagerCallback<*, in CreateCredentialUnsupportedException>) : () -> Unit {

    override fun invoke() {
        callback.onError(CreateCredentialUnsupportedException("Your device doesn't support credential manager"))
    }
}
