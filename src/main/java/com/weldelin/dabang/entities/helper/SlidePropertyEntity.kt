/*
 * Bundles an integer key with optional target and background views, defaulting to zero/null.
 */
package com.weldelin.dabang.entities.helper

import android.view.View

data class SlidePropertyEntity(val keyContact: Int = 0,
                               val targetView: View? = null,
                               val backgroundView: View? = null)
