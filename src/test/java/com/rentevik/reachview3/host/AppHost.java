package com.rentevik.reachview3.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The program's host: Robolectric plays the Android system and the user around the app. It creates the
 * application (the manifest's App), launches the manifest's launcher activity and then reads one action a line
 * from the file named by the system property {@code host.actions} (standard input when it is unset or "-"),
 * printing the screen after each:
 * <pre>
 *   tap ID_OR_TEXT      click the visible view with that id name, or else with that text
 *   type ID TEXT        set the text of an input field
 *   back                press back
 *   wait MS             let the app work for MS milliseconds (the main looper runs)
 *   pick FILE           answer the pending file picker with FILE
 *   screen              print the visible screen (texts with view ids)
 *   shot FILE.png       save a screenshot (needs robolectric.graphicsMode=NATIVE)
 * </pre>
 * Lines starting with # are skipped. All work is done by the app's own classes.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1400dp")
public class AppHost {

    private final PrintStream out = System.out;
    private ActivityController<? extends Activity> controller;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String source = System.getProperty("host.actions", "-");
        try (BufferedReader in = new BufferedReader("-".equals(source)
                ? new InputStreamReader(System.in) : new FileReader(source))) {
            start();
            printScreen();
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                out.println("> " + line);
                try {
                    act(line);
                } catch (RuntimeException | AssertionError e) {
                    out.println("! " + e);
                }
                idle(Duration.ofMillis(100));
                printScreen();
            }
        }
    }

    /** Creates the launcher activity of the app's manifest and brings it to the resumed state. */
    public ActivityController<? extends Activity> start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> activityClass = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(activityClass, launch).setup();
        idle(Duration.ofMillis(500));
        return controller;
    }

    public Activity activity() {
        return controller.get();
    }

    public void act(String line) throws Exception {
        String[] parts = line.split("\\s+", 3);
        switch (parts[0]) {
            case "tap":
                View view = find(line.substring(4).trim());
                if (view == null) {
                    throw new IllegalArgumentException("no visible view " + line.substring(4).trim());
                }
                view.performClick();
                break;
            case "type":
                View field = find(parts[1]);
                if (!(field instanceof EditText)) {
                    throw new IllegalArgumentException("no input field " + parts[1]);
                }
                ((EditText) field).setText(parts.length > 2 ? parts[2] : "");
                break;
            case "back":
                activity().onBackPressed();
                break;
            case "wait":
                idle(Duration.ofMillis(Long.parseLong(parts[1])));
                break;
            case "pick":
                pick(new File(line.substring(5).trim()));
                break;
            case "screen":
                break;
            case "shot":
                shot(new File(parts[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown action " + parts[0]);
        }
    }

    /** Runs the main looper for the given time while the app's own threads work in real time. */
    public void idle(Duration duration) throws InterruptedException {
        long end = System.nanoTime() + duration.toNanos();
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.nanoTime() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(File file) {
        ShadowActivity shadow = shadowOf(activity());
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            throw new IllegalStateException("no file picker is open");
        }
        Intent data = new Intent().setData(Uri.fromFile(file.getAbsoluteFile()));
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    private void shot(File file) throws Exception {
        View root = activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        out.println("saved " + file);
    }

    /** The first shown view whose id name, or else whose text, is the given one. */
    public View find(String key) {
        java.util.List<android.app.Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View root = dialogs.get(i).getWindow().getDecorView();
            View found = find(root, key, true);
            if ((found != null || (found = find(root, key, false)) != null)) {
                return found;
            }
        }
        View root = activity().getWindow().getDecorView();
        View byId = find(root, key, true);
        return byId != null ? byId : find(root, key, false);
    }

    /** The dialogs (alerts, bottom sheets) shown over the activity, oldest first. */
    private static java.util.List<android.app.Dialog> dialogs() {
        java.util.List<android.app.Dialog> shown = new java.util.ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    private View find(View view, String key, boolean byId) {
        if (!view.isShown()) {
            return null;
        }
        if (byId ? key.equals(idName(view))
                : view instanceof TextView && key.equalsIgnoreCase(((TextView) view).getText().toString().trim())) {
            return clickable(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, byId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A text inside a clickable row is tapped through the row. */
    private static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                return v;
            }
        }
        return view;
    }

    public String screen() {
        StringBuilder text = new StringBuilder();
        describe(activity().getWindow().getDecorView(), 0, text);
        for (android.app.Dialog dialog : dialogs()) {
            text.append("--- dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            describe(dialog.getWindow().getDecorView(), 0, text);
        }
        return text.toString();
    }

    public void printScreen() {
        out.println("--- " + activity().getClass().getSimpleName());
        out.print(screen());
    }

    private void describe(View view, int depth, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        String shown = null;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            shown = "[" + field.getText() + "]" + (field.getHint() != null ? " (" + field.getHint() + ")" : "");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown = ((TextView) view).getText().toString();
        }
        if (shown != null || (id != null && view.isClickable())) {
            for (int i = 0; i < depth; i++) {
                text.append("  ");
            }
            text.append(id != null ? "#" + id + " " : "").append(shown != null ? shown : "<" + view.getClass().getSimpleName() + ">").append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), shown != null || id != null ? depth + 1 : depth, text);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() >>> 24 != 0x7f) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
