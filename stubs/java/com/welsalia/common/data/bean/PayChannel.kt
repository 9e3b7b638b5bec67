// Stands in for com.welsalia.common.data.bean.PayChannel of the in-house framework.
package com.welsalia.common.data.bean

enum class PayChannel { ALIPAY, WEPAY }
