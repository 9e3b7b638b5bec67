// Stands in for com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener of the
// Pangle ad SDK: hears how a template feed ad renders.
package com.bytedance.sdk.openadsdk.mediation.ad

import android.view.View

interface MediationExpressRenderListener {
    fun onAdClick()
    fun onAdShow()
    fun onRenderFail(view: View?, message: String?, code: Int)
    fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean)
}
