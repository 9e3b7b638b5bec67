// Stands in for com.welsalia.common.data.bean.StoreType of the in-house framework (which app store
// the build is for).
package com.welsalia.common.data.bean

enum class StoreType { ERMA }
