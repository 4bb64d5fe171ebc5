package com.rentevik.reachview3;

/** The service that InjectedServiceProvider makes for injection. */
public final class InjectedService {
}
