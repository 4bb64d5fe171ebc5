package com.rentevik.reachview3;

/** The context one search hands to each matcher it asks (matchers that need none ignore it). */
public class MatchContext {
}
