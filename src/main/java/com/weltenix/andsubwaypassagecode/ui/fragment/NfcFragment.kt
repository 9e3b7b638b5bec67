/*
 * Shows the NFC screen and renders the view model's bus card as text, or a hint to add a card when
 * there is none. The layout is bound to this fragment as click handler and to the view model.
 */
package com.weltenix.andsubwaypassagecode.ui.fragment

import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.databinding.FragmentNfcBinding
import com.weltenix.andsubwaypassagecode.ui.base.BaseFragment
import com.weltenix.andsubwaypassagecode.viewmodel.NfcViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NfcFragment : BaseFragment<FragmentNfcBinding, NfcViewModel>() {
    private val nfcViewModel: NfcViewModel by viewModel()

    override fun setupObserver() {

    }
    override fun createViewModel(): BaseViewModel = nfcViewModel
    override fun setupData() {

    }

    override fun initView() {
        binding.setOnClickListener(this)
        binding.viewModel = viewModel as NfcViewModel
    }

    override fun setupListener() {

    }

    override fun observeData() {
        // The saved card: number, balance and ride count, or a hint to add one.
        nfcViewModel.busCard.observe(viewLifecycleOwner) { card ->
            binding.root.findViewById<TextView>(R.id.tvCard).text =
                if (card == null) "暂无公交卡，请添加" else "卡号 ${card.hex}\n余额 ${card.dec}元\n乘车次数 ${card.size}"
        }
    }
}
