package com.weltenix.andsubwaypassagecode.ui.base


/** The list adapter type AdapterClickListener takes. */
abstract class BaseNativeRecyclerViewAdapter(layoutResId: Int) :
    BaseRecyclerViewAdapter(layoutResId)
