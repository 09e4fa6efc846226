/*
 * Adapts a preference screen fragment to Mosby's MVP pattern by routing each lifecycle callback to
 * a FragmentMvpDelegate after the framework's own handling. The delegate is built lazily on first
 * use, and it, not this class, calls setPresenter and getMvpView through the MvpDelegateCallback
 * methods implemented here. Subclasses supply the rest of that callback, including the presenter
 * itself.
 */
package com.elnetec.ui.common.presentation.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby3.mvp.delegate.FragmentMvpDelegateImpl;
import com.hannesdorfmann.mosby3.mvp.delegate.MvpDelegateCallback;

public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends PreferenceFragmentCompat implements MvpDelegateCallback<V, P>, MvpView {
    /**
     * Holds whatever setPresenter last received, and stays null until the delegate has set it.
     */
    protected P presenter;

    protected FragmentMvpDelegate<V, P> delegate;

    // Lazily creates the delegate that forwards lifecycle callbacks to the presenter
    protected FragmentMvpDelegate<V, P> getDelegate() {
        if (delegate == null) {
            // The two true flags ask the delegate to keep the presenter across orientation changes
            // and while the fragment sits on the back stack. Passing this twice makes the fragment
            // both the host fragment and the callback.
            delegate = new FragmentMvpDelegateImpl<>(this, this, true, true);
        }

        return delegate;
    }

    @Override
    public P getPresenter() {
        return this.presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Every override calls super first and the delegate second, so the delegate always sees
        // framework state that has already been updated. Keep that order when adding callbacks.
        super.onActivityCreated(savedInstanceState);
        getDelegate().onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        getDelegate().onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getDelegate().onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getDelegate().onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        getDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDelegate().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDelegate().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDelegate().onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public V getMvpView() {
        // Unchecked cast that only yields a usable V when the concrete subclass itself implements
        // V.
        return (V) this;
    }
}
