package com.sendbird.android.internal.sb

/**
 * Sendbird SDK Info
 *
 * Represents SDK metadata: the product, its platform and its version.
 *
 * @property product The product or module using the SDK (e.g., [SendbirdProduct.AUTH]).
 * @property platform The platform the SDK is running on (e.g., [SendbirdPlatform.ANDROID]).
 * @property version The version of the SDK in semantic versioning format (e.g., `3.42.0`, `3.42.0-beta.1`).
 *
 */
internal data class SendbirdSdkInfo(
    val product: SendbirdProduct,
    val platform: SendbirdPlatform = SendbirdPlatform.ANDROID,
    val version: String,
) {

    override fun toString(): String {
        // Produces "product/platform/version", e.g. "chat/android/3.42.0".
        return "${product.value}/${platform.value}/$version"
    }

    fun isValidSdkVersion(): Boolean {
        // Semantic versioning pattern
        val semVerRegex = """^(0|[1-9]\d*)\.(0|[1-9]\d*)\.(0|[1-9]\d*)(?:-((?:0|[1-9]\d*|\d*[a-zA-Z-][0-9a-zA-Z-]*)(?:\.(?:0|[1-9]\d*|\d*[a-zA-Z-][0-9a-zA-Z-]*))*))?(?:\+([0-9a-zA-Z-]+(?:\.[0-9a-zA-Z-]+)*))?${'$'}""".toRegex()

        // Leading zeros are rejected, so "3.042.0" fails while "3.42.0-beta.1+build.5" passes.
        return semVerRegex.matches(version)
    }
}
