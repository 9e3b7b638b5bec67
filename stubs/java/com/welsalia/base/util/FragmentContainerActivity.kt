// Stands in for the in-house framework's container activity (com.welsalia.base.util) that shows a
// fragment class started with ActivityNavigator.startFragment. Needs a manifest entry.
package com.welsalia.base.util

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Shows the fragment named by [EXTRA_FRAGMENT]; the intent's extras are its arguments. */
class FragmentContainerActivity : AppCompatActivity() {

    /** The class of the fragment this activity shows. */
    val fragmentClass: Class<*>? by lazy {
        intent.getStringExtra(EXTRA_FRAGMENT)?.let { Class.forName(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, requireNotNull(fragmentClass) { "no $EXTRA_FRAGMENT extra" }.name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "welsalia_fragment_class"
    }
}
