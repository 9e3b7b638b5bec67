/*
 * Models a region node that can nest child regions and carry coordinates.
 */
package com.altetec.ontime.data.bean

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.squareup.moshi.Json
import java.io.Serializable

data class PcaCode(
    var code: String? = null,
    var name: String? = null,
    var children: List<PcaCode>? = null,
    var suffix: String = "",
    var isLocal: Boolean = false,
    var parentCode: String? = null,
    var mergerName: String? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    @Json(ignore = true)
    var mPcaCode: PcaCode? = null,
    @Json(ignore = true)
    var mHour24: ObservableField<Hour24> = ObservableField(),
    @Json(ignore = true)
    var mIsDelete: ObservableBoolean = ObservableBoolean(false),
) : Serializable {
    /**
     * Joins name and suffix, so "杭州" and "市" give "杭州市"; a null name prints as "null".
     */
    val nameEx: String
        get() = "$name$suffix"
}
