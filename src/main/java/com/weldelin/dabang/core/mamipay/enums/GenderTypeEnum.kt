/*
 * Pairs each gender option's numeric id with its display text.
 */
package com.weldelin.dabang.core.mamipay.enums

enum class GenderTypeEnum(val id: Int, val value: String) {
  MIX(0, "Campur"),
  MALE(1, "Putra"),
  FEMALE(2, "Putri")
}
