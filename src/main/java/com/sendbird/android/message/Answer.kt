/*
 * Holds one form answer, which pairs a form field key with its string value.
 */
package com.sendbird.android.message

data class Answer(val formFieldKey: String, val value: String)
