/*
 * Shows the shared plain layout with nothing wired, so the page is static.
 */
package com.sytatro.quanliao.ui.main.contact;

import android.view.LayoutInflater;
import android.view.View;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseFragment;

public class GroupApplyFragment extends BaseFragment {
    @Override
    public View getLayout(LayoutInflater inflater) {
        // Inflated with no parent, so no container layout params are applied.
        return inflater.inflate(R.layout.fragment_plain, null);
    }

    @Override
    protected void processLogic() {
    }
}
