/*
 * Entry point a view calls to have a price map checked.
 */
package com.weldelin.dabang.number

import android.widget.EditText
import java.util.HashMap

interface NumberPresenter {

    fun checkPrice(priceArgs: HashMap<String, String>, locationPrice: EditText)

}
