/*
 * Wraps one FragmentTransaction, begun from the host's manager when the builder is made. replace,
 * show and addOp each copy the four current animation fields onto the transaction and then queue
 * their operation. commit adds the back stack entry when asked and then commits. Callers set the
 * animation fields and the back stack settings before the calls they concern, and call commit once
 * at the end.
 */
package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction being built. The animations set apply to the operations added after
 * them. With addToBackStack set, commit puts it on the back stack under name (or
 * backStackName).
 */
public abstract class TransactionBuilder extends BaseTransaction {
    public final FragmentHost fragmentManager;
    public final FragmentTransaction transaction;
    public boolean allowAddToBackStack;
    public boolean addToBackStack;
    public String name;
    public String backStackName;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;

    public TransactionBuilder(FragmentHost fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.transaction = fragmentManager.manager.beginTransaction();
        this.allowAddToBackStack = transaction.isAddToBackStackAllowed();
    }

    public TransactionBuilder replace(int containerViewId, Fragment fragment, String tag) {
        animate();
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public TransactionBuilder show(Fragment fragment) {
        animate();
        transaction.show(fragment);
        return this;
    }

    public void addOp(Op op) {
        animate();
        // op.cmd 3 removes, 4 hides, 5 shows, 6 detaches and 7 attaches; any other value throws
        // IllegalArgumentException after animate has already run.
        switch (op.cmd) {
            case 3:
                transaction.remove(op.fragment);
                break;
            case 4:
                transaction.hide(op.fragment);
                break;
            case 5:
                transaction.show(op.fragment);
                break;
            case 6:
                transaction.detach(op.fragment);
                break;
            case 7:
                transaction.attach(op.fragment);
                break;
            default:
                throw new IllegalArgumentException("Unknown fragment operation " + op.cmd);
        }
    }

    public int commit() {
        if (addToBackStack) {
            // A non-null name wins over backStackName; when both are null, the entry is added
            // without a name.
            transaction.addToBackStack(name != null ? name : backStackName);
        }
        // FragmentTransaction.commit returns the back stack entry id when the transaction was
        // added to the back stack, else a negative number.
        return transaction.commit();
    }

    private void animate() {
        // A zero in any of the four fields means no animation for that slot.
        transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
    }
}
