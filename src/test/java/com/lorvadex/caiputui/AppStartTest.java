/*
 * Drives the whole app as a user would. It resolves and starts the launcher activity, then for
 * each tap finds a view on the current window, acts on it and settles, printing what appears. A
 * stack of activities tracks which screen is current, and a map back to each activity's controller
 * lets a rotation recreate it. settle is the one place that follows screens opening and closing.
 * Views are found by a depth-first walk limited to what is visible, and the database is reset
 * after the run.
 */
package com.lorvadex.caiputui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the app as Android does (the Application, then the manifest's launcher activity), taps as
 * a user would and prints the text of each screen it reaches. The taps come from the system
 * property "taps", comma-separated (default 同意, the consent): a label taps the view showing that
 * text, "@name" the first view with id name, "=text" types text into the search box and searches
 * ("=" only focuses it), "down" scrolls half a screen, "back" presses back, "rotate" recreates the
 * screen from its saved state as a rotation does.
 * mvn -q test -Dtest=AppStartTest -Dtaps=同意,我的,关于我们
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The top is the screen that taps go to; open pushes a screen and settle pops it once the
     * activity is finishing.
     */
    private final Deque<Activity> screens = new ArrayDeque<>();
    /**
     * Lets rotate reach the controller of the current activity; each recreation adds the new
     * instance as a further key.
     */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    /**
     * The last toast text seen, so settle prints a toast only when its text changes; the same text
     * shown twice in a row prints once.
     */
    private CharSequence lastToast;

    @After
    public void tearDown() {
        TestHelper.resetDatabase();
    }

    @Test
    public void startsFromTheLauncherAndTaps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        // open loads the class named by the component, so the resolved name has to be set on the
        // intent.
        main.setComponent(new ComponentName(app, launcher.activityInfo.name));
        open(main);
        String taps = System.getProperty("taps", "");
        // A missing or empty property runs the single default tap; taps are trimmed, so spaces
        // after commas do no harm.
        for (String tap : (taps.isEmpty() ? "同意" : taps).split(",")) {
            System.out.println("-- tap " + tap.trim());
            tap(tap.trim());
            settle();
        }
        if (taps.isEmpty()) {
            assertEquals("MainActivity", screens.peek().getClass().getSimpleName());
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create and resume and makes the activity visible before
        // settle idles it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        screens.push(controller.get());
        settle();
    }

    /**
     * Lets the screen's work finish, drawing it as a display would (a pager scrolls as it draws),
     * follows a started or finished activity and prints the screen.
     */
    private void settle() throws Exception {
        Activity current = screens.peek();
        View decor = current.getWindow().getDecorView();
        // A window not laid out yet has width or height 0, which createBitmap rejects, hence the
        // 1-pixel minimum.
        Canvas display = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888));
        // A fixed 3.5 s of real time, in 20 ms idle steps with a draw after each, so timers,
        // animations and background work all get their turn.
        for (long end = System.currentTimeMillis() + 3500; System.currentTimeMillis() < end; ) {
            TestHelper.idleFor(20);
            decor.draw(display);
        }
        // Read before the pop, so a screen that starts another and finishes itself is replaced
        // rather than only removed.
        Intent next = shadowOf(current).getNextStartedActivity();
        if (current.isFinishing()) {
            screens.pop();
        }
        if (next != null) {
            open(next);
            return;
        }
        if (screens.isEmpty()) {
            System.out.println("== the app has closed");
            return;
        }
        System.out.println("== " + screens.peek().getClass().getSimpleName() + ": " + String.join(" | ", texts(screens.peek().getWindow().getDecorView())));
        // The latest dialog may be one already dismissed, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog: " + String.join(" | ", texts(dialog.getWindow().getDecorView())));
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("== toast: " + toast);
        }
        lastToast = toast;
    }

    private void tap(String tap) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog covers the activity, so its window is searched instead.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screens.peek().getWindow().getDecorView();
        if (tap.equals("back")) {
            screens.peek().onBackPressed();
        } else if (tap.equals("rotate")) {
            ActivityController<? extends Activity> controller = controllers.get(screens.pop());
            // recreate gives a new activity instance, which replaces the old one on the stack so
            // that later taps and back reach it.
            screens.push(controller.recreate().get());
            controllers.put(controller.get(), controller);
        } else if (tap.equals("down")) {
            // Takes the first view, in depth-first order, that can still scroll down, and scrolls
            // it by half its own height.
            View list = find(root, v -> v.canScrollVertically(1));
            list.scrollBy(0, list.getHeight() / 2);
        } else if (tap.startsWith("=")) {
            EditText edit = (EditText) find(root, v -> v instanceof EditText);
            edit.requestFocus();
            if (tap.length() > 1) {
                edit.setText(tap.substring(1));
                edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            }
        } else if (tap.startsWith("@")) {
            int id = root.getResources().getIdentifier(tap.substring(1), "id", root.getContext().getPackageName());
            View view = find(root, v -> v.getId() == id);
            // If the id's view is not clickable, its first clickable descendant is tapped instead;
            // if it has none, the tap fails.
            click(view == null || view.isClickable() ? view : find(view, View::isClickable), tap);
        } else {
            // A label must match a TextView's whole text exactly; the first match in depth-first
            // order is tapped.
            click(find(root, v -> v instanceof TextView && tap.contentEquals(((TextView) v).getText())), tap);
        }
    }

    private static void click(View view, String tap) {
        if (view == null) {
            throw new AssertionError("nothing on the screen to tap for " + tap);
        }
        // A label's TextView often sits inside a clickable row, so the walk goes up to the first
        // clickable ancestor; with none, the topmost view is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private interface Match {
        boolean test(View view);
    }

    private static View find(View view, Match match) {
        // Only what shows on the screen, not the pager's pages beside it.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // The match never succeeds, so find visits every shown view and texts collects along the
        // way, in walk order from the top of the tree.
        find(view, v -> {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                String text = ((TextView) v).getText().toString().replace('\n', ' ');
                // Example: a 75-character text prints as its first 60 characters followed by "…".
                texts.add(text.length() > 60 ? text.substring(0, 60) + "…" : text);
            }
            return false;
        });
        return texts;
    }
}
