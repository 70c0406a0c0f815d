/*
 * Checks the string extensions that validate account-form input, under Robolectric with a plain
 * Application so that the validators can load their messages through a real Context. Each
 * assertion compares a validator's result with the message it should return, where null means the
 * input passes. The tests share nothing but the context, so they can run in any order.
 */
package com.dormelor.pay.helpers

import android.content.Context
import android.app.Application
import com.dormelor.pay.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Input rules of the account forms (sign-up, profile), with their messages from the app's resources. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringExtensionTest {

    /**
     * Robolectric's application context resolves the app's own string resources, so each expected
     * message is read the same way the validator reads it.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun phoneNumberRules() {
        assertNull("0812345678".getPhoneNumberValidation(context))
        // The dash makes the input non-numeric, and the digit message wins even though seven
        // digits would also fail the length rule.
        assertEquals(context.getString(R.string.msg_phone_number_only_use_number), "0812-345".getPhoneNumberValidation(context))
        // Ten digits is an accepted length, so only the prefix rule can reject this number.
        assertEquals(context.getString(R.string.msg_phone_number_should_valid_prefix), "0712345678".getPhoneNumberValidation(context))
        // Seven digits is one below the eight-character floor.
        assertEquals(context.getString(R.string.msg_phone_number_less_than_eigth_characters), "0812345".getPhoneNumberValidation(context))
        // Fifteen digits is one above the fourteen-character ceiling.
        assertEquals(context.getString(R.string.msg_phone_number_over_fourteen_characters), "081234567890123".getPhoneNumberValidation(context))
        assertTrue("08123456789".isIndonesianMobilePhoneNumber())
        // The +62 country code is turned back into a leading 0, and the rest of the digits are
        // kept.
        assertEquals("08123456789", "+628123456789".formatIDNPhoneNumber())
    }

    @Test
    fun passwordLengthBoundsAreInclusive() {
        // Seven characters is one short of 8, and the result is compared with literal text rather
        // than a resource.
        assertEquals("Password minimal 8 karakter", "abc1234".getPasswordValidation(context))
        // Both 8 and 25 characters pass, and only 26 gets the over-limit message with 25 filled
        // in, so both bounds are inclusive.
        assertNull("a".repeat(8).getPasswordValidation(context))
        assertNull("a".repeat(25).getPasswordValidation(context))
        assertEquals(context.getString(R.string.msg_password_over_characters_format, 25), "a".repeat(26).getPasswordValidation(context))
    }

    @Test
    fun emailAndNameRules() {
        assertNull("tenant@example.com".getEmailValidation(context))
        assertEquals(context.getString(R.string.msg_email_should_use_valid_format), "tenant@".getEmailValidation(context))
        // A name that is only a space counts as missing, not as invalid.
        assertEquals(context.getString(R.string.msg_should_input_full_name), " ".getNameValidation(context))
        assertFalse("Budi 2".isAlphaOnly())
    }

    @Test
    fun emailMaskHidesTheNameButItsLastCharacters() {
        // The local part "tenant" keeps only its last three characters "ant"; the three before
        // them become asterisks, and the domain is kept.
        assertEquals("***ant@example.com", "tenant@example.com".maskingEmailAddress())
    }
}
