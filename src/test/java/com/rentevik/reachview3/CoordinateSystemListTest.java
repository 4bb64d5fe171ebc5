/*
 * Runs CoordinateSystemListFragment inside a Survey-like parent fragment with the app's DI setup.
 * The projection data is copied, the container is started with the event, CRS and list modules,
 * and the fragment is added with a picker mode in its arguments. A clicked row's pick travels
 * through the list's store into buses in the root scope, and the resulting navigation is captured
 * by the parent's router. One test drives a search and a click, one checks the wizard's navigation
 * without any UI, and one serves geoid files over loopback HTTP so a vertical part can be
 * downloaded before it is taken.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Picking a coordinate system on the CRS list screen: the fragment, its store from AppModule's B31 block and the DI container. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoordinateSystemListTest {

    /** The Survey container the list is shown in: it hands the list its router. */
    public static final class Container extends Fragment implements RouterProvider {
        /**
         * Every command sent through this router is appended to commands, so a test can count how
         * often the list navigates away.
         */
        final fz3 router = new fz3();
        final List<Object> commands = new ArrayList<>();

        public Container() {
            router.queue.listener = sent -> commands.addAll(Arrays.asList(sent));
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            // The id is base_container because showList adds the list fragment into
            // R.id.base_container.
            layout.setId(R.id.base_container);
            return layout;
        }

        @Override
        public fz3 getRouter() {
            return router;
        }
    }

    @After
    public void stopContainer() {
        KoinGlobal.application = null;
        GlobalContext.INSTANCE.stop();
    }

    /** The root navigator and AppModule's CoordinateSystemListFragment block. */
    private static DiModule listModule() {
        // The declaration registers ErrorListViewModel at the root. It then creates a scope for
        // CoordinateSystemListFragment holding the list's view model (declared with ov3.Factory)
        // and its effects and error handler (declared with ov3.Single), and adds that scope to the
        // module.
        return a93.Y(false, false, new StatusOverviewTest.ModuleDeclaration() {
            @Override
            public Object p(Object registry) {
                yv3 module = (yv3) registry;
                StatusOverviewTest.root(module, ErrorListViewModel.class, new StatusOverviewTest.Given(new ErrorListViewModel(new RouterStoreHolder())));
                cw3 scope = new cw3(fc3.a(CoordinateSystemListFragment.class));
                mv3 definition = new mv3(scope, fc3.a(CoordinateListViewModel.class), null, CoordinateListViewModelFactory.INSTANCE, ov3.Factory, a93.u(), new pv3(false, false, false, 4), null, 128);
                a93.f(module.a(), definition);
                a93.n0(definition);
                a93.f(module.a(), new mv3(scope, fc3.a(CoordinateListEffects.class), null, CoordinateListEffectsFactory.instance, ov3.Single, a93.u(), new pv3(false, false, false, 4), null, 128));
                a93.f(module.a(), new mv3(scope, fc3.a(MapStateErrorHandler.class), null, MapStateErrorHandlerFactory.instance, ov3.Single, a93.u(), new pv3(false, false, false, 4), null, 128));
                module.c().add(scope);
                return r83.a;
            }
        }, 3);
    }

    /** Types a search and waits (500 ms quiet) until the list shows its results. */
    private static RecyclerView search(CoordinateSystemListFragment fragment, String text) throws InterruptedException {
        ((EditText) fragment.requireView().findViewById(R.id.coordinateSystemsInput)).setText(text);
        RecyclerView list = fragment.requireView().findViewById(R.id.coordinateSystemsList);
        // 100 rounds of a 20 ms sleep plus looper idling give the debounced search at least 2 s of
        // real time, well past its 500 ms quiet period. They also run whatever the search posts
        // back to the main thread.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Measuring and laying out at 1080 by 1920 pixels makes the RecyclerView bind rows, so
        // findViewHolderForAdapterPosition can return holders for the visible positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The running container's root scope, kept so a test can look up the wizard buses after
     * showList.
     */
    private gw3 root;
    /**
     * The list's parent fragment, whose commands count the navigations.
     */
    private Container container;

    /** The DI container as the app starts it (Survey buses, CRS parts, B31) and the list in a Survey container. */
    private CoordinateSystemListFragment showList(CRSListSelectionMode mode, NamePair chosen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File gdalData = new File(app.getFilesDir(), "gdaldata");
        CollectionUtils.copyAssets(app, gdalData);
        GdalConfigurator.gdalDataPath.value = gdalData.getAbsolutePath();
        // Starts from the Context-only container that CsvParserTaskTest builds, then loads the
        // event module, the CRS module and listModule on top of it.
        DiApplication application = CsvParserTaskTest.startContainerWithContext();
        DiApplication.loadModulesWithDefaults(application, Arrays.asList(ProjectEventModule.module,
                CollectionSizeKt.createModule(false, false, CrsModuleDefinition.INSTANCE, 3), listModule()), false, 2);
        // Set before the fragment is created.
        KoinGlobal.application = application;
        root = application.container.rootScope;
        CrsSelector selector = (CrsSelector) root.c(fc3.a(CrsSelector.class), null, null);
        // When chosen is given, it is selected on the root scope's CrsSelector before the list is
        // shown. The CompoundPart test uses this to start with EPSG:4326 picked; with null,
        // nothing is preselected.
        if (chosen != null) {
            selector.select(chosen);
        }

        container = MapTestSupport.show(new Container(), null);
        CoordinateSystemListFragment fragment = new CoordinateSystemListFragment();
        Bundle arguments = new Bundle();
        // PICKER_MODE decides which list is loaded. The tests pass CoordinateSystem or
        // CompoundPart.
        arguments.putParcelable(CoordinateSystemListFragment.PICKER_MODE, mode);
        fragment.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so its view exists when this call
        // returns.
        container.getChildFragmentManager().beginTransaction().add(R.id.base_container, fragment).commitNow();
        // Waits up to 3000 × 20 ms = 60 s for the selector's loadedSubject to turn true. If it
        // never does, the loop ends quietly and the later assertions fail instead.
        for (int i = 0; i < 3000 && !selector.loadedSubject.getValue(); i++) {
            Thread.sleep(20);
        }
        // Runs the main-thread work the load posted, so the adapter holds rows before the fragment
        // is returned.
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Test
    public void searchesTheEpsgListAndPicksASystemForTheWizard() throws Exception {
        CoordinateSystemListFragment fragment = showList(SelectMode.CoordinateSystem.INSTANCE, null);
        // once loaded, the systems show before anything is typed
        RecyclerView shown = fragment.requireView().findViewById(R.id.coordinateSystemsList);
        assertTrue(shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0);

        // a word no system has: nothing is listed, and the list says so
        assertEquals(0, search(fragment, "epsg:4258 nosuchdatum").getAdapter().getItemCount());
        View nothingFound = fragment.requireView().findViewById(R.id.listShadow);
        assertEquals(View.VISIBLE, nothingFound.getVisibility());
        // words in any order and case, split on spaces and ":"
        RecyclerView list = search(fragment, "4258 Epsg etrs89");
        assertTrue(list.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, nothingFound.getVisibility());
        RecyclerView.ViewHolder row = null;
        // Every matched row must mention 4258 in its subtitle. The row whose subtitle is exactly
        // EPSG:4258 is kept for the click.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            String subtitle = ((DeviceListAdapter.ItemViewHolder) holder).binding.subtitle.getText().toString();
            assertTrue(subtitle, subtitle.contains("4258"));
            if (subtitle.equals("EPSG:4258")) {
                row = holder;
            }
        }
        // No navigation may happen before the click, so the single command counted later comes
        // from the pick.
        assertFalse(container.commands.size() > 0);
        row.itemView.performClick();
        ShadowLooper.idleMainLooper();

        // The wizard's target bus is looked up by the ActionBus type and the name
        // EventBusSetTargetCoordinateSystem.
        ActionBus<NamePair> target = (ActionBus<NamePair>) root.c(fc3.a(ActionBus.class), new bw3("EventBusSetTargetCoordinateSystem"), null);
        // Polls for up to 500 × 20 ms = 10 s for the pick to arrive on the bus.
        for (int i = 0; i < 500 && !new NamePair("EPSG", "4258").equals(target.getValue()); i++) {
            Thread.sleep(20);
        }
        assertEquals("the wizard's bus carries the pick", new NamePair("EPSG", "4258"), target.getValue());
        assertEquals("the list leaves through the container's router", 1, container.commands.size());
    }

    @Test
    public void theWizardRowsOpenTheListForASystemOrAVerticalPart() {
        // Needs no fragment and no container. The wizard's navigation handler is reduced directly
        // with SelectCrsOf actions, and the Survey router's commands are captured.
        RouterStoreHolder routers = new RouterStoreHolder();
        fz3 survey = new fz3();
        List<Object> commands = new ArrayList<>();
        survey.queue.listener = sent -> commands.addAll(Arrays.asList(sent));
        ProjectWizardErrorHandler navigation = new ProjectWizardErrorHandler(new ErrorListViewModel(routers));
        // no Survey container yet: nothing opens
        navigation.reduce(null, null, new WizardAction.SelectCrsOf(CrsTarget.Horizontal));
        // The Survey router is registered only after the first action, and only two commands
        // arrive, so that first action was dropped, not queued.
        routers.containers.put(ScreenLayer.SURVEY, new bz3<>(survey));
        navigation.reduce(null, null, new WizardAction.SelectCrsOf(CrsTarget.Horizontal));
        navigation.reduce(null, null, new WizardAction.SelectCrsOf(CrsTarget.Vertical));
        assertEquals(2, commands.size());
        // Horizontal opens the list in CoordinateSystem mode, and Vertical opens it in
        // CompoundPart mode.
        assertEquals(SelectMode.CoordinateSystem.INSTANCE, ((CoordinateSystemListScreen) ((NavigateToCommand) commands.get(0)).screen).mode);
        assertEquals(SelectMode.CompoundPart.INSTANCE, ((CoordinateSystemListScreen) ((NavigateToCommand) commands.get(1)).screen).mode);
    }

    @Test
    public void aVerticalPartWithoutItsGeoidIsDownloadedThenTaken() throws Exception {
        // the grid server on loopback, serving the files made at build time
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Maps each request path onto target/gridserver. An existing file is sent with status 200
        // and its length; anything else gets 404 with length -1, which sends no body.
        server.createContext("/", exchange -> {
            File file = new File("target/gridserver", exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        // GridDownloadLoader.SERVER_PROPERTY is set to the loopback server's URL. The finally
        // block clears it, so later tests do not see it.
        System.setProperty(GridDownloadLoader.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            CoordinateSystemListFragment fragment = showList(SelectMode.CompoundPart.INSTANCE, new NamePair("EPSG", "4326"));
            RecyclerView list = search(fragment, "egm96 5773");
            // the ellipsoidal height row does not match the search; the EGM96 height row does
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            assertEquals("EPSG:5773", ((DeviceListAdapter.ItemViewHolder) row).binding.subtitle.getText().toString());
            row.itemView.performClick();
            GridDownloadBottomSheet sheet = null;
            // Polls up to 250 rounds of about 20 ms, idling the looper each time, until a
            // GridDownloadBottomSheet child of the list has a view with a visible download button.
            // If several children match, the last one found is kept.
            for (int i = 0; i < 250; i++) {
                ShadowLooper.idleMainLooper();
                for (Fragment shown : fragment.getChildFragmentManager().getFragments()) {
                    sheet = shown instanceof GridDownloadBottomSheet ? (GridDownloadBottomSheet) shown : sheet;
                }
                if (sheet != null && sheet.getView() != null && sheet.getViewBinding().download.getVisibility() == View.VISIBLE) {
                    break;
                }
                Thread.sleep(20);
            }
            assertTrue(sheet.getViewBinding().message.getText().toString().contains("EPSG:5773"));
            sheet.getViewBinding().download.performClick();

            ActionBus<Pair2<Optional2<NamePair>, Boolean>> vertical =
                    (ActionBus<Pair2<Optional2<NamePair>, Boolean>>) root.c(fc3.a(ActionBus.class), new bw3("EventBusSetVerticalDatum"), null);
            // Waits up to 1500 rounds, at least 30 s, for the list to navigate away, which happens
            // once the geoid is stored. The vertical bus is then checked for the part that was
            // taken.
            for (int i = 0; i < 1500 && container.commands.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals(new NamePair("EPSG", "5773"), vertical.getValue().first.orNull());
            assertEquals("the list leaves once the geoid is stored", 1, container.commands.size());
        } finally {
            // Runs even when an assertion fails, so the server stops and the property is cleared
            // either way.
            server.stop(0);
            System.clearProperty(GridDownloadLoader.SERVER_PROPERTY);
        }
    }
}
