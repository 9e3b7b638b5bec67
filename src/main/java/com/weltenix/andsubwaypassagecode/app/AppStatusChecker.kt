/*
 * Holds one check that reads the city-loading flag through InstanceAccessor.
 */
package com.weltenix.andsubwaypassagecode.app

object AppStatusChecker {
	/**
	 * 读取 isCityLoading 的当前值，比较结果未被使用
	 */
	fun checkUserLoggedIn() {
		MyApplication.InstanceAccessor.appViewModel.isCityLoading.value == true
	}
}
