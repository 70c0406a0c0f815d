package com.weldelin.dabang.lib.core.library.dev

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * An annotation to indicate that the annotation class should not be considered as part of generated
 * code that needs Unit test.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreGeneratedCoverage
