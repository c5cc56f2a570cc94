/*
 * Keeps the attached context and builds each page's view by calling getLayout and then
 * processLogic.
 */
package com.sytatro.quanliao.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page gives its view in getLayout and wires it in processLogic.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayout(inflater);
        // Runs after getLayout, so view fields the subclass set there are ready. It runs again
        // whenever the view is recreated.
        processLogic();
        return view;
    }

    public abstract View getLayout(LayoutInflater inflater);

    protected abstract void processLogic();
}
