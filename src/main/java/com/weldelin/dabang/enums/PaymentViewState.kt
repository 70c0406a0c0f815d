/*
 * The three states a payment view can be in: loading, error or success.
 */
package com.weldelin.dabang.enums

enum class PaymentViewState{
    LOADING,
    ERROR,
    SUCCESS
}
