/*
 * Fills each linked-account row with the platform name, the account nickname and an open or closed
 * icon that reflects the bind state.
 */
package com.obravex.video.module.mine.settings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.BindAccountItemBinding;

public class BindAccountAdapter extends BaseQuickAdapter<SettingViewModel.BindAccount, BaseDataBindingHolder<BindAccountItemBinding>> {


    public BindAccountAdapter() {
        super(R.layout.bind_account_item);

    }

    @Override
    protected void convert(BaseDataBindingHolder<BindAccountItemBinding> bindingHolder, SettingViewModel.BindAccount bindAccount) {
        BindAccountItemBinding binding = bindingHolder.getDataBinding();
        // Without a data binding the row is left as it was.
        if (binding == null) return;

        binding.tvPlatform.setText(bindAccount.account_name);
        binding.tvName.setText(bindAccount.nickname);
        // Only a value of 1 counts as bound. Any other value shows the closed icon.
        if (bindAccount.is_bind == 1) {
            binding.imgThumb.setImageResource(R.mipmap.setup_icon_open);
        } else {
            binding.imgThumb.setImageResource(R.mipmap.setup_icon_close);
        }
    }
}
