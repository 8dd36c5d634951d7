// Stand-in for FragNav's FragNavController (com.ncapdevi:frag-nav), which no registry here serves.
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Keeps one stack of fragments in a container. The bottom of the stack is the root fragment
 * that the RootFragmentListener supplies; pushed fragments go on top, and only the top one is
 * shown. Fragments under the top are hidden (hide strategy 1) or detached (any other value),
 * and every change is committed at once, so the container is up to date when a call returns.
 */
public class FragNavController {

    // Hide strategy value that hides the covered fragment; any other value detaches it.
    public static final int HIDE = 1;
    private static final String KEY_STACK = "com.ncapdevi.fragnav.FragNavController.stack";
    private static final String KEY_TAG_COUNT = "com.ncapdevi.fragnav.FragNavController.tagCount";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private RootFragmentListener rootFragmentListener;
    private int fragmentHideStrategy;
    // Tags of the fragments in the stack, root first.
    private final ArrayList<String> stack = new ArrayList<>();
    private int tagCount;

    public interface RootFragmentListener {

        int getNumberOfRootFragments();

        Fragment getRootFragment(int index);
    }

    public FragNavController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setRootFragmentListener(RootFragmentListener rootFragmentListener) {
        this.rootFragmentListener = rootFragmentListener;
    }

    public void setFragmentHideStrategy(int fragmentHideStrategy) {
        this.fragmentHideStrategy = fragmentHideStrategy;
    }

    /**
     * Shows the root fragment at the given index. When the saved state holds a stack whose
     * fragments the FragmentManager has restored, that stack is taken back instead.
     */
    public void initialize(int index, Bundle savedInstanceState) {
        if (restore(savedInstanceState)) {
            return;
        }
        if (rootFragmentListener == null) {
            throw new IllegalStateException("A RootFragmentListener must be set before initialize");
        }
        if (index < 0 || index >= rootFragmentListener.getNumberOfRootFragments()) {
            throw new IndexOutOfBoundsException("No root fragment at index " + index);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fragments in the container that the stack no longer knows are dropped.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getId() == containerId) {
                transaction.remove(fragment);
            }
        }
        stack.clear();
        add(transaction, rootFragmentListener.getRootFragment(index));
        transaction.commitNow();
    }

    private boolean restore(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return false;
        }
        ArrayList<String> savedStack = savedInstanceState.getStringArrayList(KEY_STACK);
        if (savedStack == null || savedStack.isEmpty()) {
            return false;
        }
        for (String tag : savedStack) {
            if (fragmentManager.findFragmentByTag(tag) == null) {
                return false;
            }
        }
        stack.clear();
        stack.addAll(savedStack);
        tagCount = savedInstanceState.getInt(KEY_TAG_COUNT, savedStack.size());
        return true;
    }

    public boolean isRootFragment() {
        return stack.size() <= 1;
    }

    /**
     * Removes the top fragment and shows the one under it. The root fragment is never popped;
     * returns whether a fragment was removed.
     */
    public boolean popFragment() {
        if (isRootFragment()) {
            return false;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        removeTop(transaction);
        uncover(transaction, current());
        transaction.commitNow();
        return true;
    }

    public void pushFragment(Fragment fragment) {
        pushFragment(fragment, null);
    }

    /**
     * Puts the fragment on top of the stack and shows it, covering the current one.
     */
    public void pushFragment(Fragment fragment, FragNavTransactionOptions options) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (options != null) {
            transaction.setCustomAnimations(options.enterAnimation, options.exitAnimation);
        }
        cover(transaction, current());
        add(transaction, fragment);
        transaction.commitNow();
    }

    /**
     * Puts the fragment in place of the top one, so back goes to the fragment under it.
     */
    public void replaceFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!stack.isEmpty()) {
            removeTop(transaction);
        }
        add(transaction, fragment);
        transaction.commitNow();
    }

    /**
     * Goes back to the root fragment, removing every fragment pushed on it.
     */
    public void reset() {
        if (isRootFragment()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (stack.size() > 1) {
            removeTop(transaction);
        }
        uncover(transaction, current());
        transaction.commitNow();
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            return;
        }
        outState.putStringArrayList(KEY_STACK, new ArrayList<>(stack));
        outState.putInt(KEY_TAG_COUNT, tagCount);
    }

    private Fragment current() {
        if (stack.isEmpty()) {
            return null;
        }
        return fragmentManager.findFragmentByTag(stack.get(stack.size() - 1));
    }

    private void add(FragmentTransaction transaction, Fragment fragment) {
        tagCount++;
        String tag = fragment.getClass().getName() + "#" + tagCount;
        transaction.add(containerId, fragment, tag);
        stack.add(tag);
    }

    private void removeTop(FragmentTransaction transaction) {
        Fragment top = current();
        stack.remove(stack.size() - 1);
        if (top != null) {
            transaction.remove(top);
        }
    }

    private void cover(FragmentTransaction transaction, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (fragmentHideStrategy == HIDE) {
            transaction.hide(fragment);
        } else {
            transaction.detach(fragment);
        }
    }

    private void uncover(FragmentTransaction transaction, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (fragmentHideStrategy == HIDE) {
            transaction.show(fragment);
        } else {
            transaction.attach(fragment);
        }
    }
}
