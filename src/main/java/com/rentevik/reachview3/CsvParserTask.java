/*
 * Turns the CSV text from the reader into imported survey points, keeping all progress on the
 * shared parser (lineIndex, geographic, columnIndices, invalidFields, points, lineErrors). The
 * line read while parser.lineIndex is 0 is taken as the header. It picks projected
 * (northing/easting) or geographic (latitude/longitude) coordinates and builds the
 * column-name-to-index map that every later field lookup uses. Each later line is split into
 * fields and becomes either an ImportedSurveyPoint or an ImportError. After the reader is closed,
 * the collected results are reduced to one outcome: a file-wide error, a list of line errors, an
 * empty-file error, or the list of points.
 */
package com.rentevik.reachview3;

import android.content.res.Resources;

import com.rentevik.reachview3.entities.porter.CSVParserException;
import com.rentevik.reachview3.entities.porter.CommonImporterException;
import com.rentevik.reachview3.entities.survey.BasePosition;
import com.rentevik.reachview3.entities.survey.RMSE;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Reads a CSV point file line by line: the first line is the header that fixes the column
 * indices, every further line becomes either a point or a line error.
 */
public final class CsvParserTask extends Lambda implements Function0 {

  /**
   * Shared mutable parse state; this task reads and updates its counters, flags and result lists
   * on every line.
   */
  public final PointFileParser parser;
  public final BufferedReader reader;

  public CsvParserTask(PointFileParser parser, BufferedReader reader) {
    // Arity 0 for the Lambda base, matching the no-argument invoke of Function0.
    super(0);
    this.parser = parser;
    this.reader = reader;
  }

