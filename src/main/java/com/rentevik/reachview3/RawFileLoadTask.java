/*
 * Loads point data from a content URI when called. It resolves an Android host for the import
 * request, opens the URI through that host's content resolver as buffered text, and parses it with
 * a CsvParserTask backed by a PointFileParser. The parsed list then goes with the three NamePair
 * values into a PointsTransformTask. Each step's outcome is wrapped in Result: a failed open
 * becomes a Failure carrying InvalidDescriptor, and an exception from parsing or transforming
 * becomes a Failure carrying that exception.
 */
package com.rentevik.reachview3;

import android.net.Uri;

import com.rentevik.reachview3.entities.porter.CommonImporterException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

public final class RawFileLoadTask<V> implements Callable {
    public final NamePair dependencyOne;
    public final NamePair dependencyTwo;
    public final NamePair dependencyThree;
    public final Repository provider;
    public final ImportRequest request;
    public final Uri uri;

    @Override
    public Object call() {
        AppHost host = provider.hosts.hostFor(request);
        Uri uri = this.uri;
        NamePair dependencyOne = this.dependencyOne;
        NamePair dependencyTwo = this.dependencyTwo;
        NamePair dependencyThree = this.dependencyThree;
        // A host of another type fails this cast with ClassCastException; a null host passes the
        // cast and is rejected by the throw null below.
        AndroidAppHost androidHost = (AndroidAppHost) host;
        if (androidHost == null) {
            throw null;
        }
        BufferedReader reader;
        try {
            // openInputStream can return null or throw; both cases leave reader null and lead to
            // the same InvalidDescriptor failure.
            InputStream stream = androidHost.context.getContentResolver().openInputStream(uri);
            if (stream == null) {
                reader = null;
            } else {
                Charset charset = TextCharsets.DEFAULT;
                InputStreamReader streamReader = new InputStreamReader(stream, charset);
                // An InputStreamReader is never a BufferedReader, so this always wraps it in a new
                // buffer of 8192 chars.
                reader = (Object) streamReader instanceof BufferedReader ? (BufferedReader) (Object) streamReader : new BufferedReader(streamReader, 8192);
            }
        } catch (Throwable t) {
            if (Logger2.treeCount() > 0) {
                String message = "Open raw file error. URI: " + uri;
                Object[] args = new Object[0];
                Logger2.root.log(t, message, args);
            }
            reader = null;
        }
        Result result;
        if (reader != null) {
            PointFileParser pointFileParser = new PointFileParser(androidHost.context);
            CsvParserTask task = new CsvParserTask(pointFileParser, reader);
            try {
                Object x = task.invoke();
                result = new Result.Success(x);
            } catch (Exception ex) {
                result = new Result.Failure(ex);
            }
        } else {
            CommonImporterException.InvalidDescriptor error = CommonImporterException.InvalidDescriptor.INSTANCE;
            result = new Result.Failure(error);
        }
        // Only a Success moves on to the transform step. A Failure is returned unchanged, and any
        // other Result subtype ends in NoWhenBranchMatchedException.
        if (result instanceof Result.Success) {
            List points = (List) ((Result.Success) result).value;
            PointsTransformTask transform = new PointsTransformTask(androidHost, dependencyOne, dependencyTwo, dependencyThree, points);
            try {
                Object x = transform.invoke();
                result = new Result.Success(x);
            } catch (Exception ex) {
                result = new Result.Failure(ex);
            }
        } else if (!(result instanceof Result.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public RawFileLoadTask(NamePair dependencyOne,
                           NamePair dependencyTwo,
                           NamePair dependencyThree,
                           Repository provider,
                           ImportRequest request,
                           Uri uri) {
        this.dependencyOne = dependencyOne;
        this.dependencyTwo = dependencyTwo;
        this.dependencyThree = dependencyThree;
        this.provider = provider;
        this.request = request;
        this.uri = uri;
    }
}
