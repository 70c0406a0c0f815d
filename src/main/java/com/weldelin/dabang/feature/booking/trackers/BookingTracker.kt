/*
 * Turns a booking tracking model into a flat string-keyed map of event properties, and holds the
 * string constants used as property keys, event names and section labels. The map always gets the
 * interface entry with the mobile-android value, then one putIfNotNull call per model field, each
 * paired with a key constant declared in this object. The key strings themselves end up in the
 * map, so they set the property names that any reader of the map sees. The object holds no mutable
 * state, and toTrackerParams builds a fresh map on each call, so calls need no particular order.
 */
package com.weldelin.dabang.feature.booking.trackers

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.utils.dataTypes.putIfNotNull
import com.weldelin.dabang.feature.booking.models.BookingTrackerModel

/**
 * A Kotlin object is a single instance, and every member here is either a compile-time constant or
 * a pure function of its argument, so it can be used from any thread without setup.
 */
object BookingTracker {

    // track name
    @VisibleForTesting
    const val VALUE_MOBILE_ANDROID = "mobile-android"
    /**
     * This is a public constant without the VisibleForTesting marker, so code elsewhere can read
     * it as a value; toTrackerParams does not write it.
     */
    const val VALUE_KOS_TYPE = "kost"
    /**
     * VisibleForTesting does not change Kotlin visibility: these constants stay public, and the
     * annotation only tells lint that use outside tests is not intended. Tests can then assert on
     * map keys by constant instead of repeating the raw strings. Changing a value renames the key
     * in every map that toTrackerParams produces.
     */
    @VisibleForTesting
    const val KEY_INTERFACE = "interface"
    @VisibleForTesting
    const val KEY_OWNER_NAME = "owner_name"
    @VisibleForTesting
    const val KEY_USER_ID = "user_id"
    @VisibleForTesting
    const val KEY_USER_NAME = "user_name"
    @VisibleForTesting
    const val KEY_TENANT_PHONE = "tenant_phone_number"
    @VisibleForTesting
    const val KEY_TENANT_EMAIL = "user_email"
    @VisibleForTesting
    const val KEY_PROPERTY_ID = "property_id"
    @VisibleForTesting
    const val KEY_PROPERTY_CITY = "property_city"
    @VisibleForTesting
    const val KEY_PROPERTY_SUB_DISTRICT = "property_subdistrict"
    @VisibleForTesting
    const val KEY_PROPERTY_UPDATED_AT = "property_updated_at"
    @VisibleForTesting
    const val KEY_PROPERTY_MONTHLY_PRICE = "property_monthly_price"
    @VisibleForTesting
    const val KEY_PROPERTY_NAME = "property_name"
    @VisibleForTesting
    const val KEY_PROPERTY_AREA = "property_area"
    @VisibleForTesting
    const val KEY_IS_MAMI_ROOMS = "is_mamirooms"
    @VisibleForTesting
    const val KEY_GOLD_PLUS_STATUS = "goldplus_status"
    @VisibleForTesting
    const val KEY_PROPERTY_TYPE = "property_type"
    @VisibleForTesting
    const val KEY_BOOKING_CHECK_IN = "booking_checkin_time"
    @VisibleForTesting
    const val KEY_BOOKING_START_TIME = "booking_start_time"
    @VisibleForTesting
    const val KEY_BOOKING_PERIOD = "booking_periode"
    @VisibleForTesting
    const val KEY_PROPERTY_RENT_TYPE = "property_rent_type"
    @VisibleForTesting
    const val KEY_TENANT_WORK_PLACE = "tenant_work_place"
    @VisibleForTesting
    const val KEY_TENANT_NAME = "tenant_name"
    @VisibleForTesting
    const val KEY_TOTAL_RENTER = "total_renter"
    @VisibleForTesting
    const val KEY_TENANT_BIRTHDAY = "tenant_birthday"
    @VisibleForTesting
    const val KEY_TENANT_MARITAL_STATUS = "tenant_marital_status"
    @VisibleForTesting
    const val KEY_TENANT_CITY = "tenant_city"
    @VisibleForTesting
    const val KEY_IS_VERIFY_PHONE_NUMBER = "is_verify_phone_number"
    @VisibleForTesting
    const val KEY_IS_VERIFY_EMAIL = "is_verify_email"
    @VisibleForTesting
    const val KEY_IS_VERIFY_IDENTITY_CARD = "is_verify_identity_card"
    @VisibleForTesting
    const val KEY_REQUEST_DATE = "request_date"
    @VisibleForTesting
    const val KEY_OWNER_ID = "owner_id"
    @VisibleForTesting
    const val KEY_LEVEL_NAME = "level_name"

