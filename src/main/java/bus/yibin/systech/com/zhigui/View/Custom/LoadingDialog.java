/*
 * Builds one loading dialog in the constructor from the loading_dialog_view layout. The dialog
 * cannot be cancelled by the user and does not dim the screen. Callers show it, dismiss it after a
 * short pause, or reach the Dialog directly.
 */
package bus.yibin.systech.com.zhigui.View.Custom;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import java.util.Objects;

public class LoadingDialog
{
	private Context context;
	private LayoutInflater inflater;
	private Dialog dialog;
	private String loadingText = "加载中";

	public LoadingDialog(Context con) {
		context = con;
		inflater = LayoutInflater.from(context);
		// createDialog uses the inflater set just above, so the dialog exists before any show or
		// dismiss call.
		createDialog();
	}

	private void createDialog()
	{
		View view = inflater.inflate(R.layout.loading_dialog_view, null);
		LinearLayout waitDialogLayout = view.findViewById(R.id.dialog_root_view);
		TextView msgText = view.findViewById(R.id.tv_msg);
		msgText.setText(loadingText);
		dialog = new Dialog(context, R.style.MyDialogStyle);
		// Neither the back press nor an outside touch closes it, so it stays until it is dismissed
		// from code.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(waitDialogLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		Objects.requireNonNull(dialog.getWindow()).setDimAmount(0);
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			// Waits 100 ms on the calling thread before closing.
			SystemClock.sleep(100);
			dialog.dismiss();
		}
	}

	public Dialog getDialog() {
		return dialog;
	}

	public void show() {
		if (context != null)
			dialog.show();
	}
}
