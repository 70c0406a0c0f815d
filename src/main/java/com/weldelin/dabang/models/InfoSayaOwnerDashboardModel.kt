/*
 * Wraps a list of InfoSayaOwnerDashboardEntity items in one data-class value.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.entities.InfoSayaOwnerDashboardEntity

import java.util.ArrayList

data class InfoSayaOwnerDashboardModel(
    val infoSayaList: ArrayList<InfoSayaOwnerDashboardEntity>
)
