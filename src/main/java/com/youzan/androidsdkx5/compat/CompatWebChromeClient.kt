/*
 * Shows fullscreen web video by placing the page's view in a black holder that swallows touches,
 * added over the Activity's content view. It removes the holder when the page hides the view or
 * back is pressed. A non-null customView marks fullscreen as active. fullscreenSettings gates both
 * transitions and is notified of each change.
 */
package com.youzan.androidsdkx5.compat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient

/**
 * Compat client to handle fullscreen reported from web content.
 */
open class CompatWebChromeClient(
    private var fullscreenSettings: FullscreenSettings? = null)
    : WebChromeClient() {

    private val fullscreenParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT)

    private var fullscreenHolder: FrameLayout? = null
    private var customView: View? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    private fun enterFullscreen(video: View, callback: IX5WebChromeClient.CustomViewCallback) {
        // Only one custom view is allowed at a time, so a second request is answered at once with
        // onCustomViewHidden.
        if (customView != null) {
            // We already handle an other view, refuse.
            callback.onCustomViewHidden()
            return
        }

        val contentView = findContentView(video)
        // When no content view is found, the video is not attached, yet the state is still
        // recorded and the listener is told fullscreen is on.
        if (contentView != null) {
            val ctx = video.context
            fullscreenHolder = FullscreenHolder(ctx)
            fullscreenHolder!!.addView(video, fullscreenParams)
            (contentView as ViewGroup).addView(fullscreenHolder, fullscreenParams)
        }

        customView = video
        customViewCallback = callback

        fullscreenSettings?.fullscreenListener()?.onFullscreenChanged(true)
    }

    private fun exitFullscreen() {
        val video = customView
        video ?: return

        // The content view is looked up again through the video's own context, so it matches the
        // one the holder was added to.
        val contentView = findContentView(video) as? ViewGroup
        contentView?.removeView(fullscreenHolder)

        customView = null;
        customViewCallback?.onCustomViewHidden()
        fullscreenSettings?.fullscreenListener()?.onFullscreenChanged(false)
    }

    fun findContentView(view: View): View? {
        var reView: View? = null

        val ctx = view.context
        // The content view is found only when the view's context wraps an Activity directly;
        // otherwise this returns null.
        val activity = if (ctx is ContextWrapper) ctx.baseContext else null
        if (activity is Activity) {
            activity.window?.decorView?.let {
                reView = it.findViewById<View>(android.R.id.content);
            }
        }

        return reView
    }

    fun isFullscreen(): Boolean = customView != null

    /**
     * Returns false when the press was used to leave fullscreen, and true when the caller should
     * handle it normally.
     */
    fun handleBackPressed(): Boolean {
        if (isFullscreen()) {
            exitFullscreen()
            return false
        }
        return true
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        try {
            if (fullscreenSettings != null && fullscreenSettings!!.isFullscreenEnabled()) {
                exitFullscreen()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onShowCustomView(paramView: View?, paramCallback: IX5WebChromeClient.CustomViewCallback?) {
        super.onShowCustomView(paramView, paramCallback)
        try {
            // Without settings reporting fullscreen enabled, nothing happens. A null view or
            // callback throws at !!, and the exception is caught and printed.
            if (fullscreenSettings != null
                && fullscreenSettings!!.isFullscreenEnabled()) {
                enterFullscreen(paramView!!, paramCallback!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }

        /**
         * Consuming every touch keeps taps from reaching the views beneath the holder.
         */
        override fun onTouchEvent(evt: MotionEvent?): Boolean {
            return true
        }

    }
}
