/*
 * Builds the app's IO and NTRIP screens for tests. The constructor creates the receiver services
 * once and registers each as a root single. It routes the main and profile containers' commands
 * into lists and lets the caller's block add the screen beans, then builds the root scope and
 * loads the module. Tests then call show to attach a fragment, waitFor or idle to run the main
 * looper, and changeStandIn to set what the receiver at ADDRESS reports. receiverConfiguration
 * reads back what was saved, and stop must run after each test so the next instance can start the
 * global container again.
 */
package com.rentevik.reachview3;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The IO and NTRIP screens as the app joins them, for tests: the DI container started as
 * App.onCreate starts it (Android context module first), with the receiver services as root singles
 * (the REST client talks to the receiver stand-in) and the screen's block registered as in
 * AppModule; the screen is shown in an activity, and the Receivers tab's container records the
 * navigation commands it gets.
 */
final class IoScreens {
    /**
     * The receiver address can be set with the receiver.address system property; the client and
     * changeStandIn both use it.
     */
    static final String ADDRESS = System.getProperty("receiver.address", "127.0.0.2");

    final Application context = RuntimeEnvironment.getApplication();
    final ApiClient client = new ApiClient(Gson::new);
    final ConfigurationCache configuration = new ConfigurationCache();
    final ResourceUserRegistry registry = new ResourceUserRegistry();
    final DeviceStatusRepository statuses = new DeviceStatusRepository();
    final MessageSink messages = new MessageSink(com.google.firebase.analytics.FirebaseAnalytics.getInstance(context));
    /**
     * The controller shares the same cache, registry, status repository, client and sink that are
     * registered as singles, so the screens and the test see one state.
     */
    final SurveyController controller = new SurveyController(configuration, registry, statuses, client, messages);
    final ErrorListViewModel navigator = new ErrorListViewModel(new RouterStoreHolder());
    /**
     * These lists receive every command sent to the main and profile containers, so a test can
     * check navigation without a real navigator.
     */
    final List<MarkerInterface2> mainCommands = new ArrayList<>();
    final List<MarkerInterface2> profileCommands = new ArrayList<>();
    FragmentActivity activity;

    /** block registers the screen's scope as AppModule does. */
    IoScreens(Consumer<yv3> block) {
        // The client is bound to the device at ADDRESS before any screen runs, so its REST calls
        // go to that receiver.
        client.attach(new ScannedDevice("stand-in", ADDRESS, DeviceType.Companion.getByType("ReachRS2"), null, DeviceConnectionType.REAL));
        fz3 main = new fz3();
        main.queue.listener = commands -> mainCommands.addAll(Arrays.asList(commands));
        navigator.routers.containers.put(ScreenLayer.MAIN, new bz3<>(main));
        fz3 profile = new fz3();
        profile.queue.listener = commands -> profileCommands.addAll(Arrays.asList(commands));
        navigator.routers.containers.put(ScreenLayer.PROFILE, new bz3<>(profile));
        yv3 module = new yv3(false, false);
        // Each single is registered under its runtime class. The application is registered as
        // android.content.Context instead, so beans that ask for a Context get it.
        Object[] singles = {context, client, configuration, registry, statuses, messages, controller, navigator,
                new NtripConfigDescriber(controller), new ConnectionPortHelper(registry, context), new PortConflictChecker(context, registry)};
        for (Object single : singles) {
            single(module, single == context ? android.content.Context.class : single.getClass(), null, single);
        }
        // The caller's definitions are added after the root singles, into the same module.
        block.accept(module);
        DiApplication application = new DiApplication();
        DiContainer container = application.container;
        // The root scope definition and root scope are created and the global application is set
        // before the module is loaded, so its singles land in that root scope.
        ScopeDefinition rootDefinition = new ScopeDefinition(ScopeDefinition.ROOT_QUALIFIER, true);
        container.scopeDefinitions.put(ScopeDefinition.ROOT_QUALIFIER.value, rootDefinition);
        container.rootScopeDefinition = rootDefinition;
        container.rootScope = container.createScope("-Root-", ScopeDefinition.ROOT_QUALIFIER, null);
        KoinGlobal.application = application;
        DiApplication.loadModulesWithDefaults(application, Collections.singletonList(module), false, 2);
    }

    /** The receiver's configuration as the app caches it after connecting. */
    IoScreens connect() {
        // The first configuration fetched from the receiver is pushed into the cache as a loaded
        // value, as after a connection.
        configuration.current.onNext(new LoadedValue<>(client.api.fetchFullConfiguration().blockingFirst()));
        return this;
    }

    Configuration.Full receiverConfiguration() {
        // Each call fetches from the receiver again instead of reading the cache, so it shows what
        // the screen actually saved.
        return client.api.fetchFullConfiguration().blockingFirst();
    }

    <F extends Fragment> F show(F fragment) {
        org.robolectric.android.controller.ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        activity = controller.get();
        // The theme is set before setup so the fragment's views inflate with the app theme's
        // attributes.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        // commitNow attaches the fragment at once, and the idle that follows runs work it posted
        // to the main looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets the app work (debounces, requests) until the condition holds, for at most 10 s. */
    static void waitFor(BooleanSupplier condition) {
        // Each pass runs pending main-looper work and then sleeps 20 ms so background requests and
        // debounces can finish; after 10 s it fails with an AssertionError.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void changeStandIn(String json) throws Exception {
        // The JSON is posted to /standin/state on the receiver address to replace the state it
        // reports.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + ADDRESS + "/standin/state").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code makes the request complete before the test goes on; the code
        // itself is not checked.
        connection.getResponseCode();
        connection.disconnect();
    }

    /** A root single of the given type (and name, when not null). */
    static void single(yv3 module, Class<?> type, String name, Object instance) {
        // A non-null name becomes the bean's qualifier, and the definition always returns the
        // instance passed in.
        a93.f(module.a(), new BeanDefinition<>(module.b(), fc3.a(type), name != null ? new bw3(name) : null, (bb3) (scope, parameters) -> instance,
                Kind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
    }

    /**
     * All definitions go into a scope keyed by the screen class. The first entry becomes a
     * factory-kind definition and also gets the extra a93.n0 call, while every later entry becomes
     * a single.
     */
    static void register(yv3 module, Class<?> screen, Object[][] definitions) {
        cw3 scope = new cw3(fc3.a(screen));
        for (int i = 0; i < definitions.length; i++) {
            mv3 definition = new mv3(scope, fc3.a((Class<?>) definitions[i][0]), null, (kotlin.jvm.functions.Function2) definitions[i][1],
                    i == 0 ? ov3.Factory : ov3.Single, a93.u(), new pv3(false, false, false, 4), null, 128);
            a93.f(module.a(), definition);
            if (i == 0) {
                a93.n0(definition);
            }
        }
        module.c().add(scope);
    }

    /**
     * The activity exists only after show, so the null check covers tests that never showed a
     * screen.
     */
    void stop() {
        if (activity != null) {
            activity.finish();
        }
        KoinGlobal.application = null;
        GlobalContext.INSTANCE.stop();
    }
}