    /**
     * Keys from here to the end of this block pair with the model's booking-form choices, upload
     * flags, upload durations and the changed flags for rent price and pay method. Their Kotlin
     * names and string values do not always match word for word, so read the string value, not the
     * constant name, to know the emitted key.
     */
    @VisibleForTesting
    const val KEY_IS_PASUTRI = "is_pasutri"
    @VisibleForTesting
    const val KEY_IS_BAWA_ANAK = "is_bawa_anak"
    @VisibleForTesting
    const val KEY_IS_DURASI_NGEKOS_CHANGED = "is_durasi_ngekos_changed"
    @VisibleForTesting
    const val KEY_IS_UPLOAD_FOTO_KTP = "is_upload_foto_KTP"
    @VisibleForTesting
    const val KEY_IS_UPLOAD_FOTO_KARTU_KELUARGA = "is_upload_foto_kartu_keluarga"
    @VisibleForTesting
    const val KEY_IS_UPLOAD_FOTO_BUKU_NIKAH = "is_upload_foto_buku_nikah"
    @VisibleForTesting
    const val KEY_UPLOAD_KTP_DURATION = "upload_KTP_duration"
    @VisibleForTesting
    const val KEY_IS_UPLOAD_KARTU_KELUARGA_DURATION = "upload_kartu_keluarga_duration"
    @VisibleForTesting
    const val KEY_IS_UPLOAD_BUKU_NIKAH_DURATION = "upload_buku_nikah_duration"
    @VisibleForTesting
    const val KEY_ADDITIONAL_NOTES = "additional_notes"
    @VisibleForTesting
    const val KEY_UNIVERSITY_NAME = "university_name"
    @VisibleForTesting
    const val KEY_COMPANY_NAME = "company_name"
    @VisibleForTesting
    const val KEY_TENANT_GENDER = "tenant_gender"
    @VisibleForTesting
    const val KEY_TENANT_JOB = "tenant_job"
    @VisibleForTesting
    const val KEY_OTHER_JOB_NAME = "other_job_name"
    @VisibleForTesting
    const val KEY_ADD_BARANG_FASILITAS = "add_barang_fasilitas"
    /**
     * The values of this key and the three after it differ from their constant names. For example,
     * KEY_RENT_PRICE_TYPE emits "biaya_sewa_type", so a search for "rent_price" in the output map
     * finds nothing.
     */
    @VisibleForTesting
    const val KEY_IS_RENT_PRICE_CHANGED = "is_biaya_sewa_changed"
    @VisibleForTesting
    const val KEY_RENT_PRICE_TYPE = "biaya_sewa_type"
    @VisibleForTesting
    const val KEY_IS_PAY_METHOD_TYPE_CHANGED = "is_pembayaran_pertama_changed"
    @VisibleForTesting
    const val KEY_PAY_METHOD_TYPE = "metode_pembayaran_pertama_type"

    // Voucher
    @VisibleForTesting
    const val KEY_VOUCHER_ERROR_CODE = "voucher_error_code"
    /**
     * The voucher id, code and error code are three separate entries, each written through
     * putIfNotNull from its own model field, so any mix of them can reach the map.
     */
    @VisibleForTesting
    const val KEY_VOUCHER_CODE = "voucher_code"
    @VisibleForTesting
    const val KEY_VOUCHER_ID = "voucher_id"

    /**
     * These four keys carry which section was last touched, the FAQ type, a duration and where the
     * user was redirected from. They are the last four entries that toTrackerParams writes.
     */
    @VisibleForTesting
    const val KEY_LAST_SECTION = "last_section"
    @VisibleForTesting
    const val KEY_FAQ_TYPE = "FAQ_type"
    @VisibleForTesting
    const val KEY_DURATION = "duration"
    @VisibleForTesting
    const val KEY_REDIRECTION_SOURCE = "redirection_source"

    // track event names
    const val TRACK_BOOKING_VISITED = "[User] Booking Form Visited"
    /**
     * Event names are public constants without VisibleForTesting, meant to be passed along with
     * the map from toTrackerParams. The map itself never contains the event name.
     */
    const val TRACK_BOOKING_CANCEL = "[User] Booking - Cancel process request"
    const val TRACK_BOOKING_SUMMARY = "[User] Booking Summary Viewed"
    const val TRACK_BOOKING_SUBMITTED = "[User] Booking Submitted"
    const val TRACK_SAVE_TENANT_INFO_CLICKED = "[User] Booking Form - Simpan Informasi Penyewa Clicked"
    const val TRACK_SAVE_CHECK_IN_DATE_CLICKED = "[User] Booking Form - Simpan Tanggal ngekos Clicked"
    const val TRACK_SAVE_RENT_PRICE_CLICKED = "[User] Booking Form - Simpan Biaya Sewa Kost Clicked"
    const val TRACK_SAVE_PAY_METHOD_CLICKED = "[User] Booking Form - Simpan Metode Pembayaran Clicked"
    const val TRACK_PAKAI_VOUCHER_CLICKED = "[User] Booking Form - Pakai Voucher Clicked"
    const val TRACK_INPUT_VOUCHER_CLICKED = "[User] Booking Form - Masukkan Voucher Clicked"
    const val TRACK_FAQ_CLICKED = "[User] Booking Form - FAQ Clicked"
    const val TRACK_VOUCHER_REMOVED = "[User] Booking Form - Hapus Voucher Clicked"

