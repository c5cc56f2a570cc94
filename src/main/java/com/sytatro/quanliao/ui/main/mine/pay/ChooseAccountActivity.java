/*
 * Lists the user's saved accounts and returns the one that is tapped to the caller. The list is
 * loaded through pull-to-refresh, which onResume triggers each time the screen comes to the front.
 * Accounts added in AddAccountActivity therefore show up on return, and a deletion triggers the
 * same refresh. The list, empty and error callbacks each stop the refresh indicator. A chosen row
 * is returned with result code 100 and the account's type, account, name and id.
 */
package com.sytatro.quanliao.ui.main.mine.pay;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseActivity;
import com.sytatro.quanliao.ui.main.mine.pay.adapter.ChooseAccountAdapter;
import com.sytatro.quanliao.ui.main.mine.pay.bean.ExtractAccountBean;
import com.sytatro.quanliao.ui.main.mine.pay.contract.ExtractContarct;
import com.sytatro.quanliao.ui.main.mine.pay.presenter.ExtractPresenter;
import com.sytatro.quanliao.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseAccountActivity extends BaseActivity implements ExtractContarct.View, OnRefreshListener {
    @BindView(R.id.account_recycle)
    SlideRecyclerView account_recycle;
    @BindView(R.id.smart_refresh_view)
    SmartRefreshLayout smartRefreshView;
    @BindView(com.youle.chat.R.id.tv_right)
    TextView tv_right;
    private ExtractContarct.Presenter mPresenter;
    private ChooseAccountAdapter accountAdapter;
    /**
     * Reused for every launch of AddAccountActivity. The item click builds its own separate
     * intent.
     */
    private Intent intent = new Intent();
    /**
     * Backing list shared with the adapter. Positions passed to the click callbacks index into
     * this list, so it must stay in step with what the adapter shows.
     */
    private List<ExtractAccountBean> extractAccountBeanList =  new ArrayList<>();
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_extract_account);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("账户");
        tv_right.setText("添加账户");
        tv_right.setVisibility(View.VISIBLE);
        // Attached here and detached in onDestroy.
        mPresenter = new ExtractPresenter(this);
        mPresenter.attachView(this);
        account_recycle.setLayoutManager(new LinearLayoutManager(this));
        accountAdapter = new ChooseAccountAdapter(extractAccountBeanList);
        // setEmptyView with a layout id, called in getListSuccess, inflates against the
        // RecyclerView bound here.
        accountAdapter.bindToRecyclerView(account_recycle);
        account_recycle.setAdapter(accountAdapter);
        smartRefreshView.setOnRefreshListener(this);

        accountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete control inside a row triggers deletion. The list reloads
                // afterwards through deleteSuccess.
                if(view.getId() == R.id.delete_account){
                    // 请求接口删除
                    mPresenter.deleteAccount(extractAccountBeanList.get(position).getId());
                }
            }
        });

        accountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 点击后选中该账号 ， 传送此账号的相关信息给上一层
                Intent intent = new Intent();
                intent.putExtra("account_type", extractAccountBeanList.get(position).getAccount_type());
                intent.putExtra("account", extractAccountBeanList.get(position).getAccount());
                intent.putExtra("name", extractAccountBeanList.get(position).getName());
                intent.putExtra("id", extractAccountBeanList.get(position).getId());
                // The caller must check for the result code 100 rather than RESULT_OK. The result
                // is sent only when a row is tapped.
                setResult(100, intent);
                finish();
            }
        });

    }

    @OnClick({com.youle.chat.R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case com.youle.chat.R.id.tv_right:
                intent.setClass(this, AddAccountActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh shows the indicator and calls onRefresh, which requests the list from the
        // presenter.
        smartRefreshView.autoRefresh();
    }

    @Override
    public void getListSuccess(List<ExtractAccountBean> list) {
        // Stops the refresh indicator before the list contents are replaced.
        if(smartRefreshView != null){
            smartRefreshView.finishRefresh();
        }
        // Using clear and then addAll keeps the same list instance that the adapter and the click
        // handlers hold. For example, if zero accounts come back, the empty layout is installed
        // and shown while the list stays empty.
        extractAccountBeanList.clear();
        extractAccountBeanList.addAll(list);
        if(extractAccountBeanList.size() == 0){
            accountAdapter.setEmptyView(R.layout.layout_empty);
        }
        // Receives the same list object, so the main effect is to tell the adapter the data
        // changed.
        accountAdapter.setNewData(extractAccountBeanList);
    }

    @Override
    public void addSuccess() {

    }

    @Override
    public void extractSuccess() {
        finish();
    }

    @Override
    public void getCodeSucess() {

    }

    @Override
    public void onEmpty() {
        if(smartRefreshView != null){
            smartRefreshView.finishRefresh();
        }
    }

    @Override
    public void onError() {
        if(smartRefreshView != null){
            smartRefreshView.finishRefresh();
        }

    }

    @Override
    public void deleteSuccess() {
        // Reloads the whole list instead of removing the deleted row locally.
        smartRefreshView.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in processLogic.
        mPresenter.detachView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mPresenter.getAccountList(2);
    }
}
