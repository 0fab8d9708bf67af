package bus.yibin.systech.com.zhigui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** For the job tests: what a person does and sees on a screen: open it, the next screen, a tap, the texts shown. */
public final class Screen {

    private static final Map<Activity, ActivityController<?>> screens = new WeakHashMap<>();

    private Screen() {
    }

    /** Opens the activity as the system would. */
    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, null);
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.put(screen.get(), screen);
        return screen.get();
    }

    /** Opens the activity the intent names, with the intent. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The intent the activity started next, after waiting for it. */
    private static Intent started(Activity from) throws Exception {
        Backend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The screen the activity started next, opened with the intent it was given. */
    public static Activity follow(Activity from) throws Exception {
        return open(started(from));
    }

    /** The same, where the screen started must be a cls. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) throws Exception {
        Intent next = started(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /** The same, but a screen that finished itself is closed first, as the system would (its timers stop with it). */
    public static Activity followClosing(Activity from) throws Exception {
        Intent next = started(from);
        if (from.isFinishing()) {
            screens.remove(from).pause().stop().destroy();
        }
        return open(next);
    }

    /** A tap, then the main looper runs: ButterKnife takes the next click only after its posted reset. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the text shown under root: the tap goes to the text or the row holding it. */
    public static void tap(View root, String text) {
        tap(holding(root, text));
    }

    /** The view a tap on the text goes to: the visible text itself if it takes taps, else the row holding it. */
    public static View holding(View root, String text) {
        View view = find(root, text);
        assertTrue("no " + text + " in " + texts(root), view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The text shown under view: as texts(view), a hidden group hides all it holds. */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The dialog shown last. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void tapInDialog(int id) {
        tap(dialog().findViewById(id));
    }

    public static void tapInDialog(String text) {
        tap(dialog().getWindow().getDecorView(), text);
    }

    /** Whether the dialog shown last is up and holds this view. */
    public static boolean dialogHas(int id) {
        return dialog() != null && dialog().isShowing() && dialog().findViewById(id) != null;
    }

    /** The texts of the dialog shown last. */
    public static List<String> dialogTexts() {
        return texts(dialog().getWindow().getDecorView());
    }

    /** The texts a person sees on the activity, and on the dialog shown last if it is up. */
    public static List<String> texts(Activity activity) {
        List<String> out = texts(activity.getWindow().getDecorView());
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing()) {
            out.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return out;
    }

    /** The activity's own texts (no dialog) after a layout pass 1080 wide and this high: lists fill their rows in it. */
    public static List<String> texts(Activity activity, int height) {
        return texts(layOut(activity.getWindow().getDecorView(), 1080, height));
    }

    /** The visible texts under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Lays the view out at this size now, so a list's rows exist to be read and tapped. */
    public static <T extends View> T layOut(T view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    /** A row of a list on the activity, laid out 1080 x 1920. */
    public static View row(Activity activity, int listId, int position) {
        layOut(activity.getWindow().getDecorView(), 1080, 1920);
        return ((ViewGroup) activity.findViewById(listId)).getChildAt(position);
    }
}
