// Stands in for com.welsalia.common.module.wechatlogin.AhzyLoginActivity of the in-house framework:
// the WeChat sign-in screen. Sign-in never succeeds: the button says so and the screen ends with
// RESULT_CANCELED. Views are built in code; needs a manifest entry.
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver

class AhzyLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(this@AhzyLoginActivity).apply { text = "登录" })
            addView(Button(this@AhzyLoginActivity).apply {
                text = "微信登录"
                setOnClickListener {
                    Toast.makeText(this@AhzyLoginActivity, "登录失败，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            })
        })
    }

    /** Added to a lifecycle to hear sign-in results; as sign-in never succeeds, none comes. */
    class LoginResultLauncherLifecycleObserver(val registry: ActivityResultRegistry) : DefaultLifecycleObserver
}
