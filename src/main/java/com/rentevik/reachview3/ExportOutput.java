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
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Writes a project's points to a file in one export format (Event.Empty: CSV) under the app's
 * files, where the FileProvider shares it from. The CSV has the columns the importer reads, so an
 * exported file imports again.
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

    public ExportOutput(Context context, Event format) {
        this.context = context;
        this.format = format;
    }

    /**
     * Writes the project's points with the given columns and returns the file's content URI.
     */
    public Uri export(SurveyProject project, List<String> columns) throws IOException {
        if (!(format instanceof Event.Empty)) {
            throw new IllegalArgumentException("Unsupported export format: " + format);
        }
        File directory = new File(context.getFilesDir(), "export");
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Can't create " + directory);
        }
        String fileName = (project.name == null || project.name.trim().isEmpty() ? project.id : project.name.trim())
                .replaceAll("[^\\p{L}\\p{N} _-]", "_") + ".csv";
        File file = new File(directory, fileName);
        Realm realm = Realm.getDefaultInstance();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(joinCells(columns));
            writer.write("\n");
            List<SurveyPoint> points = realm.where(SurveyPoint.class).equalTo("surveyProject.id", project.id)
                    .sort("metadata.createdAt", Sort.ASCENDING).findAll();
            for (SurveyPoint point : points) {
                String[] cells = new String[columns.size()];
                for (int i = 0; i < cells.length; i++) {
                    cells[i] = cell(point, columns.get(i));
                }
                writer.write(joinCells(Arrays.asList(cells)));
                writer.write("\n");
            }
        } finally {
            realm.close();
        }
        return FileProvider.getUriForFile(context, "com.rentevik.reachview3", file);
    }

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

    private static String cell(SurveyPoint point, String column) {
        SurveyPointMetadata metadata = point.metadata;
        RMSE rmse = metadata != null ? metadata.rmse : null;
        BasePosition base = metadata != null ? metadata.basePosition : null;
        switch (column) {
            case "name":
                return metadata != null ? metadata.name : point.id;
            case "latitude":
            case "northing":
                return number(point.latitude);
            case "longitude":
            case "easting":
                return number(point.longitude);
            case "elevation":
                return number(point.height);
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
                return base != null ? number(base.latitude) : null;
            case "baseeasting":
                return base != null ? number(base.longitude) : null;
            case "baseelevation":
                return base != null ? number(base.height) : null;
            case "baseline":
                return number(metadata.baseline);
            default:
                return null;
        }
    }

    private static String number(Double value) {
        return value != null ? String.format(Locale.US, "%.9f", value).replaceAll("0+$", "").replaceAll("\\.$", "") : null;
    }

    /**
     * In the format the importer parses (DateFormats.formatter).
     */
    private static String date(Date date) {
        return date != null ? DateFormats.isoFormatter.c(new jq3(date)) : null;
    }
}
