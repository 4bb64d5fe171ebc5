package com.rentevik.reachview3;

/** A model a ModelSource holds. */
public class Model {
}
