package com.rentevik.reachview3;

/**
 * The import error list's effect: answers Init with the project's header (ConfigurationEffectHandler).
 */
public interface ErrorListEffect extends Reducer<ErrorListAction, ImportErrorListState> {
}
