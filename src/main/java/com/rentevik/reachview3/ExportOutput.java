/*
 * Writes a CSV export of one project. export checks the format, chooses the columns and the
 * coordinate transform through ProjectCoordinates, names and places the file, and loads the points
 * from Realm. It then passes them to write, which turns each point into one line through cell,
 * number and date. Writing happens while the Realm instance is still open, because the loaded
 * points are read during writing. The content URI is returned only after both the file and Realm
 * are closed.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.rentevik.reachview3.entities.survey.BasePosition;
import com.rentevik.reachview3.entities.survey.RMSE;
import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.realm.Sort;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Writes a project's points to a file in one export format (Event.Empty: CSV) under the app's
 * files, where the FileProvider shares it from. The CSV has the columns the importer reads, so an
 * exported file imports again: positions are in the project's coordinate system, as the point
 * details show them (easting and northing for a projected system, which the importer reads in
 * that system too).
 */
public class ExportOutput {
    /**
     * The columns of an exported CSV, in the importer's names (PointFileParser).
     */
    public static final List<String> CSV_COLUMNS = Arrays.asList("name", "latitude", "longitude", "elevation",
            "description", "eastingrms", "northingrms", "elevationrms", "antennaheight", "solutionstatus",
            "averagingstart", "averagingend", "samples", "pdop", "basenorthing", "baseeasting", "baseelevation",
            "baseline");

    public final Context context;
    public final Event format;
    public final CrsSelector crsSelector;

    public ExportOutput(Context context, Event format, CrsSelector crsSelector) {
        this.context = context;
        this.format = format;
        this.crsSelector = crsSelector;
    }

