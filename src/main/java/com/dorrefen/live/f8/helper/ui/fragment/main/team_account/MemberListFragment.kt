/*
 * Shows the team's sub-accounts in a paged list with pull-to-refresh, and handles edit and delete
 * on each row. All list state lives in the activity-scoped TeamAccountViewModel: its member
 * adapter and that adapter's page info. Refresh resets the page info and loadMore advances it, and
 * both then call getChildAccountsList. The fetch callbacks use the page info to decide whether to
 * replace or append, and they turn refresh and load-more back on after initData turned them off.
 * Editing opens ModifyMemberInfoActivity with request code 1000 and patches the matching row from
 * the result, while deleting asks for confirmation and removes the row once the server call
 * succeeds.
 */
package com.dorrefen.live.f8.helper.ui.fragment.main.team_account

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.MemberListAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentMemberListBinding
import com.dorrefen.live.f8.helper.model.ChildAccount
import com.dorrefen.live.f8.helper.ui.activity.ModifyMemberInfoActivity
import com.dorrefen.live.f8.helper.ui.dialog.ConfirmDialog
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.closeDefaultAnimator
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.utils.setLinearItemDecoration
import com.dorrefen.live.f8.helper.viewmodel.TeamAccountViewModel

/**
 * 团队子账号列表管理页面
 */
class MemberListFragment:BaseBindingFragment<FragmentMemberListBinding>() {
    /**
     * Shared with CreateAccountFragment through the activity scope, so this is the adapter the
     * create page refreshes.
     */
    private val mViewModel:TeamAccountViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TeamAccountViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_member_list

    override fun initView() {
        mBinding.srlRefresh.setColorSchemeColors(Color.rgb(47, 223, 189))
        mBinding.rvData.apply {
            closeDefaultAnimator()
            layoutManager=LinearLayoutManager(context)
            setLinearItemDecoration(dp2px(10F).toInt())
            // The adapter comes from the view model, so its data lasts as long as the activity's
            // view model, not this fragment's view.
            adapter=mViewModel.mMemberListAdapter
        }
        // 关闭动画 防止加载更多时，多条数据一起做动画
        mViewModel.mMemberListAdapter.animationEnable = false
        // emptyView
        val emptyView=LayoutInflater.from(requireContext()).inflate(com.classic.common.R.layout.empty_view, mBinding.rvData, false)
        // The empty view is inflated against rvData without attaching it, so it gets RecyclerView
        // layout params; the adapter shows it when its list is empty.
        emptyView.findViewById<TextView>(com.classic.common.R.id.empty_view_tv).text="暂无数据^_^"
        mViewModel.mMemberListAdapter.setEmptyView(emptyView)
    }

