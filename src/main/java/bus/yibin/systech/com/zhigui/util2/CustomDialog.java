/*
 * Wraps a Dialog built from R.layout.dialog in the alertdialog style and exposes its title,
 * message and button TextViews as public fields. The Builder collects text, sizes, colours and
 * click listeners, and create passes it to the two-argument constructor. That constructor first
 * runs the plain one to inflate the views, then copies the Builder values onto them. show and
 * dismiss act on the same Dialog, so one instance can be shown again.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

public class CustomDialog {
    public Dialog dialog;
    public Window window;
    public TextView titleView;
    public TextView messageView;
    public TextView buttonView;

    public CustomDialog(Context context) {
        dialog = new Dialog(context, R.style.alertdialog);
        dialog.setContentView(R.layout.dialog);
        // Touching outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);
        window = dialog.getWindow();
        // The views are looked up after setContentView, so the layout must contain the title,
        // message and button ids, or these fields end up null.
        titleView = (TextView) window.findViewById(R.id.title);
        messageView = (TextView) window.findViewById(R.id.message);
        buttonView = (TextView) window.findViewById(R.id.button);
    }

    /**
     * A null listener leaves the view's existing click handling in place rather than clearing it.
     */
    private void bindClick(View.OnClickListener listener, View view) {
        if (listener != null) {
            view.setOnClickListener(listener);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * A dialog that is already showing is dismissed first, so the call always restarts it. The
     * Dialog is returned so the caller can act on it further.
     */
    public Dialog show() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        return dialog;
    }


    public CustomDialog(Context context, Builder builder) {
        this(context);
        // Every Builder value is applied whether or not its setter was called. Unset sizes and
        // colours are 0 and unset texts are null, so a Builder missing a size or colour produces
        // invisible text for that view.
        titleView.setTextSize(builder.titleSize);
        messageView.setTextSize(builder.messageSize);
        buttonView.setTextSize(builder.buttonSize);
        titleView.setTextColor(builder.titleColor);
        messageView.setTextColor(builder.messageColor);
        buttonView.setTextColor(builder.buttonColor);
        titleView.setText(builder.title);
        messageView.setText(builder.message);
        buttonView.setText(builder.buttonText);
        bindClick(builder.titleClickListener, titleView);
        bindClick(builder.messageClickListener, messageView);
        bindClick(builder.buttonClickListener, buttonView);
    }

    /**
     * Each setter stores one value and returns this for chaining. Nothing is applied to any view
     * until create runs the constructor.
     */
    public static class Builder {
        private float titleSize;
        private float messageSize;
        private float buttonSize;
        private int titleColor;
        private int messageColor;
        private int buttonColor;

        private View.OnClickListener titleClickListener;
        private View.OnClickListener messageClickListener;
        private View.OnClickListener buttonClickListener;

        private String title;
        private String message;
        private String buttonText;

        public CustomDialog create(Context context) {
            return new CustomDialog(
                    context, this
            );
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleClickListener(View.OnClickListener titleClickListener) {
            this.titleClickListener = titleClickListener;
            return this;
        }


        public Builder setButtonColor(int buttonColor) {
            this.buttonColor = buttonColor;
            return this;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setButtonSize(float buttonSize) {
            this.buttonSize = buttonSize;
            return this;
        }


        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }


        public Builder setTitleSize(float titleSize) {
            this.titleSize = titleSize;
            return this;
        }
    }
}
