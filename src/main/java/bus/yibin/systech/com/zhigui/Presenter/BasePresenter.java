/*
 * Base class for presenters that hold one view of type T. The view is set by setView or attachView
 * and cleared by detachView, and getContext works out an Android Context from whatever view is
 * attached at the time.
 */
package bus.yibin.systech.com.zhigui.presenter;

import android.app.Fragment;
import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;

/**
 * Presenter基类
 */
public abstract class BasePresenter<T> {

    /**
     * 视图层
     */
    public T view;

    /**
     * 绑定视图层
     *
     * @param view 视图层实例
     */
    public void setView(T view) {
        this.view = view;
    }

    public void attachView(T view) {
        setView(view);
    }

    public void detachView() {
        this.view = null;
    }


    /**
     * 获取当前上下文
     *
     * @return 当前上下文实例
     */
    public Context getContext() {
        // With no view attached, the application-wide context is returned instead.
        if (null == view) {
            return ZGApplication.context;
        }

        // Both framework and support-library fragments give back their host activity, which is
        // null while the fragment is not attached.
        if (view instanceof Fragment) { //兼容不同版本的Fragment
            return ((Fragment) view).getActivity();
        } else if (view instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) view).getActivity();
        } else {
            // Any other view must itself be a Context, or this cast throws ClassCastException.
            return (Context) view;
        }
    }
}
