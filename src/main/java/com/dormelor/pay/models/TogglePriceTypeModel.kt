/*
 * Holds a price type's active flag as an Int: 1 means active and 0 means inactive.
 */
package com.dormelor.pay.models

data class TogglePriceTypeModel (

    var active :Int

    ){
    companion object {

    const val KEY_ACTIVE = 1
    const val KEY_INACTIVE = 0
    }

}
