/*
 * Lists the app's languages by pairing LanguageUtil.CODES with the localized names array by index,
 * and checks the row for the current language. Tapping the stored language simply closes the
 * screen. Tapping another applies the new locale, saves its code, and relaunches StartActivity
 * while finishing the task's activities so every screen is rebuilt in that language.
 */
package com.obravex.video.module.mine.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obravex.video.R;
import com.obravex.video.databinding.ActivityLanguageSwitchBinding;
import com.obravex.video.module.launch.StartActivity;
import com.qr.common.base.NoViewModel;
import com.qr.common.ui.BaseActivity;
import com.qr.common.util.ActivityUtils;
import com.qr.common.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageSwitchActivity extends BaseActivity<NoViewModel, ActivityLanguageSwitchBinding> {
    private LanguageSwitchAdapter adapter;
    /**
     * Code of the selected row. It starts as the current language and is replaced on each tap.
     */
    private String curLanguageCode;


    public static void go(Context context) {
        ActivityUtils.startActivity(context, LanguageSwitchActivity.class);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_language_switch);

        initView();

        showContentView();

    }


    private void initView() {
        setTitleText(getString(R.string.set_activity_language_switch));

        bindingView.rvLanguageSwitch.setLayoutManager(new LinearLayoutManager(this));


        String[] codes = LanguageUtil.CODES;
        // names[i] is read for every index of codes, so this array needs at least as many entries
        // as CODES or the loop throws.
        String[] names = getResources().getStringArray(R.array.set_activity_language_switch_options);

        String languageCode = LanguageUtil.getAppLanguageCode();
        // Normalizing through Locale compares only the lowercase language part, so for example
        // "EN" becomes "en" before matching.
        languageCode = new Locale(languageCode).getLanguage();


        List<LanguageBean> languageBeans = new ArrayList<>();
        // If no code matches, the first row stays checked. If several codes share a language, the
        // last match wins.
        int pos = 0;

        for (int i = 0; i < codes.length; i++) {
            LanguageBean languageBean = new LanguageBean(names[i], codes[i]);
            languageBeans.add(languageBean);

            if (languageCode.equals(new Locale(codes[i]).getLanguage())) {
                pos = i;
            }
        }

        adapter = new LanguageSwitchAdapter(languageBeans);
        bindingView.rvLanguageSwitch.setAdapter(adapter);
        curLanguageCode = codes[pos];
        adapter.updateCheckLanguage(pos);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ((LanguageSwitchAdapter) adapter).updateCheckLanguage(position);
            LanguageBean bean = (LanguageBean) adapter.getItem(position);
            curLanguageCode = bean.code;


            // This compares the raw stored code with the row's code, so only an exact match skips
            // the restart.
            if (LanguageUtil.getAppLanguageCode().equals(curLanguageCode)) {
                finish();
                return;
            }


            LanguageUtil.changeLanguage(getApplication(), curLanguageCode);
            LanguageUtil.putAppLanguageCode(curLanguageCode);

            // restart the app so the new language applies everywhere
            Intent intent = new Intent(this, StartActivity.class);
            startActivity(intent);
            // StartActivity is started first, then this activity and every one below it in the
            // task are finished, so no screen keeps the old language.
            finishAffinity();
        });
    }

    public void onClickBack(View view) {
        finish();
    }
}
