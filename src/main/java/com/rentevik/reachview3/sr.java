package com.rentevik.reachview3;

/** A unit of measure: its name, its factor to the base unit and the string resource of its label. */
public abstract class sr {
    public final String name;

    public sr(String name, double factor, int labelRes) {
        this.name = name;
    }

    public abstract double getFactor();

    public abstract int getLabelRes();

    @Override
    public String toString() {
        return name;
    }
}
