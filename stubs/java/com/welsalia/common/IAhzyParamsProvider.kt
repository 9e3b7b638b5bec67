// Stands in for com.welsalia.common.IAhzyParamsProvider of the in-house framework: what the app
// tells the framework about its build.
package com.welsalia.common

interface IAhzyParamsProvider {
    fun isDebug()
}
