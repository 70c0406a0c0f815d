/*
 * Wraps a nullable list of answer items and turns the whole wrapper into a JSON string through
 * GSONManager.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

data class SurveyGPModel(

	val answers: ArrayList<AnswersItemGPModel>? = null
){
	fun asPostParams(): String {
		return GSONManager.toJson(this)
	}
}
