package com.dormelor.pay.viewModels

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.BaseResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** Instant booking's activation: a reply whose body reports a failure shows the server's message. */
@RunWith(RobolectricTestRunner::class)
class FormInstantBookingViewModelTest {

    // Each test starts the app anew in this JVM, and Koin's context is global.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun failedActivationShowsTheServerMessage() {
        val viewModel = FormInstantBookingViewModel()
        val body = """{"status": false, "meta": {"message": "Kos belum aktif"}}"""
        viewModel.handleRegisterResponse(ApiResponse.success(Response(URL("http://localhost/")) to Result.success(BaseResponse(body)), body))
        assertEquals("Kos belum aktif", viewModel.message.value)
    }
}
