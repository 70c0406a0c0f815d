/*
 * Turns a company profile, with its coordinates, contact text, photo and logo image links, related
 * companies and job vacancies, into an Android Parcel and back. writeToParcel and createFromParcel
 * must handle the same fields in the same order. A nullable double, logo or list is preceded by an
 * int flag, 1 when present and 0 when null. Nested profiles are parcelled recursively by the same
 * two methods.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.template.entities.BaseEntity

data class CompanyProfileEntity(
	val id: Int = 0,
	val lat: Double? = 0.0,
	val long: Double? = 0.0,
	val name: String = "",
	val slug: String = "",
	val vacancy: String = "",
	val companySize: String? = null,
	val companyDresscode: String? = null,
	val companyAddress: String? = null,
	val companyWebsite: String? = null,
	val companyPhone: String? = null,
	val photo: LogoCompany,
	val logo: LogoCompany?,
	val industry: String? = null,
	val companyLanguage: String? = null,
	val companyFacilities: String? = null,
	val companySubsidy: String? = null,
	val companyTime: String? = null,
	val companyEmail: String? = null,
	val description: String = "",
	val companyRelated: List<CompanyProfileEntity>? = null,
	val vacancyList: List<JobEntity>? = null
) : BaseEntity(), Parcelable {
	/**
	 * Holds three image URLs, one per size, parcelled as three strings in small, medium, large
	 * order.
	 */
	data class LogoCompany(
		val small: String = "",
		val medium: String = "",
		val large: String = ""
	) : Parcelable {

		override fun describeContents(): Int = 0

		override fun writeToParcel(p: Parcel, flags: Int) {
			p.run {
				writeString(small)
				writeString(medium)
				writeString(large)
			}
		}

		companion object CREATOR : Parcelable.Creator<LogoCompany> {
			/**
			 * Reads the strings back in the order they were written, and a null string becomes "".
			 */
			override fun createFromParcel(p: Parcel): LogoCompany = LogoCompany(p.readString() ?: "", p.readString() ?: "", p.readString() ?: "")

			override fun newArray(size: Int): Array<LogoCompany?> = arrayOfNulls(size)
		}

	}

	override fun describeContents(): Int = 0

	/**
	 * Any field added or moved here must also be read at the same position in createFromParcel, or
	 * every later read is shifted.
	 */
	override fun writeToParcel(p: Parcel, flags: Int) {
		p.run {
			writeInt(id)
			// writeDouble cannot carry null, so a flag comes first: lat = null writes only 0,
			// while lat = 1.5 writes 1 and then 1.5.
			if (lat != null) {
				writeInt(1)
				writeDouble(lat)
			} else writeInt(0)
			if (long != null) {
				writeInt(1)
				writeDouble(long)
			} else writeInt(0)
			writeString(name)
			writeString(slug)
			writeString(vacancy)
			writeString(companySize)
			writeString(companyDresscode)
			writeString(companyAddress)
			writeString(companyWebsite)
			writeString(companyPhone)
			// photo is non-null, so it has no flag, unlike logo below.
			photo.writeToParcel(p, 0)
			if (logo != null) {
				writeInt(1)
				logo.writeToParcel(p, 0)
			} else writeInt(0)
			writeString(industry)
			writeString(companyLanguage)
			writeString(companyFacilities)
			writeString(companySubsidy)
			writeString(companyTime)
			writeString(companyEmail)
			writeString(description)
			// Lists are written as a flag, then a size, then each element: two related companies
			// write 1, 2 and then two full profiles.
			if (companyRelated != null) {
				writeInt(1)
				writeInt(companyRelated.size)
				companyRelated.forEach {
					it.writeToParcel(p, 0)
				}
			} else writeInt(0)
			if (vacancyList != null) {
				writeInt(1)
				writeInt(vacancyList.size)
				vacancyList.forEach {
					it.writeToParcel(p, 0)
				}
			} else writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<CompanyProfileEntity> {
		override fun createFromParcel(p: Parcel): CompanyProfileEntity {
			return CompanyProfileEntity(
				p.readInt(),
				if (p.readInt() != 0) p.readDouble() else null,
				if (p.readInt() != 0) p.readDouble() else null,
				p.readString() ?: "",
				p.readString() ?: "",
				p.readString() ?: "",
				p.readString(),
				p.readString(),
				p.readString(),
				p.readString(),
				p.readString(),
				LogoCompany.createFromParcel(p),
				if (p.readInt() != 0) LogoCompany.createFromParcel(p) else null,
				p.readString(),
				p.readString(),
				p.readString(),
				p.readString(),
				p.readString(),
				p.readString(),
				p.readString() ?: "",
				if (p.readInt() != 0) p.readInt().let { size ->
					ArrayList<CompanyProfileEntity>(size).apply {
						// Each nested profile reads its own fields, including its own related
						// companies, before the next one starts.
						repeat(size) {
							add(CompanyProfileEntity.createFromParcel(p))
						}
					}
				} else null,
				if (p.readInt() != 0) p.readInt().let { size ->
					ArrayList<JobEntity>(size).apply {
						repeat(size) {
							// Relies on JobEntity's creator reading exactly what
							// JobEntity.writeToParcel wrote.
							add(JobEntity.CREATOR.createFromParcel(p))
						}
					}
				} else null
			)
		}

		override fun newArray(size: Int): Array<CompanyProfileEntity?> = arrayOfNulls(size)
	}
}
