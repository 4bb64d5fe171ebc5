/*
 * Exercises PointEditorFragment in a container, with a Realm holding project site and its points
 * p1 Corner and p2 Gate. One test edits p1's name and description and checks the stored values and
 * a single PointUpdated event. Another checks that a blank name leaves the stored name alone. The
 * third checks that deleting needs a confirmed dialog, removes only p1 and sends its id as a
 * PointDeleted event. Each test opens a fresh editor on p1, and the main looper is idled after
 * each action so the fragment's queued work has run before Realm is read.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 54 and 55: edit a point's name and description, delete a point, through PointEditorFragment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointEditorJobsTest {
    /**
     * Both come from MapTestSupport in start: the container the editor runs in, and the database
     * the assertions read.
     */
    private gw3 root;
    private Realm realm;

    @Before
    public void start() {
        root = MapTestSupport.startContainer();
        realm = MapTestSupport.projectWithPoints(RuntimeEnvironment.getApplication(),
                new Object[]{"p1", "Corner", 46.95, 7.44}, new Object[]{"p2", "Gate", 46.96, 7.45});
    }

    @After
    public void stop() {
        MapTestSupport.stop();
    }

    /**
     * Opens the editor on point p1 of project site, so the fragment loads the name Corner.
     */
    private PointEditorFragment openEditor() {
        return MapTestSupport.show(new PointEditorFragment(), MapTestSupport.args("pointId", "p1", "projectId", "site"));
    }

    /**
     * Reads a point's stored name. Realm's findFirst gives null for an unknown id, so this would
     * throw there; it is only called with p1.
     */
    private static String nameOf(Realm realm, String id) {
        return realm.where(SurveyPoint.class).equalTo("id", id).findFirst().getMetadata().getName();
    }

    @Test
    public void editingRefusesAForbiddenCharacterAndSavesTheNewNameAndDescription() {
        // Collects every event on the PointUpdated channel. This is set up before the save so that
        // the single event is caught.
        List<Object> updated = new ArrayList<>();
        ((o53) root.c(fc3.a(EventChannel2.class), new bw3("PointUpdated"), null)).G(updated::add, a13.e, a13.c, a13.d);
        PointEditorFragment editor = openEditor();
        FragmentPointEditorBinding binding = editor.getViewBinding();
        assertEquals("Corner", binding.pointNameInput.getText().toString());

        // the mistake: typing a slash, which is not a letter, digit, space, _ or -
        binding.pointNameInput.append("/");
        // The slash is refused: the layout shows an error and the text stays Corner, so the
        // character is filtered out rather than accepted.
        assertTrue(binding.collapsedHintTextInputLayout.isErrorEnabled());
        assertEquals("Corner", binding.pointNameInput.getText().toString());

        // Letters, a digit, a space and an underscore are all allowed, so the error clears.
        binding.pointNameInput.setText("Corner 2_b");
        assertFalse(binding.collapsedHintTextInputLayout.isErrorEnabled());
        // The surrounding spaces are removed on save, as the stored comment north fence shows.
        binding.pointDescriptionInput.setText("  north fence  ");
        // Saving goes through the saveProject menu item, then the looper is idled so that the
        // Realm write and the event have happened.
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.saveProject));
        ShadowLooper.idleMainLooper();

        SurveyPoint saved = realm.where(SurveyPoint.class).equalTo("id", "p1").findFirst();
        assertEquals("Corner 2_b", saved.getMetadata().getName());
        assertEquals("north fence", saved.getMetadata().getComment());
        assertEquals(1, updated.size());
        assertEquals("p1", ((SurveyPoint) updated.get(0)).getId());
    }

    @Test
    public void aBlankNameKeepsTheOldName() {
        PointEditorFragment editor = openEditor();
        // A name made only of spaces counts as blank, so the save keeps Corner.
        editor.getViewBinding().pointNameInput.setText("   ");
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.saveProject));
        ShadowLooper.idleMainLooper();
        assertEquals("Corner", nameOf(realm, "p1"));
    }

    @Test
    public void deletingAsksFirstAndACancelKeepsThePoint() {
        List<Object> deleted = new ArrayList<>();
        ((o53) root.c(fc3.a(EventChannel2.class), new bw3("PointDeleted"), null)).G(deleted::add, a13.e, a13.c, a13.d);
        PointEditorFragment editor = openEditor();

        // The first tap only opens a confirmation dialog; nothing is deleted until its positive
        // button is clicked.
        editor.getViewBinding().deleteButton.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // the mistake: Cancel first
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The cancelled dialog deleted nothing.
        assertNotNull(realm.where(SurveyPoint.class).equalTo("id", "p1").findFirst());

        // A second tap opens a new dialog, so the latest dialog is fetched again; its message
        // names the point about to be deleted.
        editor.getViewBinding().deleteButton.performClick();
        ShadowLooper.idleMainLooper();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.TextView) dialog.findViewById(R.id.dialogMessage)).getText().toString().contains("Corner"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Only p1 is gone, and the deleted channel carries its id string rather than the point
        // object.
        assertNull(realm.where(SurveyPoint.class).equalTo("id", "p1").findFirst());
        assertNotNull(realm.where(SurveyPoint.class).equalTo("id", "p2").findFirst());
        assertEquals(1, deleted.size());
        assertEquals("p1", deleted.get(0));
    }
}
