/*
 * Applies navigation commands to one fragment container by building replace transactions on a
 * FragmentHost, and mirrors the back stack as a list of tags. onResults first flushes pending and
 * postponed transactions. It then rebuilds openFragmentTags from the host's back-stack names and
 * runs each command in order. Each push, pop and clear updates that list alongside the operation
 * it enqueues. Subclasses supply createFragment to turn a screen descriptor into a Fragment, and a
 * back command with nothing left to pop finishes the host activity.
 */
package com.rentevik.reachview3;

import android.app.Activity;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.LinkedList;

public abstract class FragmentNavigator implements ResultsListener {

    public final FragmentHost fragmentManager;
    /**
     * Null until the first onResults call, so executeCommand and the stack helpers rely on
     * onResults having run first.
     */
    public LinkedList<String> openFragmentTags;
    public final int containerId;
    public final Activity activity;

    public FragmentNavigator(Activity hostActivity,
                                FragmentHost fragmentManager,
                                @IdRes int containerId) {
        activity = hostActivity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public abstract Fragment createFragment(FragmentProvider params);

    @Override
    public void onResults(MarkerInterface2[] commands) {
        // Settles outstanding transactions first, so that the back stack read below reflects every
        // committed entry.
        fragmentManager.executePending(true);
        fragmentManager.flushPostponed();

        openFragmentTags = new LinkedList<>();
        // A null back stack counts as empty and gives an empty tag list.
        final int stackSize = fragmentManager.backStack != null ? fragmentManager.backStack.size() : 0;
        for (int i = 0; i < stackSize; i++) {
            openFragmentTags.add(fragmentManager.backStack.get(i).getName());
        }

        for (MarkerInterface2 command : commands) {
            try {
                executeCommand(command);
            } catch (RuntimeException e) {
                // The exception is rethrown unchanged, so a failing command stops the remaining
                // ones while earlier commands stay applied.
                throw e;
            }
        }
    }

    public void executeCommand(MarkerInterface2 command) {
        if (command instanceof NavigateToCommand) {
            NavigateToCommand navigateToCommand = (NavigateToCommand) command;
            final FragmentProvider params = (FragmentProvider) navigateToCommand.screen;
            if (params == null) throw null;
            Fragment fragment = createFragment(params);
            addFragmentWithBackStack(navigateToCommand, params, null, fragment);
        } else if (command instanceof NavReplaceCommand) {
            NavReplaceCommand navReplaceCommand = (NavReplaceCommand) command;
            final FragmentProvider params = (FragmentProvider) navReplaceCommand.screen;
            Fragment fragment = createFragment(params);
            // With entries on the stack, replace pops the top one and pushes the new screen in its
            // place. With none, the fragment replaces the container content without a back-stack
            // entry, so the tag list stays empty.
            if (openFragmentTags.size() > 0) {
                fragmentManager.enqueueAction(fragmentManager.new PopOperation(null, -1, 0), false);
                openFragmentTags.removeLast();

                addFragmentWithBackStack(navReplaceCommand, params, null, fragment);
            } else {
                FragmentHost fragmentManager = this.fragmentManager;
                if (fragmentManager == null) throw null;

                TransactionBuilder transaction = new BackStackTransaction(fragmentManager);
                this.fragmentManager.findById(containerId);
                attachFragment(transaction, params, null, fragment);
                transaction.commit();
            }
        } else if (command instanceof SourceWrapper) {
            SourceWrapper source = (SourceWrapper) command;
            BackTarget backTarget = source.screen;
            // A back-to command with no target clears the whole stack.
            if (backTarget == null) {
                clearStack();
            } else {
                String fragmentTag = backTarget.key;
                // Popping back to a tag keeps that entry. For example, with tags [A, B, C] and
                // target A the position is 0, and the loop removes 3 - 0 - 1 = 2 tags, leaving [A]
                // to match the pop enqueued to A.
                int fragmentPositionInStack = openFragmentTags.indexOf(fragmentTag);
                int stackSize = openFragmentTags.size();
                if (fragmentPositionInStack != -1) {
                    for (int i = 1; i < stackSize - fragmentPositionInStack; i++) {
                        openFragmentTags.removeLast();
                    }
                    fragmentManager.enqueueAction(fragmentManager.new PopOperation(fragmentTag, -1, 0), false);
                } else {
                    FragmentProvider params = (FragmentProvider) source.screen;
                    // A target that is not on the tracked stack falls back to clearing everything.
                    clearStack();
                }
            }
        } else if (command instanceof DefaultEmptyListener) {
            // Back pops one entry, or finishes the activity when the tracked stack is already
            // empty.
            if (openFragmentTags.size() > 0) {
                fragmentManager.enqueueAction(fragmentManager.new PopOperation(null, -1, 0), false);
                openFragmentTags.removeLast();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Enqueues a pop with flag 1, unlike the single pops elsewhere, which pass 0, and empties the
     * tag list to match.
     */
    public final void clearStack() {
        fragmentManager.enqueueAction(fragmentManager.new PopOperation(null, -1, 1), false);
        openFragmentTags.clear();
    }

    public final void addFragmentWithBackStack(MarkerInterface2 navigateCommand,
                                          FragmentProvider params,
                                          @Nullable FragmentArgs args,
                                          Fragment fragment) {
        FragmentHost fragmentManager = this.fragmentManager;
        if (fragmentManager == null) throw null;
        TransactionBuilder transaction = new BackStackTransaction(fragmentManager);
        this.fragmentManager.findById(containerId);
        attachFragment(transaction, params, null, fragment);
        String tag = params.key;
        // Throws before commit when the builder forbids back-stack entries, so neither the
        // transaction nor the tag is recorded.
        if (!transaction.allowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.addToBackStack = true;
        transaction.name = tag;
        transaction.commit();
        // The tag is added after commit and equals the transaction name, which keeps
        // openFragmentTags aligned with the names onResults reads back from the host.
        openFragmentTags.add(params.key);
    }

    public final void attachFragment(TransactionBuilder transaction,
                                FragmentProvider params,
                                @Nullable FragmentArgs args, Fragment fragment) {
        if (args != null) {
            throw null;
        }
        // A null fragment fails with the screen key in the message.
        if (fragment == null) {
            throw new IllegalArgumentException("Either 'params' or 'fragment' shouldn't be null for " + params.key);
        }
        // Replaces whatever the container holds and gives no fragment tag, so screens are tracked
        // only by their back-stack name.
        transaction.replace(containerId, fragment, null);
    }
}
