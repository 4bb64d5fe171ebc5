/*
 * A one-argument function reference bound to a MainActivity's render method, which takes a
 * MainState and returns Unit.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.ui.main.MainActivity;
import kotlin.Unit;

public final class MainRenderFunction extends FunctionReference implements Transform {
    public MainRenderFunction(MainActivity mainActivity) {
        super(1, mainActivity, MainActivity.class, "render", "render(Lcom/rentevik/reachview3/ui/main/mvi/MainState;)V", 0);
    }

    @Override
    public Unit apply(Object p1) {
        // throw null raises a NullPointerException when the bound activity is null.
        if ((MainActivity) this.receiver == null) {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
