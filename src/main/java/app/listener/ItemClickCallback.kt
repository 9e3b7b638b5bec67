package app.listener

/**
 * The item click callback of the framework's list adapters.
 */
typealias ItemClickCallback = com.welsalia.base.arch.list.adapter.ItemClickCallback
