/*
 * Pairs each status constant with a lowercase key string; the three recurring waiting states
 * differ only by their gp1 to gp3 suffix.
 */
package com.weldelin.dabang.core.dabang.enums

enum class GoldPlusStatusEnum(val key: String){
    REGISTER("register"),
    REVIEW("review"),
    WAITING("waiting"),
    WAITING_RECURRING_GP1("waiting_recurring_gp1"),
    WAITING_RECURRING_GP2("waiting_recurring_gp2"),
    WAITING_RECURRING_GP3("waiting_recurring_gp3"),
    WAITING_MULTIPLE("waiting_multiple"),
    GOLD_PLUS_1("gp1"),
    GOLD_PLUS_2("gp2"),
}
