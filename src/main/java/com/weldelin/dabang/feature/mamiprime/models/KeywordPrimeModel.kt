package com.weldelin.dabang.feature.mamiprime.models

/**
 * A keyword of a prime package, the same keyword the keyword list gives.
 */
typealias KeywordPrimeModel = KeywordModel
