/*
 * Names the states a financial report download can be in.
 */
package com.weldelin.dabang.feature.financialreport.enums

enum class DownloadState{
    LOADING,
    ERROR,
    EMPTY,
    SUCCESS
}