    /**
     * Writes the project's points with the given columns and returns the file's content URI. A
     * project without points gives no file.
     */
    public Uri export(SurveyProject project, List<String> columns) throws IOException {
        // Any format other than Event.Empty fails here, before any file or Realm work is done.
        if (!(format instanceof Event.Empty)) {
            throw new IllegalArgumentException("Unsupported export format: " + format);
        }
        ProjectCoordinates coordinates = new ProjectCoordinates(crsSelector, project);
        if (coordinates.projected) {
            // Copied because Collections.replaceAll writes into the list. Without the copy, a list
            // passed in, such as CSV_COLUMNS, would be changed for every later export.
            columns = new ArrayList<>(columns);
            // The header in the latitude slot becomes easting and the one in the longitude slot
            // becomes northing. cell maps easting to coordX and northing to coordY.
            Collections.replaceAll(columns, "latitude", "easting");
            Collections.replaceAll(columns, "longitude", "northing");
        }
        File directory = new File(context.getFilesDir(), "export");
        // Fails only when the directory is missing and cannot be made; an existing directory is
        // reused.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Can't create " + directory);
        }
        // A blank or missing name falls back to the project id. Every character other than a
        // letter, digit, space, underscore or hyphen becomes an underscore, so Site A/2 gives Site
        // A_2.csv. Projects whose names clean to the same text write the same file, and the later
        // export replaces the earlier one.
        String fileName = (project.name == null || project.name.trim().isEmpty() ? project.id : project.name.trim())
                .replaceAll("[^\\p{L}\\p{N} _-]", "_") + ".csv";
        File file = new File(directory, fileName);
        // Closed in finally, so a failed query or write does not leave the instance open.
        Realm realm = Realm.getDefaultInstance();
        try {
            // Points are matched by their project's id and sorted oldest first by
            // metadata.createdAt, so rows follow the order in which points were created.
            List<SurveyPoint> points = realm.where(SurveyPoint.class).equalTo("surveyProject.id", project.id)
                    .sort("metadata.createdAt", Sort.ASCENDING).findAll();
            if (points.isEmpty()) {
                throw new IOException(context.getString(R.string.exporter_no_points));
            }
            write(file, points, columns, coordinates);
        } finally {
            realm.close();
        }
        return FileProvider.getUriForFile(context, "com.rentevik.reachview3", file);
    }

    private static void write(File file, List<SurveyPoint> points, List<String> columns, ProjectCoordinates coordinates)
            throws IOException {
        // UTF-8 keeps non-Latin names and descriptions intact. An existing file is truncated, and
        // the writer is closed even when a line fails.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(joinCells(columns));
            writer.write("\n");
            for (SurveyPoint point : points) {
                // Each point is transformed once, and the result is shared by its coordinate and
                // elevation cells. The base is transformed only when the metadata has one.
                GdalPoint position = coordinates.transform(point.latitude, point.longitude, point.height);
                BasePosition base = point.metadata != null ? point.metadata.basePosition : null;
                GdalPoint basePosition = base != null ? coordinates.transform(base.latitude, base.longitude, base.height) : null;
                String[] cells = new String[columns.size()];
                for (int i = 0; i < cells.length; i++) {
                    cells[i] = cell(point, columns.get(i), position, basePosition);
                }
                writer.write(joinCells(Arrays.asList(cells)));
                writer.write("\n");
            }
        }
    }

    /**
     * Null cells become empty, and commas, line feeds and carriage returns become spaces, so the
     * cells a,b and null give the line a b followed by a comma and an empty cell.
     */
    private static String joinCells(List<String> cells) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < cells.size(); i++) {
            if (i > 0) {
                line.append(',');
            }
            // the importer splits on every comma and reads one line per point
            line.append(cells.get(i) == null ? "" : cells.get(i).replace(',', ' ').replace('\n', ' ').replace('\r', ' '));
        }
        return line.toString();
    }

    /**
     * One cell: positions come from the point's and its base's position in the project's system,
     * the rest from the stored point.
     */
    private static String cell(SurveyPoint point, String column, GdalPoint position, GdalPoint basePosition) {
        // Position columns are answered before metadata is checked. A point without metadata still
        // exports its name, which is then the point id, and its coordinates, while every other
        // column stays empty.
        SurveyPointMetadata metadata = point.metadata;
        RMSE rmse = metadata != null ? metadata.rmse : null;
        BasePosition base = metadata != null ? metadata.basePosition : null;
        switch (column) {
            case "name":
                return metadata != null ? metadata.name : point.id;
            case "latitude":
            case "northing":
                return position != null ? number(position.coordY) : null;
            case "longitude":
            case "easting":
                return position != null ? number(position.coordX) : null;
            case "elevation":
                // A point with no stored height gets an empty elevation, even though the
                // transformed position carries a Z value.
                return position != null && point.height != null ? number(position.coordZ) : null;
            default:
                break;
        }
        if (metadata == null) {
            return null;
        }
        switch (column) {
            case "description":
                return metadata.comment;
            case "eastingrms":
                return rmse != null ? number(rmse.east) : null;
            case "northingrms":
                return rmse != null ? number(rmse.north) : null;
            case "elevationrms":
                return rmse != null ? number(rmse.up) : null;
            case "antennaheight":
                return number(metadata.antennaHeight);
            case "solutionstatus":
                return metadata.solutionStatus;
            case "averagingstart":
                return date(metadata.collectionStartedAt);
            case "averagingend":
                return date(metadata.collectionFinishedAt);
            case "samples":
                return metadata.samplesCount != null ? String.valueOf(metadata.samplesCount) : null;
            case "pdop":
                return number(metadata.pdop);
            case "basenorthing":
                return basePosition != null ? number(basePosition.coordY) : null;
            case "baseeasting":
                return basePosition != null ? number(basePosition.coordX) : null;
            case "baseelevation":
                // base is non-null whenever basePosition is, since write built basePosition from
                // the same metadata.basePosition.
                return basePosition != null && base.height != null ? number(basePosition.coordZ) : null;
            case "baseline":
                return number(metadata.baseline);
            default:
                return null;
        }
    }

    /**
     * Formats with nine decimals in Locale.US, so the separator is always a dot, then strips
     * trailing zeros and a bare dot. 1.5 gives 1.500000000 and then 1.5, and 2.0 gives
     * 2.000000000, then 2. and then 2. In 100 the dot shields the zeros from stripping.
     */
    private static String number(Double value) {
        return value != null ? String.format(Locale.US, "%.9f", value).replaceAll("0+$", "").replaceAll("\\.$", "") : null;
    }

    /**
     * In the format the importer parses (DateFormats.formatter).
     */
    private static String date(Date date) {
        // A null date gives an empty cell.
        return date != null ? DateFormats.utcDateTimeFormatter.c(new jq3(date)) : null;
    }
}
