package com.rentevik.reachview3;

/**
 * The app module's single Projects instance, made by ProjectsDefinition. No code resolves it or
 * calls a member of it.
 */
public final class Projects {
    public Projects() {
    }
}
