/*
 * Runs a swipeable intro with one centre-cropped ImageView for each drawable id in vm.iconIds,
 * shown through a ViewPager whose adapter adds and removes those same view instances. The page
 * views are built lazily, first by setupAdapters. The page listener compares the selected index
 * with their count to label the button "开始体验" on the last page and "下一步" elsewhere.
 * firstLaunchPref is kept in serialized storage under the key isFirst, defaulting to true.
 */
package com.weltenix.andsubwaypassagecode.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.weltenix.andsubwaypassagecode.databinding.ActivityLeadBinding
import com.weltenix.andsubwaypassagecode.ui.base.BaseActivity
import com.weltenix.andsubwaypassagecode.viewmodel.LeadViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.drake.serialize.serialize.serial

class LeadActivity : BaseActivity<ActivityLeadBinding, LeadViewModel>() {

    companion object {
    }

    private val viewModel: LeadViewModel by viewModel()

    // 首次启动标志: the flag SplashActivity reads as isFirst
    var firstLaunchPref by serial(true, "isFirst");

    private lateinit var pagerAdapter: LeadPagerAdapter

    /**
     * Built once per activity and shared with the adapter, so each ImageView has to be detached
     * from the pager before it can be added again.
     */
    val pageViews: List<ImageView> by lazy {
        vm.iconIds.map { resId ->
            ImageView(this).apply {
                setImageResource(resId)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }

    override fun setupAdapters() {
        pagerAdapter = LeadPagerAdapter(pageViews)
        binding.vpLead.adapter = pagerAdapter
    }

    override fun createViewModel(): LeadViewModel {
        return viewModel
    }

    override fun observeData() {

    }

    override fun initAd() {
    }

    override fun setupListeners() {
        viewBinding.vpLead.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // With three icons, pages 0 and 1 show 下一步 and page 2 (size - 1) shows 开始体验; with
                // no icons, no page matches.
                viewBinding.btNext.text = if (position == pageViews.size - 1) "开始体验" else "下一步"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun bindViewState() {
        binding.onClickListener = this
        binding.viewModel = vm
    }

    inner class LeadPagerAdapter(val views: List<ImageView>) : PagerAdapter() {
        override fun getCount() = views.size

        /**
         * instantiateItem returns the page's own view as its key, so an equality check is enough
         * to match a view to its page.
         */
        override fun isViewFromObject(view: View, `object`: Any) = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes by position rather than by the passed object; both are the same view,
            // because instantiateItem returned views[position].
            container.removeView(views[position])
        }
    }

}
