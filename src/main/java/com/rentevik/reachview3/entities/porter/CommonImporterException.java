/*
 * Import errors not tied to a file format: a database failure, points the project CRS cannot take,
 * an unreadable descriptor or file, and an empty file. Each error supplies a localized user text
 * through the inherited Context, and most append the shared advice string. Some also override
 * getMessage with a developer text.
 */
package com.rentevik.reachview3.entities.porter;

import com.rentevik.reachview3.CollectionUtils;
import com.rentevik.reachview3.R;

public abstract class CommonImporterException extends ImporterException {
    /**
     * Resolved as each instance is built, after the ImporterException constructor has set up the
     * lazy Context. Every subclass therefore needs a running Koin application at construction.
     */
    public final String additionalAdvice = this.getContext().getString(R.string.importer_error_additional_advice);

    public static final class DataBaseError extends CommonImporterException {
        /**
         * Built when the class is first loaded, so Koin must already be started by then. Otherwise
         * the IllegalStateException from ImporterException makes class initialization fail.
         */
        public static final DataBaseError INSTANCE = new DataBaseError();

        @Override
        public String getUserMessage() {
            // Unlike most of its siblings, the database error text is returned without the advice
            // appended.
            return this.getContext().getString(R.string.importer_error_database_error);
        }
    }

    public static final class PointsIncompatibleWithCRS extends CommonImporterException {
        @Override
        public String getUserMessage() {
            String userMessage = this.getContext().getString(R.string.importer_error_transformation_failed);
            return CollectionUtils.joinMessages(userMessage, this.additionalAdvice);
        }

        @Override
        public String getMessage() {
            StringBuilder builder = new StringBuilder();
            builder.append("Some points are incompatible with project's CRS (");
            builder.append((Object) null);
            builder.append(").");
            return builder.toString();
        }
    }

    public static final class InvalidDescriptor extends CommonImporterException {
        public static final InvalidDescriptor INSTANCE = new InvalidDescriptor();

        @Override
        public String getUserMessage() {
            String userMessage = this.getContext().getString(R.string.importer_error_invalid_descriptor);
            return CollectionUtils.joinMessages(userMessage, this.additionalAdvice);
        }

        @Override
        public String getMessage() {
            return "Error when trying to open Uri's descriptor.";
        }
    }

    public static final class InvalidFile extends CommonImporterException {
        /**
         * The file's header as read, kept only for the developer message.
         */
        public final String rawHeader;

        @Override
        public String getUserMessage() {
            String userMessage = this.getContext().getString(R.string.importer_error_invalid_file);
            return CollectionUtils.joinMessages(userMessage, this.additionalAdvice);
        }

        @Override
        public String getMessage() {
            StringBuilder builder = new StringBuilder();
            builder.append("The file is not readable. Raw header: ");
            builder.append(this.rawHeader);
            builder.append('.');
            return builder.toString();
        }

        public InvalidFile(String header) {
            this.rawHeader = header;
        }
    }

    public static final class EmptyFile extends CommonImporterException {
        /**
         * EmptyFile's user text also leaves out the advice.
         */
        public static final EmptyFile INSTANCE = new EmptyFile();

        @Override
        public String getUserMessage() {
            String userMessage = this.getContext().getString(R.string.importer_error_empty_file);
            return userMessage;
        }

        @Override
        public String getMessage() {
            return "File is empty.";
        }
    }
}
