/*
 * Observer wrapper that runs a consumer on subscription and an action on disposal, and relays
 * events to a downstream observer. The upstream field holds the subscription's disposable and is
 * switched to DISPOSED as a terminal marker. As a result, completion, error and disposal each take
 * effect at most once, and an error arriving after that goes to the global handler instead.
 */
package com.rentevik.reachview3;

public final class LambdaObserver<T> implements Observer<T>, OnDismissListener {
    public final Observer<? super T> downstream;
    public final ThrowingConsumer<? super OnDismissListener> onSubscribeConsumer;
    public final Action onDisposeAction;
    public OnDismissListener upstream;

    public LambdaObserver(Observer<? super T> observer, ThrowingConsumer<? super OnDismissListener> onSubscribeConsumer, Action onDisposeAction) {
        this.downstream = observer;
        this.onSubscribeConsumer = onSubscribeConsumer;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public void onComplete() {
        OnDismissListener dismissListener = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (dismissListener != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onComplete();
        }
    }

    @Override
    public void onNext(T t) {
        // Values are forwarded without checking whether this wrapper has been disposed.
        this.downstream.onNext(t);
    }

    @Override
    public void onSubscribe(OnDismissListener disposable) {
        try {
            // If the consumer throws, the new disposable is disposed, this wrapper is marked
            // DISPOSED, and downstream gets the error through EmptyDisposable.
            this.onSubscribeConsumer.accept(disposable);
        } catch (Throwable fatal) {
            CollectionUtils.throwIfFatal(fatal);
            disposable.onDismiss();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(fatal, this.downstream);
            return;
        }
        // The disposable is stored, and this wrapper handed downstream, only when validate accepts
        // it. Downstream then disposes through onDismiss here.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onDismiss() {
        OnDismissListener dismissListener = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (dismissListener != disposableHelper) {
            this.upstream = disposableHelper;
            try {
                // The dispose action runs first. A failure in it is reported, not thrown, so the
                // upstream disposable is still disposed afterwards.
                this.onDisposeAction.run();
            } catch (Throwable fatal) {
                CollectionUtils.throwIfFatal(fatal);
                CollectionUtils.onError(fatal);
            }
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onError(Throwable error) {
        OnDismissListener dismissListener = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (dismissListener != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onError(error);
        } else {
            // Once terminated, further errors are passed to CollectionUtils.onError instead of
            // downstream.
            CollectionUtils.onError(error);
        }
    }
}
