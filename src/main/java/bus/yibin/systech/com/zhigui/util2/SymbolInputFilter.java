/*
 * Rejects a whole text insertion if any character is a surrogate half or in the other-symbol
 * category, which blocks emoji and similar pictographs. Returning null keeps the input as typed.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.text.InputFilter;
import android.text.Spanned;

public  class SymbolInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {
            int type = Character.getType(source.charAt(index));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                // Returning "" drops the entire inserted range, not just the offending character.
                return "";

            }
        }
        return null;
    }
}
