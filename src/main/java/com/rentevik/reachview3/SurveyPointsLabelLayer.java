/*
 * A symbol layer that draws survey point names for one selection state. Its layer id and source id
 * both come from the state, and its text styling is fixed when it is constructed. The selected
 * state uses the primary color and a wider halo, and the helper and selected states also draw
 * their labels over other symbols. Context for resolving colors is obtained lazily.
 */
package com.rentevik.reachview3;

import android.content.Context;

import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import kotlin.NoWhenBranchMatchedException;

public final class SurveyPointsLabelLayer extends SymbolLayer {
    /**
     * Its nameFor supplies the layer id, both here and for callers that need to refer to a label
     * layer by id, such as SurveyMapController.
     */
    public static final Companion COMPANION = new Companion(null);
    /**
     * Font names are tried in this order when the map renders the text.
     */
    public static final String[] fontStack = {"DIN Offc Pro Regular", "Arial Unicode MS Regular"};
    public final SelectionState state;
    /**
     * Read through getContext whenever a color resource must be resolved.
     */
    public final LazyValue contextLazy;

    public SurveyPointsLabelLayer(SelectionState state) {
        // The layer id and source id are computed by static helpers, since instance members cannot
        // be used before the super constructor has run.
        super(SurveyPointsLabelLayer.COMPANION.nameFor(state), sourceIdFor(state));
        this.state = state;
        this.contextLazy = CollectionUtils.lazyContext();
        StyleProperty[] styleProperties = new StyleProperty[7];
        styleProperties[0] = new LiteralProperty<>("text-anchor", "bottom-left");
        // Going by the ordinal mapping in nameFor, ordinals 0 and 1 (helper, idle) keep the heavy
        // grey, and 2 (selected) switches to the primary color; any other ordinal throws.
        int colorOrdinal = this.state.ordinal();
        int colorRes = R.color.colorGrayHeavy;
        if (colorOrdinal != 0 && colorOrdinal != 1) {
            if (colorOrdinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            colorRes = R.color.colorPrimary;
        }
        styleProperties[1] = new ComputedProperty<>("text-color", CollectionUtils.toColorString(ColorCompat.getColor(getContext(), colorRes)));
        // Shows each feature's "name" property, converted to a string.
        styleProperties[2] = new LiteralProperty<>("text-field", new PropertyExpression("to-string", PropertyExpression.of("name")));
        styleProperties[3] = new ComputedProperty<>("text-halo-color", CollectionUtils.toColorString(ColorCompat.getColor(getContext(), R.color.colorWhite)));
        int haloOrdinal = this.state.ordinal();
        float haloWidth = 1.0F;
        // The selected state gets a halo of width 2, while helper and idle get 1, using the same
        // ordinal mapping as the text color.
        if (haloOrdinal != 0 && haloOrdinal != 1) {
            if (haloOrdinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            haloWidth = 2.0F;
        }
        styleProperties[4] = new ComputedProperty<>("text-halo-width", Float.valueOf(haloWidth));
        styleProperties[5] = new LiteralProperty<>("text-font", fontStack);
        // Shifts the bottom-left-anchored text by 0.35 to the right and 0.35 upward from the
        // point.
        styleProperties[6] = new LiteralProperty<>("text-offset", new Float[]{Float.valueOf(0.35f), Float.valueOf(-0.35f)});
        setProperties(styleProperties);
        SelectionState currentState = this.state;
        // Helper and selected names are drawn even where they collide with other symbols, and they
        // do not push other labels away; idle names follow normal placement.
        if (currentState == SelectionState.HELPER || currentState == SelectionState.SELECTED) {
            setProperties(new LiteralProperty<>("text-allow-overlap", Boolean.TRUE), new LiteralProperty<>("text-ignore-placement", Boolean.TRUE));
        }
    }

    public final Context getContext() {
        return (Context) this.contextLazy.getValue();
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }

        /**
         * Ordinal 0 gives the helper name, 1 the idle name and 2 the selected name; any other
         * ordinal throws NoWhenBranchMatchedException.
         */
        public final String nameFor(SelectionState state) {
            int ordinal = state.ordinal();
            if (ordinal == 0) {
                return "survey points names helper";
            }
            if (ordinal == 1) {
                return "survey points names idle";
            }
            if (ordinal == 2) {
                return "survey points names selected";
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    // Needed before the super constructor call.
    private static String sourceIdFor(SelectionState state) {
        // These ids match the source names created in SurveyMapController: 0 gives the helper
        // source, 1 the general points source and 2 the selected source.
        int ordinal = state.ordinal();
        if (ordinal == 0) {
            return "survey helper points source";
        }
        if (ordinal == 1) {
            return "survey points source";
        }
        if (ordinal == 2) {
            return "survey selected points source";
        }
        throw new NoWhenBranchMatchedException();
    }
}
