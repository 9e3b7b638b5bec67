/*
 * An empty view model that adds nothing to PublicVm.
 */
package com.altetec.ontime.module.prepo

import android.app.Application
import com.altetec.ontime.module.base.PublicVm

class PerpoVm(app: Application) : PublicVm(app) {


}
