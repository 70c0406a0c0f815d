/*
 * Carries an updated AuthUser together with a raw JsonObject, so consumers get both forms.
 */
package com.sendbird.android.auth.network.commands.internal

import com.google.gson.JsonObject
import com.sendbird.android.auth.network.commands.InternalCommand
import com.sendbird.android.auth.user.AuthUser

internal class CurrentUserUpdateCommand(
    val updatedCurrentUser: AuthUser,
    val obj: JsonObject
) : InternalCommand
