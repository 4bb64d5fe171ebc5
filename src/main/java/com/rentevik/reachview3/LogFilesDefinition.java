/*
 * Ignores both arguments and returns a fresh, empty LogFiles on every call; INSTANCE is the shared
 * definition.
 */
package com.rentevik.reachview3;

/**
 * Builds the LogFiles of the app module.
 */
public final class LogFilesDefinition extends LambdaBase implements TwoArgFunction {
    public static final LogFilesDefinition INSTANCE = new LogFilesDefinition();

    public LogFilesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return new LogFiles();
    }
}
