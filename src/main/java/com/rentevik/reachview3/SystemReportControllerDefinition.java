/*
 * Resolves each of the controller's three dependencies from the scope passed as the first
 * argument; the second argument is not read.
 */
package com.rentevik.reachview3;

import java.io.File;

/**
 * Builds the SystemReportController from the scope's DeviceStatusRepository, ConnectionManager and
 * the File named "full system report directory".
 */
public final class SystemReportControllerDefinition extends LambdaBase implements TwoArgFunction {
    public static final SystemReportControllerDefinition INSTANCE = new SystemReportControllerDefinition();

    public SystemReportControllerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        KoinScope scope = (KoinScope) receiver;
        // The two repositories are looked up by type alone; the File also carries a name
        // qualifier, which selects the File registered under that name.
        return new SystemReportController(
                (DeviceStatusRepository) scope.get(KotlinClasses.of(DeviceStatusRepository.class), null, null),
                (ConnectionManager) scope.get(KotlinClasses.of(ConnectionManager.class), null, null),
                (File) scope.get(KotlinClasses.of(File.class), new NamedValue("full system report directory"), null));
    }
}
