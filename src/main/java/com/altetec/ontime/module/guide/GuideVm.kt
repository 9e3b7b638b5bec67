/*
 * View model of the guide screen, adding nothing to its base class.
 */
package com.altetec.ontime.module.guide

import android.app.Application
import com.altetec.ontime.module.base.MYBaseViewModel

class GuideVm(app: Application) : MYBaseViewModel(app)
