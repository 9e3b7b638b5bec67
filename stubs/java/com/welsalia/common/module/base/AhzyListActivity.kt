// Stands in for com.welsalia.common.module.base.AhzyListActivity of the in-house framework (a list
// screen).
package com.welsalia.common.module.base

import androidx.appcompat.app.AppCompatActivity

open class AhzyListActivity : AppCompatActivity()
