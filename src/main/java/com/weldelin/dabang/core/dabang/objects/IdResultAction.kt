/*
 * Holds one integer result key, 100, for an edit-profile result.
 */
package com.weldelin.dabang.core.dabang.objects

object IdResultAction {
    const val KEY_RESULT_EDIT_PROFILE = 100
}
