package com.elnetec.presentation.common.widget;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;
import androidx.fragment.app.w;

/**
 * Pager adapter that keeps live fragments and their saved states keyed by getItemId rather than
 * position. It carries both across state save and restore.
 */
public abstract class FragmentPagerAdapterBase extends androidx.viewpager.widget.a {
    private Fragment currentPrimaryItem = null;
    private w currentTransaction = null;
    private final m_2 fragmentManager;
    private final f.e.d<Fragment> fragments = new f.e.d<>();
    private final f.e.d<Fragment.l_2> savedStates = new f.e.d<>();

    public abstract Fragment getItem(int i);

    /**
     * Ids key both maps and the "f"+id fragment tags, so an override must keep them unique and
     * stable per item.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    public FragmentPagerAdapterBase(m_2 fm) {
        this.fragmentManager = fm;
    }

    @Override
    public void c(ViewGroup container) {
        if (this.currentTransaction != null) {
            this.currentTransaction.l();
            this.currentTransaction = null;
        }
    }

    @Override
    public Object h(ViewGroup container, int position) {
        long itemId = getItemId(position);
        // An existing fragment for this id is reused without opening a transaction.
        Fragment existingFragment = (Fragment) this.fragments.g(itemId);
        if (existingFragment != null) {
            return existingFragment;
        }
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.n();
        }
        Fragment fragment = getItem(position);
        Fragment.l_2 savedState = (Fragment.l_2) this.savedStates.g(itemId);
        if (savedState != null) {
            fragment.setInitialSavedState(savedState);
        }
        // New pages start with menu and visibility hint off. o() turns them on only for the
        // primary item.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        this.fragments.n(itemId, fragment);
        this.currentTransaction.c(container.getId(), fragment, "f" + itemId);
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        Fragment f = (Fragment) object;
        int itemPosition = e(f);
        int fragmentPosition = this.fragments.k(f);
        long itemId;
        if (fragmentPosition != -1) {
            itemId = this.fragments.l(fragmentPosition);
            this.fragments.p(fragmentPosition);
        } else {
            // A fragment not tracked here is handled under id -1.
            itemId = -1;
        }
        // Fresh state is captured only for a fragment still added and not at position -2.
        // Otherwise savedStates.o is called for its id instead.
        if (!f.isAdded() || itemPosition == -2) {
            this.savedStates.o(itemId);
        } else {
            this.savedStates.n(itemId, this.fragmentManager.n1(f));
        }
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.n();
        }
        this.currentTransaction.p(f);
    }

    @Override
    public void o(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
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
    public void r(ViewGroup container) {
        // A container id is required because fragments are added under it.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public boolean i(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable m() {
        Bundle state = null;
        // Bundle layout: "states" holds the saved-state ids, each id's decimal string holds its
        // state, and "f"+id holds a live fragment. Returns null when there is nothing to save.
        if (this.savedStates.q() > 0) {
            state = new Bundle();
            long[] fss = new long[this.savedStates.q()];
            for (int i = 0; i < this.savedStates.q(); i++) {
                Fragment.l_2 entry = (Fragment.l_2) this.savedStates.r(i);
                fss[i] = this.savedStates.l(i);
                state.putParcelable(Long.toString(fss[i]), entry);
            }
            state.putLongArray("states", fss);
        }
        for (int i2 = 0; i2 < this.fragments.q(); i2++) {
            Fragment f = (Fragment) this.fragments.r(i2);
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                this.fragmentManager.e1(state, "f" + this.fragments.l(i2), f);
            }
        }
        return state;
    }

    @Override
    public void l(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            long[] fss = bundle.getLongArray("states");
            // Both maps are cleared before rebuilding, so no entry outlives the restore.
            this.savedStates.c();
            this.fragments.c();
            if (fss != null) {
                for (long key : fss) {
                    this.savedStates.n(key, bundle.getParcelable(Long.toString(key)));
                }
            }
            for (String key2 : bundle.keySet()) {
                // Only fragment keys start with "f"; "states" and numeric keys do not. A key of
                // "f" plus a non-number would throw in parseLong.
                if (key2.startsWith("f")) {
                    Fragment f = this.fragmentManager.r0(bundle, key2);
                    if (f != null) {
                        // Restored fragments start with menus hidden until o() picks the primary.
                        f.setMenuVisibility(false);
                        this.fragments.n(Long.parseLong(key2.substring(1)), f);
                    } else {
                        Log.w("FragmentPagerAdapter", "Bad fragment at key " + key2);
                    }
                }
            }
        }
    }
}
