/*
 * Reports to a credential callback that credential retrieval is unsupported: each invocation
 * creates a new exception and passes it to onError, never to onResult.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnsupportedException

public class CredentialUnsupportedAction(
    private val callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
): () -> Unit {

    override fun invoke() {
        val e = GetCredentialUnsupportedException("Your device doesn't support credential manager")
        callback.onError(e)
    }
}
