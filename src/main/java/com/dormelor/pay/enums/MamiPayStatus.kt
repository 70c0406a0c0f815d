package com.dormelor.pay.enums

/**
 * The register status value is "dormelor_register", not the constant name in lowercase.
 */
enum class MamiPayStatus(val value: String) {
    DORMELOR_REGISTERED("dormelor_register"), APPROVED("approved")
}
