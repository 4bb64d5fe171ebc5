package com.rentevik.reachview3;

/**
 * Named only by DefinitionFactory42, which builds it from the receiver's status repository, a
 * display and a formatter: the constructor it calls and nothing more.
 */
public final class StatusSource {
    public final StatusRepository repository;
    public final StatusDisplay display;
    public final StatusFormatter formatter;

    public StatusSource(StatusRepository repository, StatusDisplay display, StatusFormatter formatter) {
        this.repository = repository;
        this.display = display;
        this.formatter = formatter;
    }
}
