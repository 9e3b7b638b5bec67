/*
 * Reads an NFC tag to save a transit card. onResume checks that an NFC adapter exists and is
 * enabled, and otherwise shows toasts and finishes. If NFC is ready, it turns on foreground
 * dispatch through NfcUtils so tag intents reach onNewIntent, and onPause turns it off again.
 * onNewIntent puts the tag in the shared NfcUtils.tag before calling saveCard.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import com.welsalia.base.arch.BaseViewModel
import com.weltenix.andsubwaypassagecode.databinding.ActivityNfcReadBinding
import com.weltenix.andsubwaypassagecode.ui.base.BaseActivity
import com.weltenix.andsubwaypassagecode.util.NfcUtils
import com.weltenix.andsubwaypassagecode.viewmodel.NfcReadViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class NfcReadActivity : BaseActivity<ActivityNfcReadBinding, NfcReadViewModel>() {

    val nfcViewModel by viewModel<NfcReadViewModel>()

    /**
     * Created lazily on the first onResume that gets past the NFC check.
     */
    private val nfcHelper by lazy { NfcUtils(this) }

    override fun createViewModel(): BaseViewModel {
        return nfcViewModel
    }

    override fun observeData() {

    }

    override fun initListener() {

    }

    override fun bindViewModel() {
        binding.onClickListener = this
        binding.viewModel = viewModel as NfcReadViewModel
    }

    override fun initRecyclerView() {
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // nfc是否打开
        val app = (viewModel as NfcReadViewModel).app
        var nfcIsOpen: Boolean
        // A null adapter means the device has no NFC. A disabled one gives a different toast.
        // Either case also shows the generic toast below and finishes.
        NfcAdapter.getDefaultAdapter(app).let {
            nfcIsOpen = if (it == null) {
                ToastHelper.show(app, "您的手机不支持NFC")
                false
            } else {
                if (it.isEnabled) {
                    true
                } else {
                    ToastHelper.show(app, "请先在手机设置中打开NFC设置")
                    false
                }
            }
        }
        if (!nfcIsOpen) {
            ToastHelper.show(this, "请检查nfc开关是否开启")
            finish()
            return
        }

        // 启动nfc读取
        nfcHelper.run {
            // Android only allows foreground dispatch while this activity is resumed, which is why
            // it pairs with the disable call in onPause.
            nfcAdapter?.enableForegroundDispatch(
                activity,
                nfcPendingIntent,
                NfcUtils.nfcIntentFilters,
                NfcUtils.nfcTechLists
            )
        }
    }

    override fun onPause() {
        super.onPause()
        nfcHelper.nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Any exception in the block, including from saveCard, shows the retry toast and leaves
        // the activity open. Only success finishes it.
        runCatching {
            // Null when the intent carries no tag; it is stored as is.
            val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            NfcUtils.tag = tag
            (viewModel as NfcReadViewModel).saveCard()
            ToastHelper.show(this, "已保存公交卡信息")
            finish()
        }.onFailure {
            ToastHelper.show(this, "读取nfc失败，请退出后重试")
        }
    }
}
