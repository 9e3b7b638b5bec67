// Stands in for com.welsalia.common.module.mine.shortcut.ShortcutConfig of the in-house framework:
// the ids of the app's three launcher shortcuts.
package com.welsalia.common.module.mine.shortcut

class ShortcutConfig(val firstId: String, val secondId: String, val thirdId: String)
