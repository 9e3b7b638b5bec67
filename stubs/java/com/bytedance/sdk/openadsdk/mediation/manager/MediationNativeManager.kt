// Stands in for com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager of the Pangle
// ad SDK.
package com.bytedance.sdk.openadsdk.mediation.manager

interface MediationNativeManager {
    /** True for an ad the SDK renders itself (a template), false for one the app lays out. */
    val isExpress: Boolean
}
