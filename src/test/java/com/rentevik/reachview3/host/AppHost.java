package com.rentevik.reachview3.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNumberPicker;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSeekBar;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Reflector;

/**
 * The program's host: Robolectric plays the Android system and the user around the app. It creates the
 * application (the manifest's App), launches the manifest's launcher activity and then reads one action a line
 * from the file named by the system property {@code host.actions} (standard input when it is unset or "-"),
 * printing after each what the app handed to the system (started activities as "intent:" lines, toasts as
 * "toast:" lines) and the screen (with the dialogs, a shown popup's items and a web view's loaded URL):
 * <pre>
 *   tap ID_OR_TEXT      click the visible view with that id name, or else with that text; with a popup
 *                       menu or list shown, pick its item of that text
 *   type ID VALUE       set the text of an input field, or turn a number wheel or a seek bar to VALUE
 *                       as a user would (the app's listeners fire)
 *   back                press back: closes the shown popup, else the topmost dialog, else goes to the activity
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
    /** The list popups the host has shown for the app (Robolectric only records ListPopupWindow.show). */
    private final List<ListPopupWindow> listPopups = new ArrayList<>();
    private int toastsReported;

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
            printSystem();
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
                printSystem();
                printScreen();
            }
        }
    }

    /** Creates the launcher activity of the app's manifest and brings it to the resumed state. */
    public ActivityController<? extends Activity> start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> activityClass = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // A phone has apps that take a shared file: the share sheet opens for the app's ACTION_SEND
        ComponentName shareTarget = new ComponentName("host.share", "host.share.ShareTarget");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("*/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(shareTarget);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(shareTarget, send);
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
                if (popupItems() != null) {
                    pickPopupItem(line.substring(4).trim());
                    break;
                }
                View view = find(line.substring(4).trim());
                if (view == null) {
                    throw new IllegalArgumentException("no visible view " + line.substring(4).trim());
                }
                view.performClick();
                break;
            case "type":
                View field = shown(parts[1]);
                String value = parts.length > 2 ? parts[2] : "";
                if (field instanceof NumberPicker) {
                    turn((NumberPicker) field, value);
                } else if (field instanceof SeekBar) {
                    drag((SeekBar) field, Integer.parseInt(value));
                } else if (field instanceof EditText) {
                    ((EditText) field).setText(value);
                } else {
                    throw new IllegalArgumentException("no input field " + parts[1]);
                }
                break;
            case "back":
                back();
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
        showListPopups();
    }

    /** Back as Android routes it: to the shown popup, else to the topmost dialog, else to the activity. */
    private void back() {
        PopupMenu menu = shownPopupMenu();
        ListPopupWindow list = shownListPopup();
        List<android.app.Dialog> dialogs = dialogs();
        if (menu != null) {
            menu.dismiss();
        } else if (list != null) {
            list.dismiss();
        } else if (!dialogs.isEmpty()) {
            dialogs.get(dialogs.size() - 1).onBackPressed();
        } else {
            activity().onBackPressed();
        }
    }

    /** A wheel turned to VALUE (a number, or one of its shown values): the app's value listener hears it. */
    private static void turn(NumberPicker picker, String value) {
        String[] shown = picker.getDisplayedValues();
        int index = shown == null ? -1 : Arrays.asList(shown).indexOf(value);
        int old = picker.getValue();
        picker.setValue(index >= 0 ? picker.getMinValue() + index : Integer.parseInt(value));
        NumberPicker.OnValueChangeListener listener = ((ShadowNumberPicker) Shadow.extract(picker)).getOnValueChangeListener();
        if (listener != null && picker.getValue() != old) {
            listener.onValueChange(picker, old, picker.getValue());
        }
    }

    /** A seek bar dragged to PROGRESS by the user: start, the change (from the user), stop. */
    private static void drag(SeekBar bar, int progress) {
        if (!bar.isEnabled()) {
            throw new IllegalStateException("the seek bar is disabled");
        }
        SeekBar.OnSeekBarChangeListener listener = ((ShadowSeekBar) Shadow.extract(bar)).getOnSeekBarChangeListener();
        int old = bar.getProgress();
        if (listener != null) {
            listener.onStartTrackingTouch(bar);
        }
        bar.setProgress(progress);
        if (listener != null) {
            if (bar.getProgress() != old) {
                listener.onProgressChanged(bar, bar.getProgress(), true);
            }
            listener.onStopTrackingTouch(bar);
        }
    }

    /** Robolectric only records a ListPopupWindow's show: the host shows it (its list, its item clicks). */
    private void showListPopups() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        ListPopupWindow latest = application.getLatestListPopupWindow();
        if (latest != null) {
            ReflectionHelpers.setField(application, "latestListPopupWindow", null);
            if (!latest.isShowing()) {
                Reflector.reflector(ListPopupWindowReflector.class, latest).show();
            }
            listPopups.remove(latest);
            listPopups.add(latest);
        }
        listPopups.removeIf(popup -> !popup.isShowing());
    }

    @ForType(ListPopupWindow.class)
    interface ListPopupWindowReflector {
        @Direct
        void show();
    }

    private static PopupMenu shownPopupMenu() {
        ShadowPopupMenu latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupMenu();
        return latest != null && latest.isShowing() ? ShadowPopupMenu.getLatestPopupMenu() : null;
    }

    private ListPopupWindow shownListPopup() {
        showListPopups();
        return listPopups.isEmpty() ? null : listPopups.get(listPopups.size() - 1);
    }

    /** The items of the shown popup menu or list (a disabled menu item ends with " (disabled)"), or null. */
    private List<String> popupItems() {
        List<String> items = new ArrayList<>();
        PopupMenu menu = shownPopupMenu();
        ListPopupWindow list = shownListPopup();
        if (menu != null) {
            for (int i = 0; i < menu.getMenu().size(); i++) {
                MenuItem item = menu.getMenu().getItem(i);
                if (item.isVisible()) {
                    items.add(item.getTitle() + (item.isEnabled() ? "" : " (disabled)"));
                }
            }
        } else if (list != null) {
            ListAdapter adapter = list.getListView().getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                items.add(String.valueOf(adapter.getItem(i)));
            }
        } else {
            return null;
        }
        return items;
    }

    /** A tap on a popup's item: the app's item listener gets it; a menu closes after the pick. */
    private void pickPopupItem(String text) {
        PopupMenu menu = shownPopupMenu();
        if (menu != null) {
            for (int i = 0; i < menu.getMenu().size(); i++) {
                MenuItem item = menu.getMenu().getItem(i);
                if (item.isVisible() && text.equalsIgnoreCase(String.valueOf(item.getTitle()).trim())) {
                    if (!item.isEnabled()) {
                        throw new IllegalStateException("the menu item " + text + " is disabled");
                    }
                    PopupMenu.OnMenuItemClickListener listener = ((ShadowPopupMenu) Shadow.extract(menu)).getOnMenuItemClickListener();
                    menu.dismiss();
                    if (listener != null) {
                        listener.onMenuItemClick(item);
                    }
                    return;
                }
            }
        } else {
            ListPopupWindow list = shownListPopup();
            ListAdapter adapter = list.getListView().getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                if (text.equalsIgnoreCase(String.valueOf(adapter.getItem(i)).trim())) {
                    list.performItemClick(i);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no item " + text + " in the popup " + popupItems());
    }

    /** What the app handed to the system since the last report: started activities and toasts. */
    public void printSystem() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        List<Intent> started = new ArrayList<>();
        for (Intent intent; (intent = application.getNextStartedActivity()) != null; ) {
            started.add(intent);
        }
        Collections.reverse(started);
        for (Intent intent : started) {
            out.println("intent: " + describe(intent));
        }
        List<Toast> toasts = application.getShownToasts();
        for (; toastsReported < toasts.size(); toastsReported++) {
            Object text = ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsReported)), "text");
            out.println("toast: " + text);
        }
    }

    /** An intent as the system sees it: action, data, type, component, extras' names; a shared file and a chooser's intent. */
    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            text.append(" data=").append(intent.getData());
        }
        if (intent.getType() != null) {
            text.append(" type=").append(intent.getType());
        }
        if (intent.getComponent() != null) {
            text.append(" component=").append(intent.getComponent().flattenToShortString());
        }
        if (intent.getExtras() != null && !intent.getExtras().isEmpty()) {
            text.append(" extras=").append(new java.util.TreeSet<>(intent.getExtras().keySet()));
        }
        Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        if (stream != null) {
            File file = sharedFile(stream);
            text.append(" file=").append(file != null ? file.getPath() + " (" + file.length() + " bytes)" : stream);
        }
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        if (inner != null) {
            text.append(" {").append(describe(inner)).append('}');
        }
        return text.toString();
    }

    /** The file behind a file: URI or a content URI of a FileProvider (by the provider's own path rules). */
    private static File sharedFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        try {
            Object paths = ReflectionHelpers.callStaticMethod(FileProvider.class, "getPathStrategy",
                    ClassParameter.from(android.content.Context.class, RuntimeEnvironment.getApplication()),
                    ClassParameter.from(String.class, uri.getAuthority()));
            return ReflectionHelpers.callInstanceMethod(paths, "getFileForUri", ClassParameter.from(Uri.class, uri));
        } catch (RuntimeException e) {
            return null;
        }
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

    /** The first shown view whose id name, or else whose text, is the given one (a text through its clickable row). */
    public View find(String key) {
        View found = shown(key);
        return found != null ? clickable(found) : null;
    }

    private View shown(String key) {
        List<android.app.Dialog> dialogs = dialogs();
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
    private static List<android.app.Dialog> dialogs() {
        List<android.app.Dialog> shown = new ArrayList<>();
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
            return view;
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
        List<String> items = popupItems();
        if (items != null) {
            text.append("--- popup\n");
            items.forEach(item -> text.append("  ").append(item).append('\n'));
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
        } else if (view instanceof WebView) {
            shown = "<WebView " + shadowOf((WebView) view).getLastLoadedUrl() + ">";
        } else if (view instanceof NumberPicker || view instanceof SeekBar) {
            shown = "<" + view.getClass().getSimpleName() + " " + (view instanceof SeekBar
                    ? ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax() : ((NumberPicker) view).getValue()) + ">";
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
