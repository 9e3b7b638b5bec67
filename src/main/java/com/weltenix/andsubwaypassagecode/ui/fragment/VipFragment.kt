/*
 * Adapts the shared AhzyVipFragment purchase screen: it supplies the views, colours, price text
 * size and list spacing that the base class reads. It also binds the layout to this fragment and a
 * Koin-provided VipViewModel. showReducedDialogIfNeeded opens a dialog for the first good whose
 * reducedSwitch is on and reports whether it did.
 */
package com.weltenix.andsubwaypassagecode.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.FragmentVipBinding
import com.weltenix.andsubwaypassagecode.ui.dialog.VipReducedDialog
import com.weltenix.andsubwaypassagecode.viewmodel.VipViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DensityUtil
import util.StatusBarUtil

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    val vipViewModel: VipViewModel by viewModel()
    private val binding by lazy { mViewBinding }

    override val protocolView: TextView
        get() = mViewBinding.protocol

    override val recyclerView: RecyclerView?
        get() = mViewBinding.rvVip

    override val emptyLayoutLoadingId: Int?
        get() = 2131429071

    override val isRefreshEnabled: Boolean
        get() = false

    /**
     * Both colours resolve to black through requireContext, so reading them is only valid while
     * the fragment is attached.
     */
    override val colorPrimary: Int
        get() = requireContext().getColor(R.color.black)

    override val colorSecondary: Int
        get() = requireContext().getColor(R.color.black)


    override val priceTextSize: Int?
        get() = 26
    override val recheckView: TextView
        get() = mViewBinding.tvRecheckVip

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
    }

    override fun createViewModel(): VipViewModel = vipViewModel
    override fun setupRecyclerView(vipGoodRecyclerView: RecyclerView) {
        // Adds a 2 dp gap, converted to pixels for the current density, between items of the goods
        // list.
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                DensityUtil.dp2px(
                    requireContext(), 2
                )
            )
        )
    }

    /**
     * This is the same instance as vipViewModel, because createViewModel returns it, and it is
     * bound into the layout in onViewCreated.
     */
    val viewModel by lazy { createViewModel() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status bar padding and mode are applied to the host activity, not to this fragment's
        // view.
        StatusBarUtil.setPaddingSmart(requireActivity())
        StatusBarUtil.setDarkMode(requireActivity())
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnClickListener(this)
        binding.viewModel = viewModel
    }

    override fun showReducedDialogIfNeeded(): Boolean {
        var isShowDialog = false
        val vm = viewModel
        // With the safe call, a null goods list or no good whose reducedSwitch is exactly true
        // leaves this null, and the method returns false with no dialog. For example, goods
        // A(false), B(true), C(true) show the dialog for B alone and return true.
        val selectedGoodWrap = vm.goodsData?.find { it.goodInfo.reducedSwitch == true }
        if (selectedGoodWrap == null) {
            return isShowDialog
        }
        VipReducedDialog(
            requireActivity(), selectedGoodWrap,
            vm, VipGoodSelectAction(this, selectedGoodWrap)
        ).apply {
            show(Gravity.CENTER)
        }
        isShowDialog = true
        return isShowDialog
    }
}
