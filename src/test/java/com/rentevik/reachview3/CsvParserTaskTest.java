/*
 * Feeds CSV text through CsvParserTask with a PointFileParser and checks what comes back. That is
 * either a list of ImportedSurveyPoint or one of the importer exceptions for bad headers, empty
 * files and bad lines. Before each test, a fresh DI container holding only the Android Context is
 * started and published through KoinGlobal, because the exceptions build their user texts from
 * that Context. After each test the container is stopped and the parser's shared column names are
 * reset to the non-geographic set, since parsing can rewrite them for the next test. Other CRS
 * tests reuse startContainerWithContext to get the same base container.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;


import com.rentevik.reachview3.entities.porter.CSVParserException;
import com.rentevik.reachview3.entities.porter.CommonImporterException;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** CSV import parsing: the header checks, the line errors with their line numbers, the optional columns. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CsvParserTaskTest {

    /** The importer's errors take their texts from the container's Context, as in the app. */
    @Before
    public void startContainer() {
        KoinGlobal.application = startContainerWithContext();
    }

    /**
     * Builds the container by hand. A root scope definition is registered under the root
     * qualifier, the root scope is created from it, and a module declaring the Robolectric
     * Application as the Context is loaded. The caller must stop the container through
     * GlobalContext when done.
     */
    static DiApplication startContainerWithContext() {
        DiApplication application = new DiApplication();
        DiContainer container = application.container;
        ScopeDefinition rootDefinition = new ScopeDefinition(ScopeDefinition.ROOT_QUALIFIER, true);
        container.scopeDefinitions.put(ScopeDefinition.ROOT_QUALIFIER.value, rootDefinition);
        container.rootScopeDefinition = rootDefinition;
        container.rootScope = container.createScope("-Root-", ScopeDefinition.ROOT_QUALIFIER, null);
        DiApplication.loadModulesWithDefaults(application, Collections.singletonList(KotlinUtils.moduleWithDefaults(false, false,
                new AndroidContextDeclaration(RuntimeEnvironment.getApplication()), 3)), false, 2);
        return application;
    }

    @After
    public void stopContainer() {
        KoinGlobal.application = null;
        GlobalContext.INSTANCE.stop();
        // the column names are shared by every parser (setGeographic rewrites them)
        new PointFileParser(RuntimeEnvironment.getApplication()).setGeographic(false);
    }

    @SuppressWarnings("unchecked")
    private static List<ImportedSurveyPoint> parse(String csv) {
        PointFileParser parser = new PointFileParser(RuntimeEnvironment.getApplication());
        // invoke runs the task on the calling thread and returns its raw result, cast to a list of
        // points. On bad input it throws the importer's exception instead.
        return (List<ImportedSurveyPoint>) new CsvParserTask(parser, new BufferedReader(new StringReader(csv))).invoke();
    }

    /**
     * Returns whatever exception the parse throws. If the parse returns normally, fail stops the
     * test, so the trailing return null is not reached.
     */
    private static Exception parseFailure(String csv) {
        try {
            parse(csv);
        } catch (Exception e) {
            return e;
        }
        fail("the file was accepted: " + csv);
        return null;
    }

    @Test
    public void pointsWithOptionalColumnsAreRead() {
        List<ImportedSurveyPoint> points = parse("Name,Easting,Northing,Elevation,Description,EastingRMS,NorthingRMS,ElevationRMS,PDOP\n"
                + "P1,600000.5,200000.25,450.1,corner,0.01,0.02,0.03,1.4\n"
                + "P2,600010,200010,451,,0.01,0.02,,250\n");

        assertEquals(2, points.size());
        ImportedSurveyPoint first = points.get(0);
        // northing first, then easting
        assertEquals(200000.25, first.coordinate1, 0);
        assertEquals(600000.5, first.coordinate2, 0);
        assertEquals(450.1, first.coordinate3, 0);
        SurveyPointMetadata metadata = first.metadata;
        assertEquals("P1", metadata.name);
        assertEquals("corner", metadata.comment);
        // East and north RMS are plain doubles, compared with a delta of 0. Up and PDOP are boxed
        // and may be null, so they are compared as Double values.
        assertEquals(0.01, metadata.rmse.east, 0);
        assertEquals(0.02, metadata.rmse.north, 0);
        assertEquals(Double.valueOf(0.03), metadata.rmse.up);
        assertEquals(Double.valueOf(1.4), metadata.pdop);
        // a blank description, a missing elevation RMS and a PDOP out of [1, 100) are left out
        SurveyPointMetadata second = points.get(1).metadata;
        assertNull(second.comment);
        assertNull(second.rmse.up);
        assertNull(second.pdop);
        // The header has no baseline column, so baseline stays null.
        assertNull(second.baseline);
    }

    @Test
    public void headerChecks() {
        // half a coordinate pair names the missing partner
        CSVParserException.InvalidHeader noNorthing = (CSVParserException.InvalidHeader) parseFailure("name,easting,elevation\nP1,1,2\n");
        // The header has easting but no northing. Only northing is listed, because name and
        // elevation are present.
        assertEquals(Collections.singletonList("northing"), noNorthing.headers);
        CSVParserException.InvalidHeader noLongitude = (CSVParserException.InvalidHeader) parseFailure("name,latitude,elevation\nP1,1,2\n");
        assertEquals(Collections.singletonList("longitude"), noLongitude.headers);
        // a full pair but no name or elevation
        CSVParserException.InvalidHeader noName = (CSVParserException.InvalidHeader) parseFailure("latitude,longitude,height\n1,2,3\n");
        // latitude and longitude form the pair, but height is not taken as elevation, so both name
        // and elevation are listed. The user message joins them with ", ".
        assertEquals(Arrays.asList("name", "elevation"), noName.headers);
        assertTrue(noName.getUserMessage(), noName.getUserMessage().contains("name, elevation"));
        // no coordinate pair at all: not a point file
        assertTrue(parseFailure("a;b;c\n1;2;3\n") instanceof CommonImporterException.InvalidFile);
        // A valid header with no data lines gives EmptyFile.
        assertTrue(parseFailure("name,easting,northing,elevation\n") instanceof CommonImporterException.EmptyFile);
    }

    @Test
    public void badLinesAreReportedWithTheirLineNumbers() {
        CSVParserException.InvalidLines failure = (CSVParserException.InvalidLines) parseFailure(
                "name,latitude,longitude,elevation\nP1,47.1,8.5,400\nP2,47.2,east,401\nP3,47.3\nP4,47.4,8.6,402\n");

        assertEquals(2, failure.lines.size());
        ImportError badField = failure.lines.get(0);
        assertEquals(2, badField.lineNumber);
        assertEquals("P2,47.2,east,401", badField.lineContent);
        // The non-numeric longitude is reported by its column name.
        assertEquals(Collections.singletonList("longitude"), ((InvalidElements) badField.pointMarker).elements);
        ImportError shortLine = failure.lines.get(1);
        assertEquals(3, shortLine.lineNumber);
        // P3 has two of the four fields, so it reports two missing.
        assertEquals(2, ((MissingElements) shortLine.pointMarker).count);
        assertTrue(failure.getMessage(), failure.getMessage().contains("2, 3"));
    }

    @Test
    public void oneReasonOnEveryLineIsReportedOnce() {
        CSVParserException.AllLinesInvalid failure = (CSVParserException.AllLinesInvalid) parseFailure(
                "name,easting,northing,elevation\nP1,x,y,1\nP2,a,b,2\n");

        assertTrue(failure.line.pointMarker instanceof InvalidCoordinates);
        assertEquals(1, failure.line.lineNumber);
        // differing reasons are listed line by line instead
        assertTrue(parseFailure("name,easting,northing,elevation\nP1,x,y,1\nP2,1,2,z\n") instanceof CSVParserException.InvalidLines);
    }
}
