/*
 * Holds benefit, criteria, tnc and FAQ lists and moves them through Android parcels, plus a view
 * that turns the raw FAQ maps into FAQModel objects. Each list is written as a presence flag, a
 * count and its elements, in the order benefits, criterias, tnc, faq. createFromParcel reads them
 * back in that same order, so reordering either side shifts every later read. Nested models supply
 * their own parcel format through their CREATOR and writeToParcel.
 */
package com.weldelin.dabang.models.koslevel

import android.os.Parcel
import android.os.Parcelable

import com.weldelin.template.network.responses.StatusResponse

data class BenefitModel(var benefits: ArrayList<LevelDataArrayModel>? = null, var criterias: ArrayList<LevelDataArrayModel>? = null, var tnc: ArrayList<LevelDataObjectModel>? = null, var faq: ArrayList<HashMap<String, String>>? = null) : StatusResponse(), Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BenefitModel> = object : Parcelable.Creator<BenefitModel> {

            override fun createFromParcel(parcel: Parcel): BenefitModel {
                val instance = BenefitModel()

                instance.benefits = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val array = ArrayList<LevelDataArrayModel>(size)
                    (1..size).forEach { array += LevelDataArrayModel.CREATOR.createFromParcel(parcel) }
                    array
                } else null

                instance.criterias = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val array = ArrayList<LevelDataArrayModel>(size)
                    (1..size).forEach { array += LevelDataArrayModel.CREATOR.createFromParcel(parcel) }
                    array
                } else null

                instance.tnc = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val array = ArrayList<LevelDataObjectModel>(size)
                    (1..size).forEach { array += LevelDataObjectModel.CREATOR.createFromParcel(parcel) as LevelDataObjectModel }
                    array
                } else null

                // Unlike the other three lists, faq is assigned only when the flag is non-zero,
                // and with a 0 flag it keeps the constructor default of null. Each FAQ entry is
                // read as its own pair count followed by that many key and value strings.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val array = ArrayList<HashMap<String, String>>(size)
                    (1..size).forEach {
                        val subSize = parcel.readInt()
                        val subArray = HashMap<String, String>(subSize)
                        (1..subSize).forEach { _ -> subArray[parcel.readString()] = parcel.readString() }
                        array += subArray
                    }
                    instance.faq = array
                }

                return instance
            }

            override fun newArray(size: Int): Array<BenefitModel?> {
                return arrayOfNulls(size)
            }
        }

        private const val ARG_QUESTION = "question"
        private const val ARG_ANSWER = "answer"
    }

    /**
     * Builds a fresh list on every access, one FAQModel per map, taken from the question and
     * answer keys. A map missing either key yields a null field, and a null faq gives an empty
     * list. For example, two maps give two FAQModels with id and isActive left null.
     */
    val fAQS: ArrayList<FAQModel>
        get() {
            val size = faq?.size ?: 0
            val faqs = ArrayList<FAQModel>()
            (0 until size).forEach { index ->
                val question = faq?.get(index)?.get(ARG_QUESTION)
                val answer = faq?.get(index)?.get(ARG_ANSWER)
                faqs.add(FAQModel(question = question, answer = answer))
            }
            return faqs
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (benefits != null) {
            dest.writeInt(1)
            dest.writeInt(benefits?.size!!)
            benefits?.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        if (criterias != null) {
            dest.writeInt(1)
            dest.writeInt(criterias?.size!!)
            criterias?.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        if (tnc != null) {
            dest.writeInt(1)
            dest.writeInt(tnc?.size!!)
            tnc?.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        // Each map is written as its entry count and then alternating key and value strings in the
        // map's iteration order. The read side rebuilds a HashMap, so that order does not matter.
        if (faq != null) {
            dest.writeInt(1)
            dest.writeInt(faq?.size!!)
            faq?.forEach {
                dest.writeInt(it.size)
                it.forEach { (t, u) ->
                    dest.writeString(t)
                    dest.writeString(u)
                }
            }
        } else {
            dest.writeInt(0)
        }
    }
}
