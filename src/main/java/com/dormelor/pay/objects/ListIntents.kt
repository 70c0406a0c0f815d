/*
 * Intent action strings for opening screens by action instead of by class; Android resolves each
 * one against declared intent filters, so a value must match its filter exactly.
 */
package com.dormelor.pay.objects

object ListIntents {

  const val INTENT_GOLD_PLUS_REGISTRATION_STEP = "android.intent.action.GoldPlusRegistrationStepActivity"

  const val INTENT_OWNER_LOGIN = "android.intent.action.LoginOwnerActivity"

  const val INTENT_OWNER_VERIFICATION_IDENTITY = "android.intent.action.OwnerVerificationIdentityActivity"

  const val INTENT_FORM_KOS = "android.intent.action.DuplicateKosListActivity"

  const val INTENT_OWNER_DASHBOARD = "android.intent.action.DashboardOwnerActivity"
}
