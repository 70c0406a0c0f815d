package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Tenant information of one kos, opened from the property list's "see tenants" button. Written
 * from its only caller (ListPropertyActivity), which passes the kos title.
 * The sources hold no layout, binding or extracted piece for it: it shows the title only.
 */
class TenantInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_ROOM_TITLE).orEmpty()
    }

    companion object {
        const val EXTRA_ROOM_TITLE = "room_title"

        fun newIntent(context: Context, roomTitle: String?): Intent =
            Intent(context, TenantInfoActivity::class.java).apply {
                putExtra(EXTRA_ROOM_TITLE, roomTitle)
            }
    }
}
