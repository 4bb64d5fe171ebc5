/*
 * Runs calls on a measurement service as Runnable tasks. run calls execute and catches any
 * Exception, calling the failure hook only for a task built with reportFailure; ClientTask sends
 * that hook on to onFailed.
 */
package com.rentevik.reachview3;

/**
 * Calls the measurement service through tasks; a task that throws is told so through its failure hook.
 */
public class MeasurementClient {
    public final MeasurementService service;

    public MeasurementClient(MeasurementService service) {
        this.service = service;
    }

    public abstract class Task implements Runnable {
        public final long createdAt;
        public final boolean reportFailure;

        public Task(boolean reportFailure) {
            this.createdAt = System.currentTimeMillis();
            this.reportFailure = reportFailure;
        }

        public abstract void execute() throws Exception;

        public void onFailure() {
        }

        @Override
        public void run() {
            try {
                execute();
            } catch (Exception e) {
                if (reportFailure) {
                    onFailure();
                }
            }
        }
    }

    public abstract class ClientTask extends Task {
        public ClientTask(boolean reportFailure) {
            super(reportFailure);
        }

        public void onFailed() {
        }

        @Override
        public final void onFailure() {
            onFailed();
        }
    }
}
