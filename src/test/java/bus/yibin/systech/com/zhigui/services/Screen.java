package bus.yibin.systech.com.zhigui.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import bus.yibin.systech.com.zhigui.Backend;
import bus.yibin.systech.com.zhigui.dao.DatabaseHelper;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** What a person does and sees on a screen: the texts shown, a list row, the next screen, a tap. */
class Screen {

    /** The texts shown on the activity after a layout pass (lists fill their rows in it). */
    static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return texts(root, new ArrayList<>());
    }

    /** The texts of the dialog shown last. */
    static List<String> dialogTexts() {
        return texts(dialog().getWindow().getDecorView(), new ArrayList<>());
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    static View row(Activity activity, int listId, int position) {
        texts(activity);
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(position);
    }

    /** Taps a view; ButterKnife ignores a second tap until the main looper has run. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void tapInDialog(int id) {
        tap(dialog().findViewById(id));
    }

    /** Starts the activity the given one started last, as the system would. */
    static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    /** Taps this text in the dialog shown last: the tap goes to the text or the row holding it. */
    static void tapInDialog(String text) {
        View view = withText(dialog().getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until no server call is under way and the screens have handled the answers. */
    static void settle() throws Exception {
        Backend.waitFor(() -> HttpClientHolder.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the dialog shown last is up and holds this view. */
    static boolean dialogHas(int id) {
        return dialog() != null && dialog().isShowing() && dialog().findViewById(id) != null;
    }

    /**
     * The DAOs share one database helper in a static field, which outlives a test's application and would
     * keep the rows of an earlier test; this lets the next DAO open this test's database.
     */
    static void freshDatabase() throws Exception {
        Field helper = DatabaseHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(null, null);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
