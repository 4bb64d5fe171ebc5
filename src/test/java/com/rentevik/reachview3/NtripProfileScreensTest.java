/*
 * Tests for the NTRIP profile list and the profile wizard. They are driven through their
 * fragments, and their reducers are called directly. IoScreens is given module blocks for both
 * screens plus the buses they look up by qualifier. The wizard reports a list request or a close
 * as navigation commands in app.profileCommands, and the tests check these with opened or with
 * DefaultEmptyListener. Profiles live in the shared default Realm, which @Before empties. The
 * tests wait with IoScreens.waitFor and pause so that the screens' background and debounced work
 * can finish.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.rentevik.reachview3.entities.device.NTRIPProfile;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Profile tab → NTRIP profiles (jobs 39, 40): the list and the profile wizard through their fragments and
 * stores, each screen's block registered as in AppModule (B3, B11), profiles in the app's Realm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NtripProfileScreensTest {
    private final ActionBus<String> selectMountPoint = new ActionBus<>();
    private final IoScreens app = new IoScreens(module -> {
        // The bus of the mountpoint list is registered under the "EventBusSelectMountPoint"
        // qualifier. The test pushes a chosen id onto it as the list would.
        IoScreens.single(module, n53.class, "EventBusSelectMountPoint", selectMountPoint);
        // The apply-failed bus is registered under the same qualifier as both n53 and ActionBus,
        // with a separate instance for each type.
        IoScreens.single(module, n53.class, "EventBusNTRIPApplyChangesFailed", new ActionBus<String>());
        IoScreens.single(module, ActionBus.class, "EventBusNTRIPApplyChangesFailed", new ActionBus<String>());
        IoScreens.register(module, NtripProfileWizardFragment.class, new Object[][]{
                {DeviceSettingsStore.class, DeviceSettingsServiceBundleFactory.INSTANCE},
                {ErrorListEffects.class, ErrorListEffectsFactory.INSTANCE},
                {ConfigurationEffects.class, NtripConfigurationEffectsFactory.INSTANCE},
                {NtripProfileReducer.class, NtripProfileReducerFactory.INSTANCE}});
        IoScreens.register(module, NtripProfileListFragment.class, new Object[][]{
                {NtripProfileListViewModel.class, NtripViewModelFactory.instance},
                {NtripErrorHandler.class, NtripErrorHandlerFactory.instance},
                {NtripEffectHandler.class, NtripEffectHandlerFactory.instance},
                {NtripReducer.class, NtripReducerFactory.instance}});
    });

    @After
    public void stop() {
        app.stop();
    }

    /** Other tests share the in-memory Realm: each test here starts without saved profiles. */
    @Before
    public void noSavedProfiles() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().migration(new RealmSchemaMigration()).schemaVersion(5).build());
        for (NTRIPProfile saved : Realm.getDefaultInstance().where(NTRIPProfile.class).findAll()) {
            NtripProfileRepository.INSTANCE.deleteById(saved.getId());
        }
        // Each test starts with ScreenLayer.ntrip set to PROFILE, whatever an earlier test left
        // there.
        ScreenLayer.ntrip = ScreenLayer.PROFILE;
    }

    /**
     * The mount point is the upper-cased name, so "home" gets "HOME", which the wizard test
     * expects. The creation time sets the list order.
     */
    private static NTRIPProfile save(String name, long created) {
        Realm realm = Realm.getDefaultInstance();
        NTRIPProfile profile = new NTRIPProfile(null, name, "caster.example.org", 2101, "rover", "secret", name.toUpperCase(), true, "RTCM3",
                new Date(created), false, 1, null);
        realm.executeTransaction(new NtripProfileSaveTransaction(realm, profile));
        return profile;
    }

    private static NTRIPProfile stored(String name) {
        return Realm.getDefaultInstance().where(NTRIPProfile.class).equalTo("profileName", name).findFirst();
    }

    /**
     * This checks whether any recorded navigation command targets a screen of the given class.
     */
    private boolean opened(Class<?> screen) {
        return app.profileCommands.stream().anyMatch(command -> command instanceof NavigateToCommand
                && screen.isInstance(((NavigateToCommand) command).screen));
    }

    /**
     * This waits for wall-clock time through IoScreens.waitFor, so background and main-thread work
     * keeps running meanwhile.
     */
    private static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        IoScreens.waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void aNewProfileWithATakenNameGetsACounterAndTheCastersMountpoint() {
        // A saved "home" makes the name typed below taken.
        save("home", 1000);
        NtripProfileWizardFragment wizard = app.show((NtripProfileWizardFragment) new WizardFragmentFactory(
                NtripClientTarget.Default.INSTANCE, NtripClientEditMode.Manage.INSTANCE).getFragment());
        FragmentNtripProfileWizardBinding form = wizard.getViewBinding();
        form.profileNameInput.setText("home");
        form.addressInput.setText("caster.example.org");
        form.portInput.setText("0");
        form.usernameInput.setText("rover");

        // port 0: the caster's list is not asked for
        IoScreens.waitFor(() -> form.portInputLayout.isErrorEnabled());
        // With the port error showing, the tap must not ask for the caster's list. The 700 ms
        // pause gives a late navigation time to appear, so the assertion below means something.
        form.mountpointContainer.performClick();
        assertEquals("Port must be from 1 to 65535", String.valueOf(form.portInputLayout.getError()));
        pause(700);
        assertFalse(opened(NtripFragmentProvider.class));

        form.portInput.setText("2101");
        IoScreens.waitFor(() -> !form.portInputLayout.isErrorEnabled());
        pause(1000);
        form.mountpointContainer.performClick();
        IoScreens.waitFor(() -> opened(NtripFragmentProvider.class));
        // The last command is the list screen, built from the form's address and port.
        NtripFragmentProvider list = (NtripFragmentProvider) ((NavigateToCommand) app.profileCommands.get(app.profileCommands.size() - 1)).screen;
        assertEquals("caster.example.org", list.ntripAddress);
        assertEquals(2101, list.ntripPort);
        // the caster's list answers on its bus (NtripMountPointListTest picks one from the receiver stand-in)
        selectMountPoint.onNext("MOUNT2");
        IoScreens.waitFor(() -> "MOUNT2".contentEquals(form.mountpointStatus.getText()));

        form.actionSave.performClick();
        // the save click is debounced on the main thread
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // "home" was taken, so the new profile is saved as "home (2)", and two profiles are in
        // Realm.
        IoScreens.waitFor(() -> stored("home (2)") != null);
        NTRIPProfile saved = stored("home (2)");
        assertEquals("MOUNT2", saved.getMountPoint());
        assertEquals(2101, saved.getPort());
        assertEquals(2, Realm.getDefaultInstance().where(NTRIPProfile.class).findAll().size());
        // After the save, the wizard records a DefaultEmptyListener command.
        IoScreens.waitFor(() -> app.profileCommands.stream().anyMatch(command -> command instanceof DefaultEmptyListener));
    }

    @Test
    public void aTappedProfileOpensInTheWizardAndProfilesGoOnlyOnceConfirmed() {
        NTRIPProfile home = save("home", 1000);
        save("work", 2000);
        // The list shows the newest profile first: "work", created at 2000, is child 0, and
        // "home", created at 1000, is child 1.
        NtripProfileListFragment screen = app.show((NtripProfileListFragment) new NtripProfileListFactory(NtripClientEditMode.Manage.INSTANCE).getFragment());
        IoScreens.waitFor(() -> screen.adapter.getItemCount() == 2);
        screen.getViewBinding().ntripProfileList.measure(0, 0);
        screen.getViewBinding().ntripProfileList.layout(0, 0, 1000, 1000);
        // The row views are taken before any delete, so the later long clicks act on the "work"
        // row.
        View newest = screen.getViewBinding().ntripProfileList.getChildAt(0);
        View older = screen.getViewBinding().ntripProfileList.getChildAt(1);

        older.performClick();
        IoScreens.waitFor(() -> opened(WizardFragmentFactory.class));
        WizardFragmentFactory wizard = (WizardFragmentFactory) ((NavigateToCommand) app.profileCommands.get(app.profileCommands.size() - 1)).screen;
        // Tapping the older row opens the wizard with an Edit target for home's id.
        assertEquals(new NtripClientTarget.Edit(home.getId()), wizard.clientTarget);
        // the wizard shows the tapped profile
        FragmentNtripProfileWizardBinding form = app.show((NtripProfileWizardFragment) wizard.getFragment()).getViewBinding();
        IoScreens.waitFor(() -> "home".contentEquals(form.profileNameInput.getText()));
        assertEquals("2101", String.valueOf(form.portInput.getText()));
        assertEquals("HOME", String.valueOf(form.mountpointStatus.getText()));
        // a change typed at once stays: the saved profile does not fill the form again
        form.portInput.setText("2102");
        // After 1.2 s, the typed 2102 is still there, so the stored 2101 has not filled the field
        // again.
        pause(1200);
        assertEquals("2102", String.valueOf(form.portInput.getText()));
        // its delete button asks first, then deletes it and closes the wizard
        form.deleteProfile.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog deletes "home", and the wizard then records a DefaultEmptyListener
        // command.
        IoScreens.waitFor(() -> stored("home") == null);
        IoScreens.waitFor(() -> app.profileCommands.stream().anyMatch(command -> command instanceof DefaultEmptyListener));

        // in the list: cancel keeps the profile, delete removes it
        newest.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        IoScreens.idle();
        assertTrue(stored("work") != null);
        newest.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        IoScreens.waitFor(() -> stored("work") == null);
        IoScreens.waitFor(() -> screen.adapter.getItemCount() == 0);
    }

    @Test
    public void aCopyTakesTheNextFreeNameAndAnEditIsSavedUnderItsOwnId() {
        NTRIPProfile home = save("home", 1000);
        NtripProfileReducer reducer = new NtripProfileReducer();
        // The reducer is called directly with an empty state, without a fragment.
        DeviceSettingsState state = new DeviceSettingsState(null, null, null, null, null, null, null, null, 255);

        // A Copy of "home" takes the next free name, "home (2)", while an Edit keeps "home".
        Object copy = Observable.wrap(reducer.reduce(state, state, new DeviceSettingsAction.Init(new NtripClientTarget.Copy(home.getId()),
                NtripClientEditMode.Manage.INSTANCE))).blockingFirst();
        assertEquals("home (2)", ((NTRIPProfile) ((NtripClientResult.Ready) copy).value).getProfileName());
        Object edit = Observable.wrap(reducer.reduce(state, state, new DeviceSettingsAction.Init(new NtripClientTarget.Edit(home.getId()),
                NtripClientEditMode.Manage.INSTANCE))).blockingFirst();
        assertEquals("home", ((NTRIPProfile) ((NtripClientResult.Ready) edit).value).getProfileName());

        DeviceSettingsState editing = new DeviceSettingsState(new NtripClientTarget.Edit(home.getId()), null, null, null, null, null, null, null, 254);
        // Saving in an Edit state updates the row with home's id instead of adding one. The port
        // string "2102" is stored as 2102, and one profile remains.
        Observable.wrap(reducer.reduce(editing, editing, new DeviceSettingsAction.Save(
                new NtripProfileInput("home", "caster.example.org", "2102", "rover", "secret", "HOME", true)))).blockingFirst();
        assertEquals(1, Realm.getDefaultInstance().where(NTRIPProfile.class).findAll().size());
        assertEquals(2102, stored("home").getPort());
    }
}
