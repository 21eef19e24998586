/*
 * Shows one day's account log entries. go passes the chosen day as an intent extra, and
 * onCreateProxy hosts a UserRecordFragment of type 1 filtered to that day.
 */
package com.obravex.video.module.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obravex.video.R;
import com.obravex.video.databinding.ActivityUserCoinDayRecordBinding;
import com.qr.common.base.NoViewModel;
import com.qr.common.ui.BaseActivity;
import com.qr.common.util.OnClickUtils;

//用户钻石每日记录
public class UserCoinDayRecordActivity extends BaseActivity<NoViewModel, ActivityUserCoinDayRecordBinding> {
    public static void go(Context context, String day) {
        // A fast repeated tap returns without starting anything, so a double tap opens one screen.
        if (OnClickUtils.isFastClick())
            return;
        Intent intent = new Intent(context,UserCoinDayRecordActivity.class);
        intent.putExtra("day", day);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_coin_day_record);
        showContentView();
        setTitleText(getString(R.string.withdraw_record_activity_coin_record));
        String day = getIntent().getStringExtra("day");
        UserRecordFragment userRecordFragment = UserRecordFragment.getInstance(1);
        // The day must be set before the commit runs the fragment's setup, because setup hands it
        // to the view model before the first request; a null or empty day sends no day filter.
        userRecordFragment.setDay(day);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, userRecordFragment).commit();
    }
}
