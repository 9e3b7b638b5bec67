package com.weltenix.andsubwaypassagecode.util

import java.io.Serializable

/**
 * @Description 用于存储用户地区信息的类
 */
data class UserLocation(
    val isSucceed: Boolean, //获取地址是否成功
    val latitude: Double,
    val longitude: Double,
    val addrStr: String,    //地址信息
    val country: String,    //国家
    val province: String,   //省份
    val city: String,       //城市
    val district: String    //区
) : Serializable
