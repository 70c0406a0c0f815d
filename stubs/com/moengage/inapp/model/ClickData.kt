// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.inapp.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData
import com.moengage.inapp.model.actions.Action

class ClickData(accountMeta: AccountMeta, val action: Action) : BaseData(accountMeta)
