package com.dorrefen.live.f8.helper.ui.fragment.main.task

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.live.f8.helper.R
import com.dorrefen.live.f8.helper.adapter.AddWorkPeopleAdapter
import com.dorrefen.live.f8.helper.base.BaseBindingFragment
import com.dorrefen.live.f8.helper.databinding.FragmentCreateTaskBinding
import com.dorrefen.live.f8.helper.model.RCreateTask
import com.dorrefen.live.f8.helper.utils.ToastUtil
import com.dorrefen.live.f8.helper.utils.dp2px
import com.dorrefen.live.f8.helper.viewmodel.TaskHandViewModel

/**
 * 任务创建
 */
class CreateTaskFragment: BaseBindingFragment<FragmentCreateTaskBinding>() {

    /**
     * Scoped to the activity, so this ViewModel instance and its mAccountType, mPeopleList and
     * mMainFlag are shared with any other fragment in the same activity.
     */
    val mViewModel: TaskHandViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TaskHandViewModel::class.java)
    }

    val mAdapter: AddWorkPeopleAdapter by lazy { AddWorkPeopleAdapter() }
    /**
     * Gate for the people list: the second callback passed to getSubordinateFromServer sets it to
     * 1, and the observer in initListener consumes it.
     */
    private var peopleFlag = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_task
    }

    override fun initView() {
        super.initView()
        mBinding.tbvTitle.setTvTitleText(R.string.create_task)
        mBinding.rcWorkPeople.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rcWorkPeople.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        // The first callback sets peopleFlag to 0 and the second sets it to 1; only the value 1
        // lets the next mPeopleList emission reach the adapter.
        mViewModel.getSubordinateFromServer({
            peopleFlag = 0
        }, { peopleFlag = 1 })
    }

    override fun initListener() {
        super.initListener()

        mBinding.listener = this

        mBinding.tbvTitle.setTvLeftOnClickListener {
            // Resets mAccountType to 0 before leaving, the same reset done after a task is created
            // successfully.
            mViewModel.mAccountType.postValue(0)
            findNavController().navigateUp()
        }
        mViewModel.mPeopleList.observe(this) {
            // Because the flag returns to 0 after one use, later emissions of the same shared list
            // are ignored until another fetch sets it to 1 again.
            if (peopleFlag == 1) {
                mAdapter.setList(it)
                peopleFlag = 0
            }
        }
        mAdapter.setOnItemChildClickListener { _, _, i ->
            val item = mAdapter.getItem(i)
            // Selection lives on the item itself, and notifyItemChanged redraws just that row.
            item.mSelect = !item.mSelect
            mAdapter.notifyItemChanged(i)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so mMainFlag is 401 whenever this screen is in the foreground.
        mViewModel.mMainFlag = 401
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id) {
            R.id.iv_open_select_people, R.id.tv_open_select_people -> {
                // The icon's selected state drives the panel: when selected it is 250dp tall with
                // the big background, otherwise 40dp tall with the small one.
                mBinding.ivOpenSelectPeople.isSelected = !mBinding.ivOpenSelectPeople.isSelected
                if (mBinding.ivOpenSelectPeople.isSelected) {
                    val layoutParams = mBinding.viewSelectWorkPeopleName.layoutParams
                    layoutParams.height = 250f.dp2px().toInt()
                    // The params are assigned back to the view so it lays itself out again at the
                    // new height.
                    mBinding.viewSelectWorkPeopleName.layoutParams = layoutParams

                    mBinding.viewSelectWorkPeopleName.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_task_title_big)
                } else {
                    val layoutParams = mBinding.viewSelectWorkPeopleName.layoutParams
                    layoutParams.height = 40f.dp2px().toInt()
                    mBinding.viewSelectWorkPeopleName.layoutParams = layoutParams
                    mBinding.viewSelectWorkPeopleName.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_task_title)
                }
            }
            R.id.iv_transmit_select_people -> {
                // Only flips the icon's selected state; nothing else in this fragment reads it.
                mBinding.ivTransmitSelectPeople.isSelected = !mBinding.ivTransmitSelectPeople.isSelected
            }
            R.id.tv_accpt_button -> {
                val selectList = mutableListOf<Int>()
                // Collects the mUid of every selected row, in adapter order; an empty adapter
                // gives an empty list.
                for (item in 0 until mAdapter.itemCount) {
                    val people = mAdapter.getItem(item)
                    if (people.mSelect) {
                        selectList.add(people.mUid)
                    }
                }
                when {
                    // Checks run in order (people, then title, then content), so only the first
                    // missing field is reported.
                    selectList.size == 0 -> {
                        ToastUtil.show("您还未选择实施工作人员")
                    }
                    TextUtils.isEmpty(mBinding.etTaskTitle.text) -> {
                        ToastUtil.show("您还未填写任务标题")
                    }
                    TextUtils.isEmpty(mBinding.etTaskContent.text) -> {
                        ToastUtil.show("您还未填写任务内容")
                    }
                    else -> {
                        val createTask = RCreateTask()
                        createTask.mReceiveUids = selectList
                        // The !! throws if mAccountType has no value yet, so a level must have
                        // been set before this screen submits.
                        createTask.mLevel = mViewModel.mAccountType.value!!
                        createTask.mTitle = mBinding.etTaskTitle.text.toString()
                        createTask.mContent = mBinding.etTaskContent.text.toString()
                        // The lambda runs after creation and resets the account type, leaves the
                        // screen, then shows the success toast.
                        mViewModel.createTaskToServer(createTask) {
                            mViewModel.mAccountType.postValue(0)
                            findNavController().navigateUp()
                            ToastUtil.show("创建任务成功")
                        }
                    }
                }
            }
        }
    }
}
