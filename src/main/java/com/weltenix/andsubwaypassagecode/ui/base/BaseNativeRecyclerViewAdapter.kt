package com.weltenix.andsubwaypassagecode.ui.base

import androidx.annotation.LayoutRes

/** The list adapter type AdapterClickListener takes. */
abstract class BaseNativeRecyclerViewAdapter(@LayoutRes layoutResId: Int) :
    BaseRecyclerViewAdapter(layoutResId)
