/*
 * Response holding a CategoriesEntity, built on StatusRegisterOwnerResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.CategoriesEntity

data class CategoriesResponse(
    var categories: CategoriesEntity
) : StatusRegisterOwnerResponse()
