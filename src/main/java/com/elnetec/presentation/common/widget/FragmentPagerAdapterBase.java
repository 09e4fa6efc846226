/*
 * Pager adapter that keeps one Fragment per item id. It creates a page with getItem when the page
 * is needed and removes it when it scrolls away, remembering its saved instance state so it can be
 * recreated as it was. Adds and removes between startUpdate and finishUpdate gather in one shared
 * FragmentTransaction, which finishUpdate commits synchronously. saveState and restoreState pass
 * both the saved states and the live fragments through a single Bundle. setPrimaryItem toggles
 * menu visibility and the user-visible hint so that only the current page has them on.
 */
package com.elnetec.presentation.common.widget;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class FragmentPagerAdapterBase extends androidx.viewpager.widget.PagerAdapter {
    private Fragment currentPrimaryItem = null;
    private FragmentTransaction currentTransaction = null;
    private final FragmentManager fragmentManager;
    private final androidx.collection.LongSparseArray<Fragment> fragments = new androidx.collection.LongSparseArray<>();
    private final androidx.collection.LongSparseArray<Fragment.SavedState> savedStates = new androidx.collection.LongSparseArray<>();

    /**
     * Called only when no fragment is cached for the position's id, so it should build a new
     * fragment.
     */
    public abstract Fragment getItem(int i);

    /**
     * Fragments and saved states are keyed by this id, so positions that return the same id share
     * one cached fragment and one saved state.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    public FragmentPagerAdapterBase(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (this.currentTransaction != null) {
            // Runs the queued adds and removes immediately, even after state has been saved. The
            // field is then cleared so the next update opens a fresh transaction.
            this.currentTransaction.commitNowAllowingStateLoss();
            this.currentTransaction = null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        long itemId = getItemId(position);
        // A cached fragment is returned without touching the transaction.
        Fragment existingFragment = (Fragment) this.fragments.get(itemId);
        if (existingFragment != null) {
            return existingFragment;
        }
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        Fragment.SavedState savedState = (Fragment.SavedState) this.savedStates.get(itemId);
        if (savedState != null) {
            // The saved state must be set before the fragment is added, or it is not applied.
            fragment.setInitialSavedState(savedState);
        }
        // New pages start with menu and visibility hint off. setPrimaryItem() turns them on only for the
        // primary item.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        this.fragments.put(itemId, fragment);
        // The fragment is tagged "f" plus its id, so id 3 becomes "f3", the same key form that
        // saveState uses.
        this.currentTransaction.add(container.getId(), fragment, "f" + itemId);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment f = (Fragment) object;
        // A result of -2 is PagerAdapter.POSITION_NONE, meaning the item is no longer in the data
        // set.
        int itemPosition = getItemPosition(f);
        int fragmentPosition = this.fragments.indexOfValue(f);
        long itemId;
        if (fragmentPosition != -1) {
            itemId = this.fragments.keyAt(fragmentPosition);
            this.fragments.removeAt(fragmentPosition);
        } else {
            // If the fragment is not in the map, the id falls back to -1 for the state bookkeeping
            // below.
            itemId = -1;
        }
        // Fresh state is captured only for a fragment still added and not at position -2.
        // Otherwise savedStates.remove is called for its id instead.
        if (!f.isAdded() || itemPosition == -2) {
            this.savedStates.remove(itemId);
        } else {
            // State is captured while the fragment is still added, before its removal is queued
            // below.
            this.savedStates.put(itemId, this.fragmentManager.saveFragmentInstanceState(f));
        }
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        // Removal is only queued here and happens when finishUpdate commits.
        this.currentTransaction.remove(f);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Passing the current primary again changes nothing, and null clears the primary after
        // hiding the old one.
        if (fragment != this.currentPrimaryItem) {
            if (this.currentPrimaryItem != null) {
                this.currentPrimaryItem.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID. The container id is the target of every transaction add, so a pager
        // without an id is rejected.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // Returns null when there are neither saved states nor added fragments.
        Bundle state = null;
        if (this.savedStates.size() > 0) {
            state = new Bundle();
            long[] fss = new long[this.savedStates.size()];
            for (int i = 0; i < this.savedStates.size(); i++) {
                Fragment.SavedState entry = (Fragment.SavedState) this.savedStates.valueAt(i);
                fss[i] = this.savedStates.keyAt(i);
                // Example: the saved state for id 5 is stored under key "5", and 5 is placed at
                // the same index in the "states" array.
                state.putParcelable(Long.toString(fss[i]), entry);
            }
            state.putLongArray("states", fss);
        }
        for (int i2 = 0; i2 < this.fragments.size(); i2++) {
            Fragment f = (Fragment) this.fragments.valueAt(i2);
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                // putFragment records a reference under "f" plus the id, which getFragment
                // resolves again in restoreState.
                this.fragmentManager.putFragment(state, "f" + this.fragments.keyAt(i2), f);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            // The class loader must be set before the SavedState parcelables are read from the
            // bundle.
            bundle.setClassLoader(loader);
            long[] fss = bundle.getLongArray("states");
            // Both maps are cleared, so entries from before the restore do not survive it.
            this.savedStates.clear();
            this.fragments.clear();
            if (fss != null) {
                for (long key : fss) {
                    this.savedStates.put(key, bundle.getParcelable(Long.toString(key)));
                }
            }
            for (String key2 : bundle.keySet()) {
                // Only fragment keys begin with "f": saved-state keys are plain digits and the id
                // list is under "states". So "f12" restores id 12.
                if (key2.startsWith("f")) {
                    Fragment f = this.fragmentManager.getFragment(bundle, key2);
                    if (f != null) {
                        // Restored fragments start with menus hidden until setPrimaryItem() picks the primary.
                        f.setMenuVisibility(false);
                        this.fragments.put(Long.parseLong(key2.substring(1)), f);
                    } else {
                        // A fragment the manager cannot resolve is logged and skipped, leaving no
                        // map entry for that id.
                        Log.w("FragmentPagerAdapter", "Bad fragment at key " + key2);
                    }
                }
            }
        }
    }
}
