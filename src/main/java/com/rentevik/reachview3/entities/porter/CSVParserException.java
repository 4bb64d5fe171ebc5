/*
 * Errors raised while importing points from a CSV file, each carrying two texts. getUserMessage
 * builds a localized text from Android resources through the Context that ImporterException
 * resolves, and getMessage builds a fixed English text for developers. AllLinesInvalid carries one
 * sample ImportError whose pointMarker picks the user text. InvalidLines lists the failing lines,
 * and InvalidHeader lists the missing header names.
 */
package com.rentevik.reachview3.entities.porter;

import com.rentevik.reachview3.CollectionJoiner;
import com.rentevik.reachview3.CollectionSizeKt;
import com.rentevik.reachview3.CollectionUtils;
import com.rentevik.reachview3.ErrorReason;
import com.rentevik.reachview3.ImportError;
import com.rentevik.reachview3.InvalidElements;
import com.rentevik.reachview3.PointFileParser;
import com.rentevik.reachview3.PointMarkerParcelable;
import com.rentevik.reachview3.R;

import java.util.ArrayList;
import java.util.List;

public abstract class CSVParserException extends ImporterException {

    public static final class AllLinesInvalid extends CSVParserException {
        /**
         * One sample error that stands for every line. Its pointMarker, errorMessage and
         * lineContent feed both messages.
         */
        public final ImportError line;

        @Override
        public String getUserMessage() {
            String userMessage;
            ErrorReason reason = this.line.pointMarker;
            // There are three cases: a transformation failure, a set of invalid elements, or, for
            // any other marker, missing coordinate columns. Each case ends with the shared advice
            // text appended.
            if (reason instanceof PointMarkerParcelable) {
                String transformationFailed = this.getContext().getResources().getString(R.string.importer_error_transformation_failed);
                String advice = this.getContext().getString(R.string.importer_error_additional_advice);
                userMessage = CollectionUtils.joinMessages(transformationFailed, advice);
            } else if (reason instanceof InvalidElements) {
                // The plural-elements resource is chosen for two or more elements, and the
                // single-element one for one or none. For example, a list of three elements picks
                // the plural message.
                int messageId = ((InvalidElements) reason).elements.size() > 1
                        ? R.string.importer_csv_error_all_lines_invalid_elements
                        : R.string.importer_csv_error_all_lines_invalid_element;
                // The invalid elements are joined into one quoted string that fills the message's
                // format argument.
                String elements = CollectionJoiner.joinToString(((InvalidElements) this.line.pointMarker).elements, "\", \"", "\"", "\"", 0, null, null, 56);
                String invalidElements = this.getContext().getResources().getString(messageId, elements);
                String advice = this.getContext().getString(R.string.importer_error_additional_advice);
                userMessage = CollectionUtils.joinMessages(invalidElements, advice);
            } else {
                // The number of coordinate columns is passed both as the plural quantity and as
                // the format argument. This lets the text state how many columns are required.
                int size = PointFileParser.coordinateColumns.length;
                String missingElements = this.getContext().getResources().getQuantityString(R.plurals.importer_csv_error_all_lines_missing_element, size, size);
                String advice = this.getContext().getString(R.string.importer_error_additional_advice);
                userMessage = CollectionUtils.joinMessages(missingElements, advice);
            }

            return userMessage;
        }

        @Override
        public String getMessage() {
            StringBuilder builder = new StringBuilder();
            builder.append("All lines contain the same error: ");
            builder.append(this.line.errorMessage);
            builder.append('\n');
            builder.append("Example of the invalid string: ");
            builder.append(this.line.lineContent);
            return builder.toString();
        }

        public AllLinesInvalid(ImportError line) {
            this.line = line;
        }
    }

    public static final class InvalidLines extends CSVParserException {
        public final ArrayList<ImportError> lines;

        @Override
        public String getUserMessage() {
            return this.getContext().getString(R.string.importer_csv_error_invalid_lines);
        }

        @Override
        public String getMessage() {
            // Collects the line number of each error, in list order, into a list sized up front
            // from the error list.
            ArrayList<Integer> lineNumbers = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(this.lines, 10));
            for (ImportError error : this.lines) {
                lineNumbers.add(Integer.valueOf(error.lineNumber));
            }

            StringBuilder builder = new StringBuilder();
            builder.append("Following lines are invalid: ");
            // The numbers are joined with the joiner's default settings.
            builder.append(CollectionJoiner.joinToString(lineNumbers, null, null, null, 0, null, null, 63));
            builder.append('.');
            return builder.toString();
        }

        public InvalidLines(ArrayList<ImportError> lines) {
            this.lines = lines;
        }
    }

    public static final class InvalidHeader extends CSVParserException {
        public final List<String> headers;

        @Override
        public String getUserMessage() {
            // The same joined header list appears in the user text and in the developer text of
            // getMessage.
            String missingHeaders = CollectionJoiner.joinToString(this.headers, null, null, null, 0, null, null, 63);
            String invalidHeader = this.getContext().getString(R.string.importer_csv_error_invalid_header, missingHeaders);
            String advice = this.getContext().getString(R.string.importer_error_additional_advice);
            return CollectionUtils.joinMessages(invalidHeader, advice);
        }

        @Override
        public String getMessage() {
            StringBuilder builder = new StringBuilder();
            builder.append("Following header elements are missing: ");
            builder.append(CollectionJoiner.joinToString(this.headers, null, null, null, 0, null, null, 63));
            builder.append('.');
            return builder.toString();
        }

        public InvalidHeader(List<String> headers) {
            this.headers = headers;
        }
    }
}