    override fun initListener() {
        mBinding.srlRefresh.setOnRefreshListener{
            refresh()
        }
        // Called by the adapter's load-more module when the list end is reached while load-more is
        // enabled.
        mViewModel.mMemberListAdapter.loadMoreModule.setOnLoadMoreListener{
            loadMore()
        }
        mViewModel.mMemberListAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                // Request code 1000 is matched in onActivityResult to apply the edited nickname
                // and avatar.
                R.id.iv_edit // 编辑
                    ->{
                    // 跳转修改子账号信息页面
                    ModifyMemberInfoActivity.startForResult(requireContext(),this,mViewModel.mMemberListAdapter.getItem(position),1000)
                }
                R.id.iv_delete // 删除
                ->{
                    // The tag lookup stops a second dialog from opening if delete is tapped again
                    // while one is showing.
                    if(childFragmentManager.findFragmentByTag("ConfirmDialog")==null){
                        // The item is captured now, so the later removal uses the object rather
                        // than a position that may have shifted.
                        val childAccount=mViewModel.mMemberListAdapter.getItem(position)
                        ConfirmDialog(String.format(resources.getString(R.string.are_you_sure_delete_the_member),childAccount.mNickName),
                                resources.getString(R.string.cancel),resources.getString(R.string.confirm))
                            .apply {
                                show(this@MemberListFragment.childFragmentManager,"ConfirmDialog")
                                setRightViewListener { // 确定
                                    // 显示loading弹框
                                    mViewModel.showLoadingDialog(this@MemberListFragment.childFragmentManager)
                                    // 删除子账号
                                    mViewModel.deleteChildAccount(childAccount.mUserName){
                                        // Removal is by object, so the correct row goes even if
                                        // the list changed while the dialog was open.
                                        ToastUtil.show("子账号删除成功~")
                                        // 在列表中移除
                                        mViewModel.mMemberListAdapter.remove(childAccount)
                                    }
                                }
                            }
                    }
                }
                else->{}
            }
        }
    }

    override fun initData() {
        // 初始化时不让做刷新和加载更多操作，请求成功之后再开放
        mBinding.srlRefresh.isEnabled=false
        mViewModel.mMemberListAdapter.loadMoreModule.isEnableLoadMore = false
        // The spinner is turned on by hand because this first refresh is started by code, not by a
        // swipe.
        mBinding.srlRefresh.isRefreshing=true
        refresh()
    }

    internal fun refresh() {
        // Load-more is switched off during a reload so it cannot advance the page while the page
        // info is being reset.
        mViewModel.mMemberListAdapter.loadMoreModule.isEnableLoadMore = false
        // 设置为第一页
        mViewModel.mMemberListAdapter.mPageInfo.reset()
        // 获取子账号列表
        getChildAccountsList()
    }

    private fun loadMore(){
        // The page is advanced before the request; the failure callback steps it back.
        mViewModel.mMemberListAdapter.mPageInfo.nextPage()
        // 获取子账号列表
        getChildAccountsList()
    }

    private fun getChildAccountsList(){
        mViewModel.getChildAccountsList({ memberList ->
            mBinding.srlRefresh.isRefreshing=false
            mBinding.srlRefresh.isEnabled=true
            // 加载更多后打开防止用户连续点击
            mViewModel.mMemberListAdapter.loadMoreModule.isEnableLoadMore=true
            // After reset() the page info reports the first page, so the list is replaced; any
            // later page is appended.
            if(mViewModel.mMemberListAdapter.mPageInfo.isFirstPage()){ // 第一页刷新
                mViewModel.mMemberListAdapter.setList(memberList)
            }else{ // 加载更多
                mViewModel.mMemberListAdapter.addData(memberList)
            }
            // 数据全部加载完毕
            if(memberList.size < mViewModel.mMemberListAdapter.mPageInfo.mPageSize){
                // A short page means there is nothing more to load, e.g. with a page size of 10, 4
                // items ends load-more. Exactly 10 leaves it open, so the next request may come
                // back empty and end it then.
                mViewModel.mMemberListAdapter.loadMoreModule.loadMoreEnd()
            }else{
                mViewModel.mMemberListAdapter.loadMoreModule.loadMoreComplete()
            }
        }){
            // The failure path restores the refresh and load-more widgets the same way success
            // does.
            mBinding.srlRefresh.isRefreshing=false
            mBinding.srlRefresh.isEnabled=true
            // 加载更多后打开防止用户连续点击
            mViewModel.mMemberListAdapter.loadMoreModule.isEnableLoadMore=true
            // Load-more is re-enabled before reporting failure so loading can be tried again, and
            // a failed later page is the one that the retry asks for.
            mViewModel.mMemberListAdapter.mPageInfo.previousPage()
            mViewModel.mMemberListAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            1000 // 编辑子账号
            ->{ // 修改子账号信息成功后
                when(resultCode){
                    Activity.RESULT_OK ->{
                        // The safe cast yields null for a missing or differently typed extra, and
                        // then no row is updated.
                        val childAccount=data?.getSerializableExtra("childAccount") as? ChildAccount
                        if(childAccount!=null){
                            // Rows are matched by mUserName, and only the first match is patched.
                            val modifyInfoAccount=mViewModel.mMemberListAdapter.data.firstOrNull { t -> // 更新到适配器中
                                t.mUserName==childAccount.mUserName
                            }
                            if(modifyInfoAccount!=null){
                                modifyInfoAccount.mNickName=childAccount.mNickName
                                modifyInfoAccount.mHeadImgUrl=childAccount.mHeadImgUrl
                                // The UPDATE_PART_INFO payload is passed through to the adapter's
                                // payload-aware binding for the changed row.
                                mViewModel.mMemberListAdapter.notifyItemChanged(mViewModel.mMemberListAdapter.getItemPosition(modifyInfoAccount), MemberListAdapter.UPDATE_PART_INFO)
                            }
                        }
                    }
                }
            }
            else -> { }
        }
    }
}
