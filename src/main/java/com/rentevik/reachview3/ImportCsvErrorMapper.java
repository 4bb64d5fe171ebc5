/*
 * Turns a CSV import error into a localized message by filling the formatted line-error string
 * with the line number, the line's content and the error message.
 */
package com.rentevik.reachview3;

public final class ImportCsvErrorMapper extends LambdaBase implements Consumer1 {
    public final ContextHolder contextHolder;

    public ImportCsvErrorMapper(ContextHolder contextHolder) {
        super(1);
        this.contextHolder = contextHolder;
    }

    @Override
    public Object apply(Object o) {
        ImportError importCsvLine = (ImportError) o;
        // Requires the context holder to be a BaseFragment, or the cast fails.
        return ((BaseFragment) this.contextHolder).x0().getString(R.string.import_csv_line_error_formatted, Integer.valueOf(importCsvLine.lineNumber), importCsvLine.lineContent, importCsvLine.errorMessage);
    }
}
