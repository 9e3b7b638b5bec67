/*
 * View model for TempFragment, adding nothing beyond PublicVm.
 */
package com.altetec.ontime.module.temp

import android.app.Application
import com.altetec.ontime.module.base.PublicVm

class TempVm(
    app: Application,
) : PublicVm(app) {

}
