/*
 * Shared base for the app's screens. It keeps a static list of live activities for bulk finishing
 * and recreation. It overrides the resource configuration so that density follows the device's
 * initial density and font scale follows a stored UI scale. It also runs a push listener while the
 * screen is resumed. onCreate sets context, builds the feedback button and starts push; onPause
 * stops push and onResume starts it again, so the most recently resumed screen holds the listener.
 * Each push message shows a feedback button popup for four seconds, and tapping it opens
 * FeedbackActivity with the message as the file path.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.preferences.AppStatePrefs;
import bus.yibin.systech.com.zhigui.util2.DensityUtil2;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.common.util2.push.PushManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseAcitivty extends AppCompatActivity {

  private final static String logTag = BaseAcitivty.class.getSimpleName();
  /**
   * Static, so every subclass shares it. Subclasses add themselves with registerActivity in
   * onCreate and remove themselves in onDestroy, and showPopup treats the last entry as the top
   * screen.
   */
  private static List<Activity> activityStack = new ArrayList<>();
  private LoadingDialog loadingDialog;

  private PushManager pushManager;
  /**
   * Guards startPush and stopPush so that repeated lifecycle calls, such as onCreate followed by
   * onResume, start the manager once and stop it once.
   */
  private Boolean pushStarted = false;

  public Handler mainHandler = new Handler(Looper.getMainLooper());
  PopupWindow feedbackPopup;
  private Button feedbackButton;
  private CountDownTimer feedbackTimer;


  /**
   * Set to this in onCreate; startActivityOfClass and initFeedbackButton depend on it, so neither
   * works before onCreate.
   */
  public Context context;

  public static void finishAllActivities() {
    for (Activity activity : activityStack) {
      if (activity != null) {
        Logger.log(logTag, "Finish Activity:" + activity.getClass().getSimpleName());
        activity.finish();
      }
    }

    // The list is cleared here, so later unregister calls from the finished activities find
    // nothing to remove.
    activityStack.clear();
  }

  public static void finishAllExceptMain() {
    try {
      Iterator<Activity> iterator = activityStack.iterator();
      // Removal goes through the iterator, which keeps the loop valid while entries are dropped.
      // Only instances whose class is exactly MainActivity stay, so a subclass of MainActivity
      // would be finished.
      while (iterator.hasNext()) {
        Activity activity = iterator.next();
        if (activity != null && !activity.getClass().equals(MainActivity.class)) {
          Logger.log(logTag, "Finish Activity:" + activity.getClass().getSimpleName());
          activity.finish();
          iterator.remove();
        }
      }
    } catch (Exception e) {
      Logger.error(logTag, "销毁Activity时出错 " + e.toString());
    }
  }

  protected void registerActivity(Activity activity) {
    Logger.log(logTag, "Register Activity:" + activity.getClass().getSimpleName());
    activityStack.add(activity);
  }

  protected void unregisterActivity(Activity activity) {
    Logger.log(logTag, "Unregister Activity:" + activity.getClass().getSimpleName());
    activityStack.remove(activity);
  }

  protected void setTitleTextRes(@StringRes int resId) {
    // Zero is never a valid resource id, so it means no title; a layout without tt_title is also
    // skipped.
    if (resId == 0) {
      return;
    }

    TextView ttTitle = findViewById(R.id.tt_title);
    if (ttTitle != null) {
      ttTitle.setText(resId);
    }
  }

  public Dialog getLoadingDialog() {
    // loadingDialog is created only by showLoadingDialog, so call this only after that has run.
    return loadingDialog.getDialog();
  }

  public void dismissLoadingDialog() {
    if (null != loadingDialog) {
      loadingDialog.dismiss();
    }
  }

  protected void onPause() {
    super.onPause();
    stopPush();
  }

  @Override
  protected void onResume() {
    super.onResume();
    startPush();
  }

  public void startActivityOfClass(Class clazz) {
    Intent intent = new Intent(this.context, clazz);
    startActivity(intent);
  }

  public void showLoadingDialog() {
    if (null == loadingDialog) {
      loadingDialog = new LoadingDialog(this);
    }
    loadingDialog.show();
  }

  // Reads the device's initial display density through the hidden window manager service.
  public static int getSystemDisplayDensity() {
    try {
      Class windowManagerGlobalClazz = Class.forName("android.view.WindowManagerGlobal");
      Method getWindowManagerServiceMethod = windowManagerGlobalClazz.getMethod("getWindowManagerService");
      getWindowManagerServiceMethod.setAccessible(true);
      Object windowManager = getWindowManagerServiceMethod.invoke(windowManagerGlobalClazz);
      Method getInitialDisplayDensityMethod = windowManager.getClass().getMethod("getInitialDisplayDensity", int.class);
      getInitialDisplayDensityMethod.setAccessible(true);
      return (Integer) getInitialDisplayDensityMethod.invoke(windowManager, Display.DEFAULT_DISPLAY);
    } catch (Exception e) {
      e.printStackTrace();
      // Any reflection failure gives -1, which getResources treats as unknown, leaving density
      // unset.
      return -1;
    }
  }

  private   void dismissPopup(PopupWindow popupWindow) {
    if (null != popupWindow) {
      popupWindow.dismiss();
    }
  }

  private   void startFeedback(String type, String linePlatType, String s) {
    // The extras carry the problem type, the fixed code "02" passed by showPopup, and the push
    // message under "filePath".
    Intent intent = new Intent(this, bus.yibin.systech.com.zhigui.View.Activity.FeedbackActivity.class);
    intent.putExtra("type", type);
    intent.putExtra("num", linePlatType);
    intent.putExtra("filePath", s);
    startActivity(intent);
  }

  public void showPopup(String s) {
    if (feedbackTimer != null) {
      feedbackTimer.cancel();
    }
    // Cancelling the old timer and dismissing the old popup first keeps a single feedback popup
    // when pushes arrive close together. The one feedbackButton is reused as the new popup's
    // content.
    dismissPopup(feedbackPopup);
    feedbackPopup = new PopupWindow(feedbackButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The popup is anchored to the last registered activity's window, which is not necessarily
    // this one. The list must not be empty here, or get throws.
    final View decorView = activityStack.get(activityStack.size() - 1).getWindow().getDecorView();

    feedbackButton.setOnClickListener(view ->
      startFeedback("APP相关问题-" + getString(R.string.user_trace), "02", s));
    // keep the button shown for four seconds, then dismiss it
    feedbackTimer = new CountDownTimer(4000, 1000) {
      @Override
      public void onTick(long l) {
        // The first tick comes right after start, so the popup appears without waiting a second;
        // each later tick calls showAtLocation on the same popup again.
        feedbackPopup.showAtLocation(decorView, Gravity.RIGHT, 0, 0);
      }

      @Override
      public void onFinish() {
        feedbackPopup.dismiss();
        this.cancel();
      }
    }.start();
  }


  public boolean shouldScaleFont() {
    return true;
  }

  @Override
  protected void attachBaseContext(Context base) {
    // Wraps the base in a context built from its own configuration before any resources are read.
    super.attachBaseContext(applyConfigurationContext(base));
  }

  private static Context applyConfigurationContext(Context base) {
    return base.createConfigurationContext(base.getResources().getConfiguration());
  }

  @Override
  public Resources getResources() {
    Resources resources = super.getResources();
    Configuration configuration = new Configuration();
    // Density comes from the device's initial density when it can be read, not the current display
    // setting. Font scale comes from AppStatePrefs unless a subclass returns false from
    // shouldScaleFont, which gives 1.
    int systemDensity = getSystemDisplayDensity();
    if (systemDensity > 0) {
      configuration.densityDpi = systemDensity;
    }
    configuration.fontScale = shouldScaleFont() ? AppStatePrefs.getUiScale(this) : 1;
    // The Resources instance is updated on every call, so each lookup reads the stored scale again
    // and repeats the reflective density read.
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    return resources;
  }

  private void initFeedbackButton() {
    feedbackButton = new Button(context);
    Drawable feedbackDrawable = ContextCompat.getDrawable(ZGApplication.context, R.drawable.feedback_icon);
    // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are first
    // set from the drawable's minimum size.
    feedbackDrawable.setBounds(0, 0, feedbackDrawable.getMinimumWidth(), feedbackDrawable.getMinimumHeight());
    feedbackButton.setCompoundDrawables(feedbackDrawable, null, null, null);
    feedbackButton.setCompoundDrawablePadding(DensityUtil2.dpToPx(context, 10.0F));
    Drawable feedbackBackgroundDrawable = ContextCompat.getDrawable(context, R.drawable.shape_feedback_button);
    feedbackButton.setBackground(feedbackBackgroundDrawable);
    feedbackButton.setTextColor(Color.WHITE);
    feedbackButton.setText("问题\n反馈");
    feedbackButton.setGravity(Gravity.CENTER_VERTICAL);
    feedbackButton.setTextSize(DensityUtil2.scaleByDensity(context, 5.0F));
  }

  protected void setupTransparentStatusBar() {
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // Clearing the translucent flag and enabling system bar backgrounds lets setStatusBarColor
    // take effect. The layout flags draw content under the status bar, with dark status icons.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupTransparentStatusBar();

    pushManager = PushManager.getInstance();

    context = this;

    initFeedbackButton();

    // Starts push before the first onResume; the pushStarted flag turns the onResume call that
    // follows into a no-op.
    startPush();
  }

  public void startPush() {
    if (!pushStarted) {
      // Setting the listener on each start points push messages at the screen that started last,
      // whose showPopup then shows the popup.
      pushManager.setListener(this::showPopup);

      pushManager.start();

      pushStarted = true;
    }
  }

  public void stopPush() {
    if (pushStarted) {
      pushManager.stop();
      pushStarted = false;
    }
  }

  public void addPushListener(PushManager.OnPushListener pushListener) {
    pushManager.setListener(pushListener);
  }

  public void recreateAllActivities() {
    for (Activity activity : activityStack) {
      // Recreates every registered activity, which rebuilds them through getResources so a changed
      // UI scale takes effect.
      activity.recreate();
    }
  }
}
