/*
 * Handles contracts and owner contract submissions: details, payment schedules, termination,
 * deletion, reminders, and accepting or rejecting submissions. Each method writes path, and params
 * when a body is sent, before execute reports the result to the given LiveData. Methods under
 * owner/contract-submission and owner/tenant first set basePath to getDabangServer(). The contract
 * and payment-reminder methods do not touch basePath.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

import io.reactivex.disposables.Disposable

class ContractSubmissionDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method, SubDomainServer.MAMIPAY_DOMAIN) {

	fun acceptContractSubmission(postParams: String, registrationId: String, liveData: MutableLiveData<ApiResponse>): Disposable {
		this.basePath = getDabangServer()
		this.path = "owner/contract-submission/confirm/$registrationId"
		this.params = postParams
		return execute(liveData)
	}

	fun deleteContract(contractIds: String, liveData: MutableLiveData<ApiResponse>): Disposable {
		this.path = "contract/delete/$contractIds"
		return execute(liveData)
	}

	fun detailContract(contractIds: String, liveData: MutableLiveData<ApiResponse>): Disposable {
		this.path = "contract/$contractIds"
		return execute(liveData)
	}

	fun getContractStatus(
		liveData: MutableLiveData<ApiResponse>,
		contractId: String,
	): Disposable {
		// The terminate status, terminate detail and reject-terminate requests take their id as
		// the second argument, after the LiveData.
		this.path = "contract/terminate-status/$contractId"
		return execute(liveData)
	}

	fun getContractSubmissionDetail(registrationId: String, liveData: MutableLiveData<ApiResponse>): Disposable {
		this.basePath = getDabangServer()
		this.path = "owner/contract-submission/$registrationId"
		return execute(liveData)
	}

	fun getContractSubmissionList(designerId: Int, page: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
		this.basePath = getDabangServer()
		// The query is written into the path by hand; with the limit of 10, designerId 5 and page
		// 2 give owner/contract-submission?designer_id=5&page=2&limit=10.
		this.path = "owner/contract-submission?designer_id=${designerId}&page=$page&limit=${Companion.KEY_CONTRACT_SUBMISSION_LIST_LIMIT}"
		return execute(liveData)
	}

	fun getOwnerTenantContract(liveData: MutableLiveData<ApiResponse>): Disposable {
		this.basePath = getDabangServer()
		this.path = "owner/tenant/dashboard"
		return execute(liveData)
	}

	fun getTerminateContract(
		liveData: MutableLiveData<ApiResponse>,
		terminateId: String,
	): Disposable {
		this.path = "contract/terminate/$terminateId"
		return execute(liveData)
	}

	fun paymentContract(contractIds: String, year: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
		this.path = "contract/$contractIds/payment-schedules/$year"
		return execute(liveData)
	}

	/**
	 * Uses the same base and body handling as acceptContractSubmission; only the reject path
	 * differs.
	 */
	fun rejectContractSubmission(postParams: String, registrationId: String, liveData: MutableLiveData<ApiResponse>): Disposable {
		this.basePath = getDabangServer()
		this.path = "owner/contract-submission/reject/$registrationId"
		this.params = postParams
		return execute(liveData)
	}

	fun rejectTerminateContract(
		liveData: MutableLiveData<ApiResponse>,
		terminateId: String,
	): Disposable {
		this.path = "contract/reject-terminate/$terminateId"
		return execute(liveData)
	}

	/**
	 * Sends a reminder for one payment, keeping the constructor's verb and the current basePath.
	 */
	fun sendReminderUser(paymentId: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
		this.path = "payment-reminder/$paymentId"
		return execute(liveData)
	}

	companion object {
		/**
		 * Page size sent by getContractSubmissionList as its limit.
		 */
		const val KEY_CONTRACT_SUBMISSION_LIST_LIMIT = 10
	}
}
