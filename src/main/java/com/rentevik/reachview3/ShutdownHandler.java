/*
 * Single-argument callback that closes the session of the SystemReportController it receives and
 * returns Unit. A null controller is ignored.
 */
package com.rentevik.reachview3;

public final class ShutdownHandler extends LambdaBase implements Consumer1 {
    public static final ShutdownHandler INSTANCE = new ShutdownHandler();

    public ShutdownHandler() {
        super(1);
    }

    @Override
    public Object apply(Object obj) {
        SystemReportController systemReportController = (SystemReportController) obj;
        if (systemReportController != null) {
            systemReportController.session.close();
        }
        return UnitValue.INSTANCE;
    }
}
