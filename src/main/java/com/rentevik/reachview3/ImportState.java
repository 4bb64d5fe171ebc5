/*
 * Models the stages of an import as one sealed-style family: Idle, Importing, Parsed carrying the
 * import result, Failed carrying display texts, and Cancelled. Idle, Importing and Cancelled hold
 * no data and each offers a shared INSTANCE. Every state is also an ImportEvent.
 */
package com.rentevik.reachview3;

public abstract class ImportState implements ImportEvent {


  public ImportState() {
  }

  public static final class Idle extends ImportState {

    public static final Idle INSTANCE = new Idle();

    public Idle() {
    }
  }

  public static final class Importing extends ImportState {

    public static final ImportState.Importing INSTANCE = new Importing();

    public Importing() {
    }
  }

  public static final class Parsed extends ImportState {

    public final ImportResult result;

    public Parsed(ImportResult result) {
      this.result = result;
    }
  }

  public static final class Failed extends ImportState {

    public final String title;
    public final String message;
    public final String details;

    /**
     * Title, message and details are stored exactly as given, with no checks.
     */
    public Failed(
        String title,
        String message,
        String details
    ) {
      this.title = title;
      this.message = message;
      this.details = details;
    }
  }

  public static final class Cancelled extends ImportState {

    public static final ImportState.Cancelled INSTANCE = new ImportState.Cancelled();

    public Cancelled() {
    }
  }
}
