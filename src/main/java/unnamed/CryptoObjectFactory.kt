/*
 * Wraps a cipher, signature or MAC in a biometric prompt crypto object, with the constructor
 * chosen by overload so callers need no type checks.
 */
package unnamed

import android.hardware.biometrics.BiometricPrompt
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.Mac

public object CryptoObjectFactory {
  public fun create(cipher: Cipher): BiometricPrompt.CryptoObject {
    return BiometricPrompt.CryptoObject(cipher)
  }

  public fun create(signature: Signature): BiometricPrompt.CryptoObject {
    return BiometricPrompt.CryptoObject(signature)
  }

  public fun create(mac: Mac): BiometricPrompt.CryptoObject {
    return BiometricPrompt.CryptoObject(mac)
  }
}
