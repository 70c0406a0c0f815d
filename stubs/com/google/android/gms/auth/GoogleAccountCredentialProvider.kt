// Stand-in for the Google account sign-in of Google Play services on the device (a device part, which no registry
// serves; androidx Credential Manager reaches it through the provider that the manifest names under
// androidx.credentials.CREDENTIAL_PROVIDER_KEY). It signs in with the Google account that is on the device: a test (or
// whoever plays the device) puts one there with addAccount. A request for a Google ID token is answered with that
// account and an ID token made for it (its claims: the account's subject id, email and name, the client id and the
// nonce that the request asked for; the stand-in signs nothing). No account, no credential. Clearing the credential
// state leaves the account on the device.
package com.google.android.gms.auth

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import java.util.concurrent.Executor

class GoogleAccountCredentialProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {

    /** A Google account on the device: its subject id (the ID token's "sub"), email and name. */
    class Account(val subject: String, val email: String, val displayName: String)

    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        val account = accounts.firstOrNull()
        val option = request.credentialOptions.firstOrNull {
            it is GetSignInWithGoogleOption || it is GetGoogleIdOption
        }
        executor.execute {
            if (account == null || option == null) {
                callback.onError(NoCredentialException("No Google account on the device"))
                return@execute
            }
            val (clientId, nonce) = when (option) {
                is GetSignInWithGoogleOption -> option.serverClientId to option.nonce
                else -> (option as GetGoogleIdOption).serverClientId to option.nonce
            }
            val credential = GoogleIdTokenCredential.Builder()
                .setId(account.email)
                .setDisplayName(account.displayName)
                .setIdToken(idToken(account, clientId, nonce))
                .build()
            callback.onResult(GetCredentialResponse(credential))
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Google accounts only sign in")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>
    ) {
        executor.execute { callback.onResult(null) }
    }

    private fun idToken(account: Account, clientId: String, nonce: String?): String {
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject()
            .put("iss", "https://accounts.google.com")
            .put("aud", clientId)
            .put("sub", account.subject)
            .put("email", account.email)
            .put("email_verified", true)
            .put("name", account.displayName)
            .put("iat", now)
            .put("exp", now + 3600)
        if (nonce != null) claims.put("nonce", nonce)
        return part(JSONObject().put("alg", "none").put("typ", "JWT")) + "." + part(claims) + "."
    }

    private fun part(json: JSONObject): String =
        Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    companion object {
        private val accounts = mutableListOf<Account>()

        /** Puts a Google account on the device. */
        @JvmStatic
        fun addAccount(account: Account) {
            accounts.add(account)
        }

        /** Takes every Google account off the device. */
        @JvmStatic
        fun removeAccounts() {
            accounts.clear()
        }
    }
}
