/*
 * Keeps the user's chosen regions in memory and in shared preferences as Moshi JSON under
 * "region_list", and splits free-form addresses into a region name and a parent suffix. The
 * object's init block loads the saved list on first access, so Koin must already be running at
 * that point. addRegion skips duplicate codes and rewrites the whole stored list. splitRegionName
 * edits the PcaCode it is given and returns that same object in every branch.
 */
package com.altetec.ontime.module.utils

import android.app.Application
import com.altetec.ontime.data.bean.PcaCode
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext
import prefs.SharedPrefsUtil

object PcaRegionManager {
    // 是否已有保存的地区
    val regionsLoaded = MutableStateFlow(false)
    
    // 所有地区数据
    val regions = ArrayList<PcaCode>()

    @OptIn(ExperimentalStdlibApi::class)
    val moshiLazy = lazy {
        // The adapter converts MutableList<PcaCode> both ways and is also used by
        // LocationWeatherHelper.parseCityList.
        GlobalContext.get().get<Moshi>().adapter<MutableList<PcaCode>>()
    }

    val applicationLazy = lazy { GlobalContext.get().get<Application>() }

    init {
        val list = SharedPrefsUtil.getString(applicationLazy.value, "region_list", null)
            ?.let { moshiLazy.value.fromJson(it) }
        regions.addAll(list ?: emptyList())
        // This is computed once here; addRegion does not update it.
        regionsLoaded.value = regions.isNotEmpty()
    }

   var currentPca:PcaCode ?= null


    // 保存地区数据
    fun saveRegions(value: MutableList<PcaCode>) = runCatching {
        // runCatching turns serialisation or storage errors into a failed Result, which addRegion
        // ignores.
        moshiLazy.value.toJson(value).let {
            SharedPrefsUtil.putString(applicationLazy.value, "region_list", it).apply()
        }
    }

 // 添加地区
fun addRegion(value: PcaCode) {
    // A region whose code is already present is ignored and nothing is saved.
    if (regions.find { it.code == value.code } != null) return
    regions.add(value)
    saveRegions(regions)
}

     // 将地址拆分为地区名称和后缀
     fun splitRegionName(pcaCode: PcaCode,address:String?):PcaCode?{
        // A null or empty address gives name "" and suffix "未知".
        if (address.isNullOrEmpty()) {
            pcaCode.suffix = "未知"
            pcaCode.name = ""
            return pcaCode
        }
        try {
            val delimiter = "省"//自治区,市,省
            val index = address.indexOf(delimiter)
            val delimiter1 = "自治区"
            val index1 = address.indexOf(delimiter1)
            val delimiter2 = "市"
            val index2 = address.indexOf(delimiter2)
            if (index1 == -1) {
                if(index==-1){
                    // With only 市: "北京市朝阳区" gives name "朝阳区" and suffix "·北京市", while "北京市" alone
                    // gives name "北京市" and suffix "·中国".
                    if(index2!=-1){
                        val prefix = address.substring(0, index2 + 1)
                        val remaining = address.substring(index2 + 1)
                        //分区名字
                        if (remaining != "") {
                            pcaCode.name = "$remaining"
                            pcaCode.suffix = "·$prefix"
                        } else {
                            pcaCode.name = address
                            pcaCode.suffix = "·中国"
                        }
                    }else{
                        pcaCode.name = "$address"
                        pcaCode.suffix = "·中国"
                    }


                }else{
                    // "广东省广州市天河区" gives name "天河区" and suffix "·广州市·广东省". Without 市, index2 is -1,
                    // so the substring throws and the catch is used.
                    val prefix = address.substring(0, index + 1)
                    val shi = address.substring(index + 1, index2 + 1)
                    val quHou = address.substring(index2 + 1)

                    //分区名字
                    if (quHou != "") {
                        pcaCode.name = "$quHou"
                        pcaCode.suffix = "·${shi}·${prefix}"
                    } else {
                        pcaCode.name = "$shi"
                        pcaCode.suffix = "·${prefix}"
                    }
                }
            } else {
                // The +3 covers the three characters of 自治区. "广西壮族自治区南宁市青秀区" gives name "青秀区" and
                // suffix "·广西壮族自治区·南宁市".
                val prefix = address.substring(0, index1 + 3)
                val shi = address.substring(index1 + 3, index2 + 1)
                val quHou = address.substring(index2 + 1)

                //分区名字
                if (quHou == "") {
                    // Without a district, the region and city join in the name and the suffix has
                    // no leading dot.
                    pcaCode.name = "${prefix}·$shi"
                    pcaCode.suffix = "中国"
                } else {
                    pcaCode.name = "$quHou"
                    pcaCode.suffix = "·${prefix}·${shi}"
                }
            }
        } catch (e: Throwable) {
            // Any exception falls back to the whole address with suffix "·中国".
            pcaCode.name = address
            pcaCode.suffix = "·中国"
        }
        return pcaCode
    }

}
