/*
 * Holds one transit line's raw fields as strings, with read-only accessors that replace an empty
 * field with the placeholder 未知, so each accessor still yields display text.
 */
package com.weltenix.andsubwaypassagecode.model

import java.io.Serializable

/**
 * The accessors test only isEmpty, so a whitespace-only field passes through unchanged;
 * other_lineid has no such accessor and is read raw.
 */
data class Lineinfo (
    val bus_staname      : String,
    val fir_time         : String,
    val end_time         : String,
    val sta_sta          : String,
    val end_sta          : String,
    val bus_money        : String,
    val other_lineid     : String
        ) : Serializable {

    /**
     * 起始地
     */
    val startStation: String
        get() = if (sta_sta.isEmpty()) "未知" else sta_sta

    /**
     * 终点
     */
    val endStation: String
        get() = if (end_sta.isEmpty()) "未知" else end_sta

    /**
     * 首班车时间
     */
    val firTime: String
        get() = if (fir_time.isEmpty()) "未知" else fir_time

    /**
     * 末班车时间
     */
    val endTime: String
        get() = if (end_time.isEmpty()) "未知" else end_time

    /**
     * 公交车名称
     */
    val busStaName: String
        get() = if (bus_staname.isEmpty()) "未知" else bus_staname

    /**
     * 官方票价
     */
    val busMoney: String
        get() = if (bus_money.isEmpty()) "未知" else bus_money
}
