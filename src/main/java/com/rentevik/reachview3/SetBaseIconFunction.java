/*
 * A function reference bound to a RoverMapPresenter that applies a base position update to its
 * base map icon. An empty option switches the icon to the no-solution image. A loaded LatLng moves
 * the icon and switches it to the regular image; if isEnabled was false, it also turns isEnabled
 * on and shows the symbol. Any other Loadable throws NoWhenBranchMatchedException.
 */
package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.geometry.LatLng;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class SetBaseIconFunction extends FunctionReference implements Transform {

    @Override
    public Object apply(Object p1) {
        Loadable basePositionUpdate = (Loadable) p1;
        RoverMapPresenter presenter = (RoverMapPresenter) this.receiver;

        if (basePositionUpdate instanceof NoneOption) {
            presenter.baseIcon.properties.addProperty("icon-image", "image base no solution");
            presenter.symbolManager.update(presenter.baseIcon);
        } else {
            if (!(basePositionUpdate instanceof LoadedValue)) {
                throw new NoWhenBranchMatchedException();
            }

            LatLng latLng = (LatLng) ((LoadedValue) basePositionUpdate).value;
            presenter.baseIcon.setLatLng(latLng);
            presenter.symbolManager.update(presenter.baseIcon);
            // isEnabled is read before anything is emitted, so the enable-and-show step runs only
            // on the change from disabled to enabled.
            boolean wasDisabled = !presenter.isEnabled.getValue().booleanValue();
            presenter.baseIcon.properties.addProperty("icon-image", "image base regular");
            presenter.symbolManager.update(presenter.baseIcon);
            if (wasDisabled) {
                presenter.isEnabled.onNext(Boolean.TRUE);
                presenter.showSymbols(presenter.baseIcon);
            }
        }

        return Unit.INSTANCE;
    }

    public SetBaseIconFunction(RoverMapPresenter presenter) {
        // Arity 1, the bound presenter, the method name and its JVM signature string.
        super(1, presenter, RoverMapPresenter.class, "setBaseIcon", "setBaseIcon(Larrow/core/Option;)V", 0);
    }
}
