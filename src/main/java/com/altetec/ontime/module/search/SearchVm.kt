/*
 * View model for the search page, adding nothing to PublicVm.
 */
package com.altetec.ontime.module.search

import android.app.Application
import com.altetec.ontime.module.base.PublicVm

class SearchVm(
    app: Application
) : PublicVm(app)
