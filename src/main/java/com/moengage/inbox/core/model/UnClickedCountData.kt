/*
 * Carries an unclicked count as a Long, alongside the account metadata held by BaseData; toString
 * prints both values.
 */
package com.moengage.inbox.core.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

/**
 * Required in constructor:
 * - count
 */
class UnClickedCountData(accountMeta: AccountMeta, val count: Long) :
    BaseData(accountMeta) {
    override fun toString(): String {
        return "UnClickedCountData(accountMeta=$accountMeta, count=$count)"
    }


}
