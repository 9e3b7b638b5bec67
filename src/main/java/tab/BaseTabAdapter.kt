/*
 * Builds TextView tab indicators for a StableFragmentTabHost and repaints them on tab changes.
 * Once registered on the host, tabChangedListener walks every tab on each change, giving the
 * current one the selected icon and black text and the others the normal icon and grey text, then
 * forwards the tab id to the listener set through setOnTabChangeListener.
 */
package tab

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Tab indicators (a title over an icon) for a fragment tab host, and their selected state.
 */
abstract class BaseTabAdapter(
    val mTabHost: StableFragmentTabHost,
    val fragmentManager: FragmentManager,
    val context: Context
) {
    /** The view the tabs' fragments are shown in. */
    abstract val containerId: Int

    abstract fun getNormalIcons(): Array<Int>

    open fun getSelectedIcons(): Array<Int>? = null

    /**
     * Returns the normal icons only, never the selected ones.
     */
    fun getTabIcons(): Array<Int>? = getNormalIcons()

    private var onTabChangeListener: TabHost.OnTabChangeListener? = null

    fun setOnTabChangeListener(listener: TabHost.OnTabChangeListener) {
        onTabChangeListener = listener
    }

    /** Marks the current tab selected and the others not, then tells the listener. */
    val tabChangedListener = TabHost.OnTabChangeListener { tabId ->
        for (i in 0 until mTabHost.tabWidget.tabCount) {
            selectIconTab(i, i == mTabHost.currentTab)
            selectColorTab(i, i == mTabHost.currentTab)
        }
        onTabChangeListener?.onTabChanged(tabId)
    }

    fun createTabView(titleId: Int?, iconId: Int?): View = TextView(context).apply {
        gravity = Gravity.CENTER
        titleId?.let { setText(it) }
        iconId?.let { setCompoundDrawablesWithIntrinsicBounds(0, it, 0, 0) }
    }

    fun selectIconTab(index: Int, selected: Boolean) {
        // Tabs whose indicator is not a TextView are skipped.
        val view = mTabHost.tabWidget.getChildTabViewAt(index) as? TextView ?: return
        // A selected tab falls back to the normal icons when getSelectedIcons() returns null; an
        // index past the array leaves the icon unchanged.
        val icons = (if (selected) getSelectedIcons() else null) ?: getNormalIcons()
        icons.getOrNull(index)?.let { view.setCompoundDrawablesWithIntrinsicBounds(0, it, 0, 0) }
    }

    fun selectColorTab(index: Int, selected: Boolean) {
        val view = mTabHost.tabWidget.getChildTabViewAt(index) as? TextView ?: return
        view.setTextColor(if (selected) Color.BLACK else Color.GRAY)
    }
}
