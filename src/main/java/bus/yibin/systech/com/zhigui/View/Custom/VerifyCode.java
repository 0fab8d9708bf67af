/*
 * A code entry view made of up to six boxes. An EditText with its cursor hidden catches
 * keystrokes, and each typed chunk is moved into a StringBuffer before the field is emptied. The
 * buffer's characters are then copied into the digit TextViews. reset() sets the code length to
 * the number of visible boxes, and it attaches the text watcher and the delete-key listener, so it
 * must run before any input. Listeners learn of completion through onComplete and of deletions
 * through onDeleted, and an optional Handler receives message 0 while the buffer is full.
 */
package bus.yibin.systech.com.zhigui.View.Custom;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

public class VerifyCode extends RelativeLayout {

    private Handler handler;

    //    验证码输入框
    private EditText editText;
    //    输入监听
    TextWatcher textWatcher;
    //    输入的内容
    private StringBuffer inputContent = new StringBuffer();
    //    输入的内容
    private String editContent;
    //    输入的内容长度
    private int inputLength = 0;
    //    输入总长度
    private int codeLength = 6;
    //    输入框样式数组
    private TextView[] digitViews = new TextView[6];
    //    输入,删除完成的回调
    private InputCompleteListener inputCompleteListener;

    public VerifyCode(Context context) {
        this(context, null);
    }

    public VerifyCode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the box layout into this view; initViews looks up its ids and reset counts the
        // boxes found there.
        inflate(context, R.layout.view_car_plate, this);
        initViews();
        reset();
    }

    private void initViews() {
        editText =  findViewById(R.id.vp_text);
        digitViews[0] =findViewById(R.id.one_text);
        digitViews[1] =findViewById(R.id.two_text);
        digitViews[2] = findViewById(R.id.three_text);
        digitViews[3] =findViewById(R.id.four_text);
        digitViews[4] =findViewById(R.id.five_text);
        digitViews[5] =findViewById(R.id.sixe_text);

    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs before afterTextChanged appends, and again during that method's
                // setText(""), so a message goes out just after the last character is appended and
                // on each later keystroke while the buffer is full.
                if (codeLength == inputContent.length() && handler != null){
                    handler.sendEmptyMessage(0);
                }

            }


            @Override
            public void afterTextChanged(Editable s) {
                // The setText("") calls below re-enter this method with empty text, which this
                // check skips.
                if (!s.toString().equals("")) {
                    // Once the buffer is full, further input is discarded and onComplete is sent
                    // again with the existing code.
                    if (inputContent.length()>= codeLength){
                        editText.setText("");
                        Log.d("carnoview","*****************:");
                        if (inputCompleteListener != null ) {
                            inputCompleteListener.onComplete(editContent);
                            Log.d("carnoview","*****************6656655inputContent:"+inputContent.length());
                        }
                    } else {
                        // Pasted text is cut to fit: with 4 of 6 characters stored and "789"
                        // typed, only "78" is appended.
                        if (inputContent.length() + s.length() > codeLength) {
                            inputContent.append(s.subSequence(0, codeLength - inputContent.length()));
                        } else {
                            inputContent.append(s);
                        }

                        // Emptying the field makes each keystroke arrive as a fresh chunk; the
                        // buffer, not the EditText, holds the code.
                        editText.setText("");
                        inputLength = inputContent.length();
                        editContent = inputContent.toString();
                        Log.d("carnoview","*****************inputContent:"+editContent);
                        if (inputContent.length() == codeLength){
                            if (inputCompleteListener != null ) {
                                inputCompleteListener.onComplete(editContent);
                            }
                        }

                        // Only boxes up to the buffer length are written; deleteLastChar clears
                        // the box just past the end.
                        for (int i = 0; i < inputContent.length(); i++) {
                            if (digitViews.length > i) {
                                if (digitViews[i] != null) {
                                    digitViews[i].setText(String.valueOf(editContent.charAt(i)));
                                }
                            }

                        }
                    }
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Backspace is handled here on key-down and the event is consumed, because the
                // EditText is kept empty and has nothing of its own to delete.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    boolean is_no_code = deleteLastChar();
                    return true;
                }
                return false;
            }
        });
    }

    public String getEditContent() {
        return editContent;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * 清空内容
     */
    public void clearInput() {
        inputContent.delete(0, inputContent.length());
        editContent = inputContent.toString();
        for (int i = 0; i < digitViews.length; i++) {
            digitViews[i].setText("");
            digitViews[i].setBackgroundResource(R.drawable.edit_num_bg);
        }
    }

    /**
     * 删除组件一个字符
     */
    public boolean deleteLastChar() {

        // Returns true when there is nothing to delete, and false after removing one character.
        if (inputLength == 0) {
            return true;
        }
        if (inputContent.length() > 0) {
            // inputLength tracks the buffer size: with "123" stored, index 2 is removed and box 2
            // is cleared, leaving "12".
            inputContent.delete(inputLength - 1, inputLength);
            inputLength--;
            editContent = inputContent.toString();
            digitViews[inputContent.length()].setText("");
            digitViews[inputContent.length()].setBackgroundResource(R.drawable.edit_num_bg);

            if (inputCompleteListener != null) {
                // Passes true when the removed character was the last one.
                inputCompleteListener.onDeleted(inputContent.length() == 0);
            }

        }
        return false;
    }

    /**
     * 重置状态
     */
    public void reset() {
        // codeLength is recounted from the visible boxes (0 is View.VISIBLE), so hiding two boxes
        // gives a four-character code.
        codeLength = 0;
        inputLength = 0;
        editContent = null;
        for (TextView textView : digitViews) {
            if (textView.getVisibility() == 0) {
                codeLength++;
            }
        }
        Log.d("carnoview","totalConnt:"+codeLength);
        // Clears only the boxes that hold characters, before the buffer is emptied below.
        for (int i = 0; i < inputContent.length(); i++) {
            if (digitViews[i] != null) {
                digitViews[i].setText("");
            }
        }

        // The old watcher is removed before initListeners adds a new one, so repeated resets leave
        // a single watcher attached.
        if (this.textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        inputContent.delete(0, inputContent.length());
        editText.setCursorVisible(false);
        initListeners();
        postInvalidate();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 输入完成后，的监听回调
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * Callback for buffer changes: onDeleted fires after each removed character, and onComplete
     * receives the full code.
     */
    public interface InputCompleteListener {
        public void onDeleted(boolean is_empty);

        public void onComplete(String content);
    }
}
