/*
 * Base class for fragments that share one view setup. onCreateView picks the view, binds the
 * ButterKnife fields, then runs initView and init; onDestroyView unbinds them.
 */
package com.pelvanix.zk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Shows getContentView(), or else inflates getContentViewId(), binds its views, then calls
 * initView() and, unless isLazyLoad(), init().
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    public abstract View getContentView();

    public abstract int getContentViewId();

    protected abstract boolean isLazyLoad();

    public abstract void initView();

    public abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getContentView();
        // A non-null getContentView wins, and getContentViewId is then never called.
        if (view == null) {
            view = inflater.inflate(getContentViewId(), container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        initView();
        // With lazy load on, init is not called here, so the subclass must call it itself once it
        // needs the data.
        if (!isLazyLoad()) {
            init();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