  @Override
  public Object invoke() {
    try {
      BufferedReader reader = this.reader;
      if (!(reader instanceof BufferedReader)) {
        reader = new BufferedReader(reader, 8192);
      }
      // Holds whatever escaped the read loop so closeFinally can close the reader after both
      // normal and failed reading, with the original error at hand.
      Throwable failure = null;
      try {
        LinesSequence linesSequence = new LinesSequence(reader);
        // Wrapping the line sequence restricts it to a single iteration.
        Iterator lines = ((Object) linesSequence instanceof ConstrainedOnceSequence
            ? (ConstrainedOnceSequence) (Object) linesSequence
            : new ConstrainedOnceSequence<>(linesSequence)).iterator();
        while (lines.hasNext()) {
          String line = (String) lines.next();
          PointFileParser parser = this.parser;
          // lineIndex counts every line read so far, header included, because it is incremented
          // after each line.
          int lineIndex = parser.lineIndex;
          if (lineIndex == 0) {
            // Header line: map every column name to its index.
            String lowered = line.toLowerCase(Locale.getDefault());
            Iterable<String> columns = TextHelpers.split(
                CsvPatterns.headerFilter.replace(lowered, ""), new String[]{","}, false, 0, 6);
            ArrayList<Pair<String, Integer>> indexedColumns =
                new ArrayList<>(StdlibHelpers.collectionSizeOrDefault(columns, 10));
            int index = 0;
            for (String column : columns) {
              // The counter goes negative only after int overflow, which is reported rather than
              // stored as a negative index.
              if (index < 0) {
                StdlibHelpers.throwIndexOverflow();
              }
              indexedColumns.add(new Pair<>(column, index));
              index++;
            }
            Map<String, Integer> columnIndices = CollectionHelpers.toMap(indexedColumns);
            ArrayList<String> missingColumns = new ArrayList<>();
            boolean hasNorthing = columnIndices.get("northing") != null;
            boolean hasEasting = columnIndices.get("easting") != null;
            boolean hasLatitude = columnIndices.get("latitude") != null;
            boolean hasLongitude = columnIndices.get("longitude") != null;
            // Northing plus easting wins even if latitude and longitude are also present.
            // Otherwise both latitude and longitude are required. A half pair reports its missing
            // partner, and northing/easting are checked first, so "name,northing,latitude" fails
            // with ["easting"]. With no coordinate column at all, the error lists the column names
            // that were found.
            if (hasNorthing && hasEasting) {
              parser.setGeographic(false);
            } else {
              if (!hasLatitude || !hasLongitude) {
                if (hasNorthing && !hasEasting) {
                  throw new CSVParserException.InvalidHeader(Collections.singletonList("easting"));
                }
                if (!hasNorthing && hasEasting) {
                  throw new CSVParserException.InvalidHeader(Collections.singletonList("northing"));
                }
                if (hasLatitude && !hasLongitude) {
                  throw new CSVParserException.InvalidHeader(Collections.singletonList("longitude"));
                }
                if (!hasLatitude && hasLongitude) {
                  throw new CSVParserException.InvalidHeader(Collections.singletonList("latitude"));
                }
                throw new CommonImporterException.InvalidFile(CollectionHelpers.joinToString(
                    columnIndices.keySet(), null, null, null, 0, null, null, 63));
              }
              parser.setGeographic(true);
            }
            ArrayList<Pair<String, Integer>> requiredColumns = new ArrayList<>();
            // Every coordinate column must be present; absent ones are collected so they can all
            // be reported at once.
            for (String column : PointFileParser.coordinateColumns) {
              Integer position = columnIndices.get(column);
              if (position != null) {
                requiredColumns.add(new Pair<>(column, position));
              } else {
                missingColumns.add(column);
              }
            }
            Map<String, Integer> requiredIndices = CollectionHelpers.toMap(requiredColumns);
            if (!missingColumns.isEmpty()) {
              // When none of the coordinate columns is present, the file is treated as not a point
              // file at all and the found column names are listed; when only some are absent,
              // those names are reported as a header error.
              if (missingColumns.size() == PointFileParser.coordinateColumns.length) {
                throw new CommonImporterException.InvalidFile(CollectionHelpers.joinToString(
                    columnIndices.keySet(), null, null, null, 0, null, null, 63));
              }
              throw new CSVParserException.InvalidHeader(missingColumns);
            }
            ArrayList<Pair<String, Integer>> optionalColumns = new ArrayList<>();
            // Statistics columns are optional: only those present in the header get an index, and
            // absent ones are simply skipped.
            for (String column : PointFileParser.statisticsColumns) {
              Integer position = columnIndices.get(column);
              if (position != null) {
                optionalColumns.add(new Pair<>(column, position));
              }
            }
            Map<String, Integer> optionalIndices = CollectionHelpers.toMap(optionalColumns);
            // Coordinate columns go in first and statistics columns after; an optional entry with
            // the same key would overwrite the required one.
            LinkedHashMap<String, Integer> allIndices = new LinkedHashMap<>(requiredIndices);
            allIndices.putAll(optionalIndices);
            parser.columnIndices = allIndices;
          } else {
            Result lineResult;
            // invalidFields holds the names of this line's numeric fields that failed to parse, so
            // it must start empty for every data line.
            parser.invalidFields.clear();
            Matcher matcher = CsvPatterns.separator.nativePattern.matcher(line);
            List<String> fields;
            if (matcher.find()) {
              ArrayList<String> parts = new ArrayList<>(10);
              // Each piece between separator matches is one field, and the text after the last
              // match is always added. So n separators give n+1 fields, including an empty last
              // field for a trailing separator. A line with no separator becomes a single field.
              int start = 0;
              do {
                parts.add(line.subSequence(start, matcher.start()).toString());
                start = matcher.end();
              } while (matcher.find());
              parts.add(line.subSequence(start, line.length()).toString());
              fields = parts;
            } else {
              fields = Collections.singletonList(line.toString());
            }
            // Too few fields makes the line a MissingElements error carrying the shortfall, e.g. 5
            // coordinate columns and 3 fields give a count of 2. The message is formatted with the
            // required column count.
            if (fields.size() < PointFileParser.coordinateColumns.length) {
              int missingCount = PointFileParser.coordinateColumns.length - fields.size();
              MissingElements reason = new MissingElements(missingCount);
              Resources resources = parser.context.getResources();
              String message = resources.getQuantityString(
                  R.plurals.importer_csv_line_error_missing_element,
                  PointFileParser.coordinateColumns.length,
                  Integer.valueOf(PointFileParser.coordinateColumns.length));
              lineResult = new Result.Err<>(new ImportError(lineIndex, line, message, reason));
            } else {
              // The two coordinate keys follow the header decision: latitude/longitude for
              // geographic files, northing/easting otherwise.
              String firstKey = "latitude";
              String secondKey = "longitude";
              if (!parser.geographic) {
                firstKey = "northing";
              }
              // A coordinate that fails to parse is recorded in invalidFields and replaced by 0.0,
              // so the point can still be built; the line is turned into an error further down.
              Result<Throwable, Double> firstResult = parser.parseDouble(fields, firstKey);
              Object firstValue;
              if (firstResult instanceof Result.Ok) {
                firstValue = ((Result.Ok) firstResult).value;
              } else {
                if (!(firstResult instanceof Result.Err)) {
                  throw new NoWhenBranchMatchedException();
                }
                parser.invalidFields.add(firstKey);
                firstValue = 0.0;
              }
              double firstCoordinate = ((Number) firstValue).doubleValue();
              if (!parser.geographic) {
                secondKey = "easting";
              }
              Result<Throwable, Double> secondResult = parser.parseDouble(fields, secondKey);
              Object secondValue;
              if (secondResult instanceof Result.Ok) {
                secondValue = ((Result.Ok) secondResult).value;
              } else {
                if (!(secondResult instanceof Result.Err)) {
                  throw new NoWhenBranchMatchedException();
                }
                parser.invalidFields.add(secondKey);
                secondValue = 0.0;
              }
              double secondCoordinate = ((Number) secondValue).doubleValue();
              Result<Throwable, Double> elevationResult = parser.parseDouble(fields, "elevation");
              Object elevationValue;
              if (elevationResult instanceof Result.Ok) {
                elevationValue = ((Result.Ok) elevationResult).value;
              } else {
                if (!(elevationResult instanceof Result.Err)) {
                  throw new NoWhenBranchMatchedException();
                }
                parser.invalidFields.add("elevation");
                elevationValue = 0.0;
              }
              double elevation = ((Number) elevationValue).doubleValue();

              // The name must be non-blank and at most 50 characters long.
              Result nameResult;
              try {
                String pointName = fields.get(
                    ((Number) CollectionHelpers.getValue(parser.columnIndices, "name")).intValue());
                if (TextChecks.isBlank(pointName) || pointName.length() > 50) {
                  throw new IllegalArgumentException("Failed requirement.");
                }
                nameResult = new Result.Ok<>(pointName);
              } catch (Exception e) {
                nameResult = new Result.Err<>(e);
              }

              // The name is the only field here read with getOrThrow rather than getOrNull, so its
              // failure is not quietly dropped like those of the optional fields below.
              String pointName = (String) nameResult.getOrThrow();
              String description = (String) parser.parseString(fields, "description").getOrNull();
              String solutionStatus =
                  (String) parser.parseString(fields, "solutionstatus").getOrNull();
              Date averagingStart = (Date) parser.parseDate(fields, "averagingstart").getOrNull();
              Date averagingEnd = (Date) parser.parseDate(fields, "averagingend").getOrNull();
              // Both timestamps are baseTime plus the line index in milliseconds, so points keep
              // distinct, increasing times in file order: with baseTime 1000, the third data line
              // (lineIndex 3) gets 1003.
              Date createdAt = new Date(parser.baseTime + parser.lineIndex);
              Date updatedAt = new Date(parser.baseTime + parser.lineIndex);

              Result basePositionResult;
              BasePositionCalculator basePositionReader = new BasePositionCalculator(parser, fields);
              // Exceptions from the base position helper are caught and stored, so a bad base
              // position alone does not fail the line.
              try {
                basePositionResult = new Result.Ok<>(basePositionReader.invoke());
              } catch (Exception e) {
                basePositionResult = new Result.Err<>(e);
              }

              BasePosition basePosition = (BasePosition) basePositionResult.getOrNull();
              Double baseline = (Double) parser.parseDouble(fields, "baseline").getOrNull();
              Result rmseResult;
              RmseCalculator rmseReader = new RmseCalculator(parser, fields);
              try {
                rmseResult = new Result.Ok<>(rmseReader.invoke());
              } catch (Exception e) {
                rmseResult = new Result.Err<>(e);
              }

              RMSE rmse = (RMSE) rmseResult.getOrNull();
              Double antennaHeight = (Double) parser.parseDouble(fields, "antennaheight").getOrNull();
              Result samplesResult;
              try {
                // Any failure here is caught: a missing "samples" column, a line too short for its
                // index, or non-integer text.
                Integer parsedSamples = Integer.parseInt(fields.get(
                    ((Number) CollectionHelpers.getValue(parser.columnIndices, "samples")).intValue()));
                samplesResult = new Result.Ok<>(parsedSamples);
              } catch (Exception e) {
                samplesResult = new Result.Err<>(e);
              }

              Integer samples = (Integer) samplesResult.getOrNull();
              Result pdopResult;
              try {
                double parsedPdop = Double.parseDouble(fields.get(
                    ((Number) CollectionHelpers.getValue(parser.columnIndices, "pdop")).intValue()));
                // PDOP outside of [1, 100) is dropped.
                Double validPdop =
                    parsedPdop >= 1 && parsedPdop < 100 ? Double.valueOf(parsedPdop) : null;
                pdopResult = new Result.Ok<>(validPdop);
              } catch (Exception e) {
                pdopResult = new Result.Err<>(e);
              }

              Double pdop = (Double) pdopResult.getOrNull();
              SurveyPointMetadata metadata = new SurveyPointMetadata(null, pointName, description,
                  solutionStatus, averagingStart, averagingEnd, createdAt, updatedAt, basePosition,
                  baseline, rmse, antennaHeight, samples, pdop, 1, null);
              // The original line text travels with the point.
              ImportedSurveyPoint point = new ImportedSurveyPoint(firstCoordinate, secondCoordinate, elevation, line,
                  metadata);
              lineResult = new Result.Ok<>(point);
              // Any failed numeric field replaces the built point with an error. Only the exact
              // list [northing, easting], in that order, counts as InvalidCoordinates. Failed
              // latitude/longitude, or northing and easting together with elevation, give
              // InvalidElements naming the fields, in the order first coordinate, second
              // coordinate, elevation.
              if (!parser.invalidFields.isEmpty()) {
                ErrorReason reason;
                if (Intrinsics.areEqual(parser.invalidFields,
                    Arrays.asList(new String[]{"northing", "easting"}))) {
                  reason = new InvalidCoordinates();
                } else {
                  InvalidElements invalidElements = new InvalidElements(null, 1);
                  reason = invalidElements;
                  invalidElements.elements.addAll(parser.invalidFields);
                }
                // One failed field picks the singular message and several pick the plural; either
                // way the names are joined into the text.
                int messageId = parser.invalidFields.size() > 1
                    ? R.string.importer_csv_line_error_invalid_elements
                    : R.string.importer_csv_line_error_invalid_element;
                String message = parser.context.getResources().getString(messageId,
                    CollectionHelpers.joinToString(parser.invalidFields, null, null, null, 0, null,
                        null, 63));
                lineResult = new Result.Err<>(new ImportError(lineIndex, line, message, reason));
              }
            }

            PointFileParser current = this.parser;
            ArrayList<ImportError> errors = current.lineErrors;
            ArrayList<ImportedSurveyPoint> points = current.points;
            // Each data line contributes exactly one entry, to either points or lineErrors.
            if (lineResult instanceof Result.Ok) {
              points.add((ImportedSurveyPoint) ((Result.Ok) lineResult).value);
            } else {
              if (!(lineResult instanceof Result.Err)) {
                throw new NoWhenBranchMatchedException();
              }
              errors.add((ImportError) ((Result.Err) lineResult).error);
            }
          }
          // Incremented after the header as well, so at the end lineIndex equals the number of
          // lines read and the number of data lines is lineIndex - 1.
          this.parser.lineIndex++;
        }
      } catch (Throwable t) {
        failure = t;
        // Rethrown after recording, so the finally block still closes the reader before the error
        // leaves the loop.
        throw t;
      } finally {
        StdlibHelpers.closeFinally(reader, failure);
      }

      // Every data line failed for the same reason: report it once for the whole file.
      boolean everyLineInvalid = this.parser.lineErrors.size() == this.parser.lineIndex - 1;
      boolean sameReasonEverywhere;
      if (!this.parser.lineErrors.isEmpty() && everyLineInvalid) {
        ArrayList<ImportError> errors = this.parser.lineErrors;
        // Each error is compared with the first. It counts as the same when both are
        // InvalidCoordinates, both are MissingElements with equal counts, or both are
        // InvalidElements with equal field lists. The first mismatch ends the check.
        ErrorReason firstReason = CollectionHelpers.first(errors).pointMarker;
        sameReasonEverywhere = true;
        for (ImportError error : errors) {
          ErrorReason reason = error.pointMarker;
          boolean same = firstReason instanceof InvalidCoordinates
              && reason instanceof InvalidCoordinates
              || firstReason instanceof MissingElements && reason instanceof MissingElements
              && ((MissingElements) firstReason).count == ((MissingElements) reason).count
              || firstReason instanceof InvalidElements && reason instanceof InvalidElements
              && Intrinsics.areEqual(((InvalidElements) firstReason).elements,
              ((InvalidElements) reason).elements);
          if (!same) {
            sameReasonEverywhere = false;
            break;
          }
        }
      } else {
        sameReasonEverywhere = false;
      }
      if (sameReasonEverywhere) {
        // Only the first error is reported, since all of them share its reason.
        throw new CSVParserException.AllLinesInvalid(CollectionHelpers.first(this.parser.lineErrors));
      }
      if (!this.parser.lineErrors.isEmpty()) {
        // Any failed line rejects the whole file, even when other lines produced points.
        throw new CSVParserException.InvalidLines(this.parser.lineErrors);
      }
      // Reached with a header-only or completely empty input, where neither points nor errors were
      // collected.
      if (this.parser.points.isEmpty()) {
        throw CommonImporterException.EmptyFile.INSTANCE;
      }
      return this.parser.points;
    } catch (Throwable thrown) {
      // Lets checked exceptions, such as I/O failures while reading, leave invoke unchanged
      // although it declares none.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as it is.
    throw (T) thrown;
  }
}
