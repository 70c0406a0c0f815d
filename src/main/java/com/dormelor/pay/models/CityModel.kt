/*
 * Pairs a city code and name; it is not a data class, so equality is by reference.
 */
package com.dormelor.pay.models

class CityModel(val cityCode: String, val cityName: String)
