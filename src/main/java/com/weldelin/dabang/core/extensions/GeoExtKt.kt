/*
 * Rounds coordinate lists to six decimal places, and a null list stays null.
 */
package com.weldelin.dabang.core.extensions

import java.util.ArrayList

fun ArrayList<List<Double>>?.roundAllLatLng(): ArrayList<List<Double>>? {
  return this?.map { list ->
    list.map { it.roundToLatLng() }
  }?.let {
    ArrayList(it)
  }
}

fun Double.roundToLatLng(): Double {
  return this.roundToDigits(6.0)
}
