/*
 * Inflates the shared plain fragment layout with no parent, and processLogic does nothing, so the
 * page stays empty.
 */
package com.sytatro.quanliao.ui.main.mine.photo.photo;

import android.view.LayoutInflater;
import android.view.View;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseFragment;

public class PhotoFragment extends BaseFragment {
    @Override
    public View getLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_plain, null);
    }

    @Override
    protected void processLogic() {
    }
}