    // Last Section
    const val TENANT_INFORMATION = "Informasi Penyewa"
    /**
     * These are human-readable section labels stored as values, not map keys. toTrackerParams
     * never writes them; it copies whatever string the model's lastSection already holds.
     */
    const val RENTAL_START_DATE = "Tanggal mulai ngekos"
    const val RENTAL_DURATION = "Durasi ngekos"
    const val RENTAL_COST = "Biaya Sewa Kost"
    const val FIRST_PAYMENT_METHOD = "Metode Pembayaran Pertama"
    const val VOUCHER = "Voucher"
    const val PREVIEW = "Preview"
    const val TOTAL_TENANTS = "Jumlah Penyewa"
    const val ADDITIONAL_NOTES = "Catatan Tambahan"
    const val ENTRY_REQUIREMENTS_DOCUMENTS = "Dokumen persyaratan masuk kost"

    /**
     * fungsi untuk mengubah model booking tracker menjadi hashmap
     */
    fun toTrackerParams(bookingTracker: BookingTrackerModel): HashMap<String, Any> = hashMapOf<String, Any>().apply {
        // This entry goes through plain put, not putIfNotNull, so it is present in every returned
        // map whatever the model holds. The map's value type is Any, not Any?, so a null cannot be
        // stored with put directly. Nullable model fields therefore go through putIfNotNull.
        put(KEY_INTERFACE, VALUE_MOBILE_ANDROID)
        // Each of the following calls maps one model field to one key. Because the map is a
        // HashMap, the order of these calls has no effect on the iteration order of the result. A
        // later put with the same key would replace an earlier one, but the key strings written
        // here are all distinct.
        putIfNotNull(KEY_USER_ID, bookingTracker.userId)
        putIfNotNull(KEY_USER_NAME, bookingTracker.userName)
        putIfNotNull(KEY_TENANT_PHONE, bookingTracker.tenantPhoneNumber)
        putIfNotNull(KEY_TENANT_EMAIL, bookingTracker.userEmail)
        putIfNotNull(KEY_PROPERTY_ID, bookingTracker.propertyId)
        putIfNotNull(KEY_PROPERTY_CITY, bookingTracker.propertyCity)
        putIfNotNull(KEY_PROPERTY_SUB_DISTRICT, bookingTracker.propertySubDistrict)
        putIfNotNull(KEY_PROPERTY_UPDATED_AT, bookingTracker.propertyUpdatedAt)
        putIfNotNull(KEY_PROPERTY_MONTHLY_PRICE, bookingTracker.propertyMonthlyPrice)
        putIfNotNull(KEY_PROPERTY_NAME, bookingTracker.propertyName)
        putIfNotNull(KEY_PROPERTY_AREA, bookingTracker.propertyArea)
        putIfNotNull(KEY_IS_MAMI_ROOMS, bookingTracker.isMamiRooms)
        putIfNotNull(KEY_GOLD_PLUS_STATUS, bookingTracker.goldPlusStatus)
        putIfNotNull(KEY_PROPERTY_TYPE, bookingTracker.propertyType)
        putIfNotNull(KEY_BOOKING_CHECK_IN, bookingTracker.bookingCheckIn)
        putIfNotNull(KEY_BOOKING_START_TIME, bookingTracker.bookingStartTime)
        putIfNotNull(KEY_BOOKING_PERIOD, bookingTracker.bookingPeriod)
        putIfNotNull(KEY_PROPERTY_RENT_TYPE, bookingTracker.propertyRentType)
        putIfNotNull(KEY_TENANT_WORK_PLACE, bookingTracker.tenantWorkPlace)
        putIfNotNull(KEY_TENANT_NAME, bookingTracker.tenantName)
        putIfNotNull(KEY_TOTAL_RENTER, bookingTracker.totalRenter)
        putIfNotNull(KEY_TENANT_BIRTHDAY, bookingTracker.tenantBirthday)
        putIfNotNull(KEY_TENANT_MARITAL_STATUS, bookingTracker.tenantMaritalStatus)
        putIfNotNull(KEY_TENANT_CITY, bookingTracker.tenantCity)
        putIfNotNull(KEY_IS_VERIFY_PHONE_NUMBER, bookingTracker.isVerifyPhone)
        putIfNotNull(KEY_IS_VERIFY_EMAIL, bookingTracker.isVerifyEmail)
        putIfNotNull(KEY_IS_VERIFY_IDENTITY_CARD, bookingTracker.isVerifyIdentifier)
        putIfNotNull(KEY_REQUEST_DATE, bookingTracker.requestDate)
        putIfNotNull(KEY_OWNER_ID, bookingTracker.ownerId)
        putIfNotNull(KEY_OWNER_NAME, bookingTracker.ownerName)
        putIfNotNull(KEY_LEVEL_NAME, bookingTracker.levelName)

        // This key is written as a literal string with no matching constant above, so tests cannot
        // refer to it by name. Renaming it means editing this line.
        putIfNotNull("is_promo_ngebut", bookingTracker.isFlashSale)

        // The field names differ from their keys here. For example, isMarried feeds KEY_IS_PASUTRI
        // and isUploadKK feeds KEY_IS_UPLOAD_FOTO_KARTU_KELUARGA, so adding a field needs both a
        // new constant and a new call in this block.
        putIfNotNull(KEY_IS_PASUTRI, bookingTracker.isMarried)
        putIfNotNull(KEY_IS_BAWA_ANAK, bookingTracker.isBringChild)
        putIfNotNull(KEY_IS_UPLOAD_FOTO_KTP, bookingTracker.isUploadKTP)
        putIfNotNull(KEY_IS_UPLOAD_FOTO_KARTU_KELUARGA, bookingTracker.isUploadKK)
        putIfNotNull(KEY_IS_UPLOAD_FOTO_BUKU_NIKAH, bookingTracker.isUploadMarriageDoc)
        putIfNotNull(KEY_UPLOAD_KTP_DURATION, bookingTracker.uploadKTPDuration)
        putIfNotNull(KEY_IS_UPLOAD_KARTU_KELUARGA_DURATION, bookingTracker.uploadKKDuration)
        putIfNotNull(KEY_IS_UPLOAD_BUKU_NIKAH_DURATION, bookingTracker.uploadMarriageDocDuration)
        putIfNotNull(KEY_ADD_BARANG_FASILITAS, bookingTracker.addFeeFacility)
        putIfNotNull(KEY_ADDITIONAL_NOTES, bookingTracker.additionalNotes)
        putIfNotNull(KEY_IS_DURASI_NGEKOS_CHANGED, bookingTracker.isRentDurationChanged)

        putIfNotNull(KEY_TENANT_GENDER, bookingTracker.tenantGender)
        putIfNotNull(KEY_TENANT_JOB, bookingTracker.tenantJob)
        putIfNotNull(KEY_UNIVERSITY_NAME, bookingTracker.universityName)
        putIfNotNull(KEY_COMPANY_NAME, bookingTracker.companyName)
        putIfNotNull(KEY_OTHER_JOB_NAME, bookingTracker.otherJobName)
        putIfNotNull(KEY_RENT_PRICE_TYPE, bookingTracker.rentPriceType)
        putIfNotNull(KEY_IS_RENT_PRICE_CHANGED, bookingTracker.isRentPriceChanged)
        putIfNotNull(KEY_PAY_METHOD_TYPE, bookingTracker.payMethodType)
        putIfNotNull(KEY_IS_PAY_METHOD_TYPE_CHANGED, bookingTracker.isPayMethodChanged)

        // The voucher and navigation entries below are written last, but since the keys are
        // distinct, their position does not affect the result.
        putIfNotNull(KEY_VOUCHER_ID, bookingTracker.voucherId)
        putIfNotNull(KEY_VOUCHER_CODE, bookingTracker.voucherCode)
        putIfNotNull(KEY_VOUCHER_ERROR_CODE, bookingTracker.voucherErrorCode)
        putIfNotNull(KEY_REDIRECTION_SOURCE, bookingTracker.redirectionSource)
        putIfNotNull(KEY_DURATION, bookingTracker.duration)
        putIfNotNull(KEY_LAST_SECTION, bookingTracker.lastSection)
        // When the model leaves a field out, the result of that field's call depends only on
        // putIfNotNull. The interface entry at the top is the one entry that does not go through
        // that helper.
        putIfNotNull(KEY_FAQ_TYPE, bookingTracker.faqType)
    }
}
