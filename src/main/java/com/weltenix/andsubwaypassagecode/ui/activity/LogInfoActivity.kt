/*
 * Lists log entries from LogInfoViewModel: the activity observes the logInfos LiveData, and each
 * new list replaces the adapter's items in rvLog. The binding gets this activity as its click
 * listener and the view model as a variable.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import android.app.Activity
import android.content.Intent
import com.welsalia.base.arch.BaseViewModel
import com.weltenix.andsubwaypassagecode.databinding.ActivityLogInfoBinding
import com.weltenix.andsubwaypassagecode.ui.adapter.LogInfoAdapter
import com.weltenix.andsubwaypassagecode.ui.base.BaseActivity
import com.weltenix.andsubwaypassagecode.util.setItems
import com.weltenix.andsubwaypassagecode.viewmodel.LogInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The saved log entries (test channel); the layout's clear button goes to ActivityClickListener.
 */
class LogInfoActivity : BaseActivity<ActivityLogInfoBinding, LogInfoViewModel>() {

    companion object {
        /**
         * Starts the screen with a plain Intent and no extras, so any activity can open it.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, LogInfoActivity::class.java))
        }
    }

    private val logInfoViewModel: LogInfoViewModel by viewModel()
    private val adapter by lazy { LogInfoAdapter() }

    override fun createViewModel(): BaseViewModel = logInfoViewModel

    override fun bindViewState() {
        binding.onClickListener = this
        binding.viewModel = logInfoViewModel
    }

    override fun setupAdapters() {
        binding.rvLog.adapter = adapter
    }

    override fun observeData() {
        // Because this activity is the lifecycle owner, updates stop once it is destroyed.
        logInfoViewModel.logInfos.observe(this) {
            adapter.setItems(it)
        }
    }
}
