// Stands in for com.welsalia.common.module.mine.AhzyMineViewModel of the in-house framework.
package com.welsalia.common.module.mine

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app)
