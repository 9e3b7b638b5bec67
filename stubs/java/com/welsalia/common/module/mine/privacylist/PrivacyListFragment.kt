// Stands in for com.welsalia.common.module.mine.privacylist.PrivacyListFragment of the in-house
// framework: the privacy page (started with ActivityNavigator.startFragment). Views are built in
// code. With the argument "personalized_recommendation" = true it shows the switch for
// personalised recommendations, kept in SharedPreferences.
package com.welsalia.common.module.mine.privacylist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment

class PrivacyListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = "隐私清单"; textSize = 18f })
            for (line in ITEMS) addView(TextView(context).apply { text = line; setPadding(0, padding, 0, 0) })
            if (arguments?.getBoolean("personalized_recommendation") == true) {
                addView(Switch(context).apply {
                    text = "个性化推荐"
                    setPadding(0, padding, 0, 0)
                    isChecked = isPersonalizedOn(context)
                    setOnCheckedChangeListener { _, on -> setPersonalized(context, on) }
                })
            }
        }
    }

    companion object {
        private val ITEMS = listOf(
            "《用户协议》",
            "《隐私政策》",
            "个人信息收集清单：位置信息（用于查询附近公交站和天气），仅在您授权后获取",
            "第三方信息共享清单：本应用不向第三方提供您的个人信息",
        )
        private const val PREFS = "welsalia_privacy_policy"
        private const val KEY = "personalized_recommendation"

        /** Whether personalised recommendations are on (default on). */
        fun isPersonalizedOn(context: Context): Boolean =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, true)

        private fun setPersonalized(context: Context, on: Boolean) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, on).apply()
        }
    }
}
