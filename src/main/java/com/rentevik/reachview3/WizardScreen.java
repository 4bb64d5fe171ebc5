package com.rentevik.reachview3;

/**
 * A screen that edits one IO channel's settings of the receiver as a form: it sends the form to
 * its view model and leaves closing to it (Close, or a save the receiver took).
 */
public interface WizardScreen {
}
