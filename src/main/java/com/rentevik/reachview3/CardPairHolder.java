/*
 * Holds two card views with their content bindings: a top card with an InfoBinding and a bottom
 * card with a compact one. The constructor takes both cards before both bindings.
 */
package com.rentevik.reachview3;

import androidx.cardview.widget.CardView;

public final class CardPairHolder implements BindingRoot {
    public final CardView bottomCard;
    public final CompactInfoBinding bottomContent;
    public final CardView topCard;
    public final InfoBinding topContent;

    public CardPairHolder(CardView topCard, CardView bottomCard,
                          InfoBinding topContent, CompactInfoBinding bottomContent) {
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
    }
}
