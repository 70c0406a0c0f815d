/*
 * Pairs a question string with a value whose name is the escaped keyword `for`.
 */
package com.weldelin.dabang.entities

data class QuestionEntity(
    val string: String? = null,
    val `for`: String? = null
)
