/*
 * Returns the operation handle of a BiometricPrompt crypto object.
 */
package unnamed

import android.hardware.biometrics.BiometricPrompt

object BiometricOperationHandles {
    fun getOperationHandle(crypto: BiometricPrompt.CryptoObject): Long {
        return crypto.getOperationHandle()
    }
}
