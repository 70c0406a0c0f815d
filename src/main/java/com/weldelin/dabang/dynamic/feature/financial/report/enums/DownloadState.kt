/*
 * Four states of a download: loading, error, empty or success.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.enums

enum class DownloadState {
    LOADING,
    ERROR,
    EMPTY,
    SUCCESS
}
