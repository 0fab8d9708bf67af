/*
 * Holds one process-wide boolean in a lazily created singleton. The flag starts false and lives
 * only in memory, so it is false again after the process restarts.
 */
package bus.yibin.systech.com.zhigui.preferences;

public class AppFlag {

    private static AppFlag instance;

    private boolean flag = false;

    private AppFlag() {
    }

    public static AppFlag getInstance() {
        if (instance == null) {
            instance = new AppFlag();
        }
        return instance;
    }

    public boolean getFlag() {
        return this.flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
