/*
 * Drives CoordinateListViewModel end to end on Robolectric. It first copies the app's assets into
 * a gdaldata folder and points the projection library at it, then binds the model to a
 * PublishSubject of intents. Results are read from the model's news stream and from the
 * CrsSelector the model was built with. A Start intent loads a list, which arrives as ListLoaded
 * news, and a Select intent writes into the selector. The second pass loads and picks a vertical
 * part, and it runs only after the first pick, a horizontal system, has landed in the selector.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Picking a coordinate system from the EPSG list through the CRS list's store and the CRS selector. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoordinateListTest {

    /**
     * Reduces systems to their identifiers, so the assertions can look a code up by NamePair
     * equality instead of comparing whole CoordinateSystem objects. An empty input gives an empty
     * list.
     */
    private static List<NamePair> codes(List<CoordinateSystem> systems) {
        List<NamePair> codes = new ArrayList<>();
        for (CoordinateSystem system : systems) {
            codes.add(system.getIdentifier());
        }
        return codes;
    }

    @Test
    public void selectsASystemFromTheEpsgListAndThenAVerticalPartForIt() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File gdalData = new File(context.getFilesDir(), "gdaldata");
        CollectionUtils.copyAssets(context, gdalData);
        // The path is set before anything loads, so the selector and the list see the copied data
        // folder.
        GdalConfigurator.gdalDataPath.value = gdalData.getAbsolutePath();
        CrsSelector selector = new CrsSelector(new StateChannel<>(), new StateChannel<>(), new StateChannel<>());
        CoordinateListViewModel viewModel = new CoordinateListViewModel(new CoordinateListEffects(selector),
                new MapStateErrorHandler(new ErrorListViewModel(new RouterStoreHolder())));
        PublishSubject<CoordinateListIntent> intents = PublishSubject.create();
        viewModel.bind(intents);

        // replay(1).autoConnect(0) subscribes at once and keeps the latest ListLoaded. News
        // emitted before blockingFirst subscribes, for example while the Start intent is handled
        // synchronously, is therefore not lost.
        Observable<CoordinateListNews> loaded = viewModel.getNews().filter(n -> n instanceof CoordinateListNews.ListLoaded).replay(1).autoConnect(0);
        intents.onNext(new CoordinateListIntent.Start(SelectMode.CoordinateSystem.INSTANCE));
        // The first load can take a while, hence the 60 s timeout. If it runs out, blockingFirst
        // throws and the test fails instead of hanging.
        List<CoordinateSystem> all = ((CoordinateListNews.ListLoaded) loaded.timeout(60, TimeUnit.SECONDS).blockingFirst()).getList();
        assertTrue(codes(all).contains(new NamePair("EPSG", "2056")));
        assertTrue(codes(all).contains(new NamePair("EPSG", "4258")));

        // nothing chosen: the selection stays as it was
        intents.onNext(new CoordinateListIntent.Select(NoneOption.NONE));
        assertEquals(NoneSystem.NONE, selector.getSelectedCode().getValue());
        intents.onNext(new CoordinateListIntent.Select(new Some<>(new NamePair("EPSG", "4258"))));
        // the store may still be applying the load on the loading thread
        Observable.wrap((io.reactivex.ObservableSource<NamePair>) selector.getSelectedCode())
                .filter(code -> code.equals(new NamePair("EPSG", "4258"))).timeout(10, TimeUnit.SECONDS).blockingFirst();

        // the vertical systems PROJ compounds with ETRS89, without the custom VITEL2014H one
        Observable<CoordinateListNews> parts = viewModel.getNews().filter(n -> n instanceof CoordinateListNews.ListLoaded).replay(1).autoConnect(0);
        // A fresh replayed stream is needed here, because the first one would hand back the
        // horizontal list it already holds.
        intents.onNext(new CoordinateListIntent.Start(SelectMode.CompoundPart.INSTANCE));
        List<NamePair> vertical = codes(((CoordinateListNews.ListLoaded) parts.timeout(60, TimeUnit.SECONDS).blockingFirst()).getList());
        assertTrue(vertical.toString(), vertical.contains(new NamePair("EPSG", "5941")));
        intents.onNext(new CoordinateListIntent.Select(new Some<>(new NamePair("EPSG", "5941"))));
        // The selector's compound part is a pair whose first item is an optional code. The filter
        // waits for the picked code instead of checking once, since the selection may land after
        // Select returns.
        Observable.wrap((io.reactivex.ObservableSource<Pair2<Optional2<NamePair>, Boolean>>) selector.getSelectedCompoundPart())
                .filter(part -> new NamePair("EPSG", "5941").equals(part.first.orNull())).timeout(10, TimeUnit.SECONDS).blockingFirst();
    }
}
