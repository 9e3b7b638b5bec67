// Stands in for com.welsalia.common.module.mine.vip.AhzyVipFragment of the in-house framework: the
// VIP purchase page base. It lists the goods, pays through AhzyVipViewModel (always unpaid in the
// stand-in) and, on back, offers the reduced-price dialog. Membership is never granted here.
package com.welsalia.common.module.mine.vip

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.ChannelUtil
import com.welsalia.common.data.bean.GoodInfoWrap

abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun createViewModel(): VM

    final override val vm: VM by lazy { createViewModel() }

    /** Shows the membership agreement line. */
    abstract val protocolView: TextView

    /** Shows the goods; null for a page without a list. */
    abstract val recyclerView: RecyclerView?

    /** A "restore purchase" view; a tap checks membership again. */
    abstract val recheckView: TextView

    /** The layout shown over the page while loading; null for none. */
    open val emptyLayoutLoadingId: Int? = null

    /** When true the goods are read again each time the page resumes. */
    open val isRefreshEnabled: Boolean = true

    /** Text colour of the selected good. */
    open val colorPrimary: Int = Color.BLACK

    /** Text colour of the other goods. */
    open val colorSecondary: Int = Color.GRAY

    /** Price text size in sp; null for 20. */
    open val priceTextSize: Int? = null

    /** Called once with the goods list, for decorations and the like. */
    open fun setupRecyclerView(vipGoodRecyclerView: RecyclerView) {}

    private var loadingView: View? = null

    /** Shows or hides the layout [emptyLayoutLoadingId] over the page (inflated on first use). */
    open fun setLoading(loading: Boolean) {
        val id = emptyLayoutLoadingId ?: return
        val root = view as? ViewGroup ?: return
        val shown = loadingView ?: android.view.LayoutInflater.from(root.context).inflate(id, root, false)
            .also { loadingView = it; root.addView(it) }
        shown.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Called on back: offer a reduced price in a dialog and return true, or return false to leave. */
    open fun showReducedDialogIfNeeded(): Boolean = false

    private val goodsAdapter = GoodsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        protocolView.text = "开通即表示同意《会员服务协议》"
        recheckView.setOnClickListener {
            val text = if (ChannelUtil.isVip(requireContext())) "您已是会员" else "未查询到会员权益"
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        }
        recyclerView?.let {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.adapter = goodsAdapter
            setupRecyclerView(it)
        }
        vm.selectedGood.observe(viewLifecycleOwner) { goodsAdapter.notifyDataSetChanged() }
        vm.payResult.observe(viewLifecycleOwner) { paid ->
            Toast.makeText(requireContext(), if (paid) "支付成功" else "支付未完成", Toast.LENGTH_SHORT).show()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!showReducedDialogIfNeeded()) requireActivity().finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (isRefreshEnabled) {
            setLoading(true)
            vm.loadGoods()
            setLoading(false)
        }
        goodsAdapter.notifyDataSetChanged()
    }

    fun startPay() = vm.pay(false, PayClient.Kind.ONCE)

    fun startRenewalPay() = vm.pay(false, PayClient.Kind.RENEWAL)

    fun startRenewalSignPay() = vm.pay(false, PayClient.Kind.RENEWAL_SIGN)

    private fun select(good: GoodInfoWrap) {
        vm.selectedGood.value?.select?.set(false)
        good.select.set(true)
        vm.selectedGood.value = good
    }

    /** One cell per good: name, price and original price. */
    private inner class GoodsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = vm.goodsData?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(16, 24, 16, 24)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                repeat(3) { addView(TextView(parent.context).apply { gravity = Gravity.CENTER }) }
            }
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val wrap = vm.goodsData?.getOrNull(position) ?: return
            val good = wrap.goodInfo
            val cell = holder.itemView as LinearLayout
            val color = if (wrap.select.get()) colorPrimary else colorSecondary
            (cell.getChildAt(0) as TextView).apply { text = good.name; setTextColor(color) }
            (cell.getChildAt(1) as TextView).apply {
                text = "¥" + AhzyVipViewModel.getPayPrice(good, false)
                textSize = (priceTextSize ?: 20).toFloat()
                setTextColor(color)
            }
            (cell.getChildAt(2) as TextView).text = good.originalPrice?.let { "原价¥$it" } ?: ""
            cell.setOnClickListener { select(wrap) }
        }
    }

    companion object {
        /**
         * Pays for the selected good of [fragment]'s page; [reduced] uses its reduced price.
         * [source] tells where the payment was started (1: the reduced-price dialog); it is not used.
         */
        @JvmStatic
        fun pay(fragment: AhzyVipFragment<*, *>, reduced: Boolean, source: Int) {
            fragment.vm.pay(reduced, PayClient.Kind.ONCE)
        }
    }

    /** Added to a lifecycle to hear VIP purchase results; as nothing is ever paid, none comes. */
    class VipResultLauncherLifecycleObserver(val registry: ActivityResultRegistry) : DefaultLifecycleObserver
}
