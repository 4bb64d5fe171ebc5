/*
 * Holds two card views and a CardContentBinding, all passed in and stored once by the constructor;
 * nothing is looked up here.
 */
package com.rentevik.reachview3;

import androidx.cardview.widget.CardView;

public final class CardsBinding implements ViewBinding {

    public final CardView firstCard;

    public final CardView secondCard;

    public final CardContentBinding contentBinding;

    public CardsBinding(CardView firstCard, CardView secondCard, CardContentBinding contentBinding) {
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.contentBinding = contentBinding;
    }
}
