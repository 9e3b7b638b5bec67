// Stands in for com.welsalia.common.module.mine.AhzyMineFragment of the in-house framework: the
// "mine" page base, with the version row and the contact, feedback and update rows.
package com.welsalia.common.module.mine

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.ConfigUtil

/** The layout is found by the subclass's name (MineFragment -> fragment_mine). */
abstract class AhzyMineFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {

    abstract fun createViewModel(): BaseViewModel

    final override val vm: BaseViewModel by lazy { createViewModel() }

    /** Shows the version ("V" + versionName); a tap calls [onVersionClick]. */
    abstract val versionView: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        versionView.text = "V$versionName"
        versionView.setOnClickListener { onVersionClick(it) }
    }

    private val versionName: String
        get() = requireContext().run { packageManager.getPackageInfo(packageName, 0).versionName } ?: ""

    open fun onVersionClick(view: View) {
        toast("当前版本 V$versionName")
    }

    /** Shows the `config.contact` setting. */
    open fun onClickContact(view: View) {
        AlertDialog.Builder(requireContext())
            .setTitle("联系我们")
            .setMessage(ConfigUtil.getParam("contact") ?: "暂无联系方式")
            .setPositiveButton("确定", null)
            .show()
    }

    /** Feedback goes to the framework's backend, which the stand-in has not. */
    open fun onClickFeedback(view: View) {
        toast("暂时无法提交反馈")
    }

    /** There is no update server, so the installed version is the newest. */
    open fun onClickUpdate(view: View) {
        toast("当前已是最新版本")
    }

    private fun toast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
