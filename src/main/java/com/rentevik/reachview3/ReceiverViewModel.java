package com.rentevik.reachview3;

/** Named only by ReceiverViewModelFactory, which builds it: the constructor it calls and nothing more. */
public final class ReceiverViewModel {
    public final ReceiverReducer reducer;
    public final ReceiverEffectHandler effectHandler;

    public ReceiverViewModel(ReceiverReducer reducer, ReceiverEffectHandler effectHandler) {
        this.reducer = reducer;
        this.effectHandler = effectHandler;
    }
}
