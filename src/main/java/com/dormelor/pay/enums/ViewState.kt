/*
 * Three screen states, loading, error and success, with no attached data.
 */
package com.dormelor.pay.enums

enum class ViewState{
    LOADING,
    ERROR,
    SUCCESS
}
