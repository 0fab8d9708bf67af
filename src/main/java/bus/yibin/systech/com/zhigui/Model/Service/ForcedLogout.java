/*
 * Ends the current session from any caller. It first overwrites the stored user, token, QR and
 * wallet data with guest defaults, then posts a non-cancelable 提醒 dialog on the caller's looper.
 * Pressing 确定 finishes all activities and opens LoginActivity in a new task. A failure during the
 * reset is only logged, so the dialog still appears.
 */
package bus.yibin.systech.com.zhigui.Model.Service;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.View.Activity.BaseAcitivty;
import bus.yibin.systech.com.zhigui.View.Activity.LoginActivity;
import bus.yibin.systech.com.zhigui.preferences.QrCodeStore;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.preferences.WalletPrefs;
import bus.yibin.systech.com.zhigui.util2.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 强制登录
 */
public class ForcedLogout {

	private static String TAG = "c";

	private static AlertDialog dialog = null;

	/**
	 * 强制登录
	 */
	public static void forceLogout(@NonNull final Context context, final String msg){
					/*重置所有用户对象*/
			try {
				// Runs first, while the stored phone number still names the user, because the
				// guest map saved below puts 游客 under phoneNumber.
				QrCodeStore.setAvailableNum(ZGApplication.context, UserPrefs.getPhoneNumber(ZGApplication.context), 0);
				UserPrefs.setToken(ZGApplication.context, null);
				UserPrefs.setLoggedIn(ZGApplication.context, false);
				Map<String, String> userInfoMap = new HashMap<String, String>();
				userInfoMap.put("phoneNumber", "游客");
				userInfoMap.put("nikeName", "游客");
				userInfoMap.put("headerPic", null);
				userInfoMap.put("isFirst", "0");
				userInfoMap.put("idCard", null);
				userInfoMap.put("realName", null);
				userInfoMap.put("facePay", "0");
				UserPrefs.saveUserInfo(ZGApplication.context, userInfoMap);
				UserPrefs.setHeaderPic(ZGApplication.context, null);
				UserPrefs.setFaceUpdateTime(ZGApplication.context, "");
				UserPrefs.setCertState(ZGApplication.context, false, "游客");
				UserPrefs.setUserStatus(ZGApplication.context, "0");
				UserPrefs.setPasswordStatus(ZGApplication.context, 0);
				WalletPrefs.setBalance(ZGApplication.context, "0");
				WalletPrefs.setCardRecharge(ZGApplication.context, "0");
				WalletPrefs.setQrConsume(ZGApplication.context, "0");
			} catch (Exception e) {
				// Catching everything means a partly reset state still leads to the login prompt.
				Logger.error(TAG, "重置用户信息时发生错误  " + e.toString());
			}

						// new Handler() binds to the calling thread's Looper, so forceLogout must
						// be called on a thread that has one; the zero delay still defers the
						// dialog until the current message is handled.
						new Handler()
								.postDelayed(
										() -> {
											// dialog is static: calls made while it is up reuse it
											// (first caller's context and message) until 确定 clears it.
											if (dialog == null) {
												dialog = new AlertDialog
														.Builder(context)
														.setTitle("提醒")
														.setMessage(msg)
														.setCancelable(false)
														.setPositiveButton(
																"确定",
																(dialogInterface, i) -> {
																	Intent loginActivityIntent = new Intent(
																			context,
																			LoginActivity.class);
																	// The context passed in need not be an Activity, and
																	// starting an activity from a non-Activity context
																	// requires this flag.
																	loginActivityIntent
																			.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
																	try {
																		// Runs before startActivity so the login screen is
																		// left as the only screen; an exception here is
																		// logged and the login screen still opens.
																		BaseAcitivty
																				.finishAllActivities();
																	} catch (Exception e) {
																		Logger.error(
																				TAG,
																				"在Finish所有界面时发生错误 "
																						+ e.toString());
																	}
																	context.startActivity(loginActivityIntent);
																	dialogInterface
																			.dismiss();
																	// the next forced logout builds its own dialog, on its own screen
																	dialog = null;
																}).create();
											}
											// Dismissing before showing makes a repeated call
											// re-display the one shared dialog.
											dialog.dismiss();
											dialog.show();
										}, 0);
	}
}
