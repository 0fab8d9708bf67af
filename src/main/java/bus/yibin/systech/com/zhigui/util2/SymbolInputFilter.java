package bus.yibin.systech.com.zhigui.util2;

import android.text.InputFilter;
import android.text.Spanned;

public  class SymbolInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int i2, int i3) {
        for (int index = start; index < end; index++) {
            int type = Character.getType(charSequence.charAt(index));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";

            }
        }
        return null;
    }
}
