/*
 * Holds the text, button label and link for a security disclaimer as nullable strings that default
 * to null.
 */
package com.weldelin.dabang.models

data class IdentitySecurityDisclaimerModel(
    val title: String? = null,
    val buttonLabel: String? = null,
    val url: String? = null,
    val description: String? = null,
) {
    /**
     * description is left out of this string, but the generated equals and hashCode still compare
     * it.
     */
    override fun toString(): String {
        return "IdentitySecurityDisclaimerModel(title=$title, buttonLabel=$buttonLabel, url=$url)"
    }
}
