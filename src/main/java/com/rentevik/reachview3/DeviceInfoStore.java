package com.rentevik.reachview3;

/** Named only by DefinitionFactory28, which builds it with no arguments: nothing more. */
public final class DeviceInfoStore {
}
