/*
 * Treats a click as rapid if it comes less than 500 ms after the last accepted click. The
 * timestamp is static and shared by every caller, and a rapid click does not move it.
 */
package bus.yibin.systech.com.zhigui.util2;

public class ClickGuard {
    //用于防按键两次
    private static long lastClickTime = 0;
    public static boolean isRapidClick(){ //防多次点击
        long currentClickTime = System.currentTimeMillis();
        if (0<currentClickTime - lastClickTime && currentClickTime - lastClickTime<500){//避免重复点击
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }
}
