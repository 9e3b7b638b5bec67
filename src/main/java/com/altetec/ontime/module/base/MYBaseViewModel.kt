/*
 * Open view-model base that hands the application to AhzyViewModel.
 */
package com.altetec.ontime.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
