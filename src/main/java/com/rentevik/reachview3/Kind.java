package com.rentevik.reachview3;

/**
 * Single: one instance per scope, made on first use (or at start when created at start).
 * Factory: a new instance on every lookup.
 */
public enum Kind {
    Single,
    Factory
}
