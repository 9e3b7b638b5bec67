/*
 * Shows one fixed busy-network toast for any bus line search failure, whatever the error is.
 */
package com.weltenix.andsubwaypassagecode.viewmodel

class SearchBusLineErrorBlock(private val viewModel: BusSearchViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.showToast("当前网络繁忙，请稍后再试")
    }
}
