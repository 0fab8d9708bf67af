/*
 * Parses the params string as JSON, reads its "action" field, and passes each non-empty action to
 * the subclass's callAction along with the unchanged params. Every subclass subscribes under
 * "customAction".
 */
package com.youzan.androidsdk.event

import android.content.Context
import android.support.annotation.Keep
import android.text.TextUtils
import android.util.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * 对于 action 的特殊实现的 event
 *
 */
@Keep
abstract class AbsCustomEvent : CustomEventHandler {

    val TAG = "AbsCustomEvent"
    private val KEY_ACTION = "action"

    /**
     * @param context
     * @param params  包含 "action" 字段的 JSON
     */
    override fun call(context: Context?, params: String?) {

        // A null context or null params ends the call silently, so callAction never receives a
        // null context.
        context ?: return
        params ?: return

        var json: JSONObject? = null
        try {
            json = JSONObject(params)
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }

        // optString returns "" for a missing key, so an absent action is logged by the check below
        // instead of being dispatched.
        val action = json!!.optString(KEY_ACTION) ?: ""

        if (TextUtils.isEmpty(action)) {
            Log.e("DoActionEvent", "Action \u5f02\u5e38")
            return
        }
        callAction(context, action, params)
    }

    /**
     * 处理具体的 action
     */
    abstract fun callAction(context: Context, action: String, params: String?)

    override fun subscribe() = "customAction"
}
