// Stands in for com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity of the
// in-house framework (the screen a launcher shortcut opens before uninstalling).
package com.welsalia.common.module.mine.shortcut

import androidx.appcompat.app.AppCompatActivity

open class AhzyShortcutUninstallActivity : AppCompatActivity()
