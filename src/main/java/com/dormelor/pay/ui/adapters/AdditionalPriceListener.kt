/*
 * Callbacks for changes to a list of prices by position: name, amount, checked value, removal and
 * deletion with an id.
 */
package com.dormelor.pay.ui.adapters

interface AdditionalPriceListener{
    fun onUpdateName(position: Int, name: String)
    fun onUpdateAmount(position: Int, amount: Int)
    fun onChecked(position: Int, value: String)
    fun onRemovePrice(position: Int)
    fun onDeleteAPI(position: Int, id: Int)
}
