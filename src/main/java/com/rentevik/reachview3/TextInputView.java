package com.rentevik.reachview3;

/**
 * A view that takes two typed texts (TextConsumer 0 and 1).
 */
public interface TextInputView {
    void setPrimaryText(String text);

    void setSecondaryText(String text);
}
