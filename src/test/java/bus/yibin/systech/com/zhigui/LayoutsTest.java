/*
 * Inflates each layout resource with an AppCompat activity themed as AppTheme. Failures are
 * collected rather than thrown, so one report lists every broken layout, not just the first.
 */
package bus.yibin.systech.com.zhigui;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import android.support.v7.app.AppCompatActivity;

/** Every layout of the app inflates with the app's theme: no missing view class or resource. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // R.layout also holds library layouts. Only names with a file under
            // src/main/res/layout are tried, and that path is resolved from the directory the
            // tests run in.
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                continue; // the libraries' own layouts
            }
            try {
                // Inflating against a throwaway FrameLayout without attaching it gives layout
                // params resolved as for a real parent.
                inflater.inflate(field.getInt(null), new FrameLayout(activity), false);
            } catch (Exception e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
