/*
 * Main-screen view model, adding nothing to MYBaseViewModel beyond the Application it passes up.
 */
package com.altetec.ontime.module.activity

import android.app.Application
import com.altetec.ontime.module.base.MYBaseViewModel

class MainVm(app: Application) : MYBaseViewModel(app)
