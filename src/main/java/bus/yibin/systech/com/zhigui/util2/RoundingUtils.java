/*
 * Derives two rounded numbers from one input using fixed factors of 500 and 1000. Each is
 * formatted to one decimal place, rounding away from zero, then parsed back to a double.
 */
package bus.yibin.systech.com.zhigui.util2;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RoundingUtils {
    public static double[] getAmountPair(String selectedRate) {
        // The result is [rate * 2, rate * 1000]: "0.25" gives tmp 250, which yields [0.5, 250].
        double rate = Double.parseDouble(selectedRate);
        double tmp = rate * 1000;

        // Locale.ROOT keeps '.' as the decimal separator, so parseDouble accepts the formatted
        // text.
        DecimalFormat decimalFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
        decimalFormat.setRoundingMode(RoundingMode.UP);
        return new double[]{
                Double.parseDouble(decimalFormat.format(tmp / 500d)),
                Double.parseDouble(decimalFormat.format(tmp))
        };
    }

    public static double[] getRatePair(String amount) {
        // The result is [amount / 500, amount / 1000]: "750" gives [1.5, 0.8], because 0.75 rounds
        // up.
        double rate = Double.parseDouble(amount) / 500;
        double tmp = Double.parseDouble(amount) / 1000;

        DecimalFormat decimalFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
        decimalFormat.setRoundingMode(RoundingMode.UP);
        double rates[] = {
                Double.parseDouble(decimalFormat.format(rate)),
                Double.parseDouble(decimalFormat.format(tmp))
        };
        return rates;
    }
}
