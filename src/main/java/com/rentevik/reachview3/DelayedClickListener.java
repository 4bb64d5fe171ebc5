/*
 * Handles clicks by asking the owner to show its point action, optionally flashing a hint view for
 * one second first. State lives on the owner: pendingFlag blocks clicks until the timer clears it,
 * and the timer's subscription goes into the owner's disposables.
 */
package com.rentevik.reachview3;

import android.view.View;

import java.util.concurrent.TimeUnit;

public final class DelayedClickListener implements View.OnClickListener {
    public final CollectorBottomSheetFragment viewModel;
    public final FragmentCollectorBottomSheetBinding binding;

    @Override
    public final void onClick(View it) {
        // While the one-second hint window is open, clicks are dropped entirely and no Show action
        // is emitted.
        if (!viewModel.pendingFlag) {
            // With surveyPresenter disabled, pendingFlag is never set, so every click goes
            // straight to the Show emission.
            if (viewModel.surveyPresenter.enabled) {
                binding.hintView.setVisibility(View.VISIBLE);
                viewModel.pendingFlag = true;
                // The timer fires on the main scheduler, so the hint can be hidden there; adding
                // it to disposables lets the owner cancel it with its other work.
                viewModel.disposables.add(CompletionSource.timer(1L, TimeUnit.SECONDS, UiSchedulers.main()).subscribe(
                        new ActionCallback() {
                            @Override
                            public final void run() {
                                viewModel.pendingFlag = false;
                                ViewUtils.hide(binding.hintView);
                            }
                        }
                ));
            }
            // Runs for every accepted click, whether or not the hint was shown.
            viewModel.pointSubject.onNext(CollectorAction.Show.INSTANCE);
        }
    }

    public DelayedClickListener(CollectorBottomSheetFragment viewModel, FragmentCollectorBottomSheetBinding binding) {
        this.viewModel = viewModel;
        this.binding = binding;
    }
}
