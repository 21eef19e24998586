/*
 * Shows the content of one message. go passes the id as the "id" extra. onCreateProxy reads it
 * back with 0 as the default, asks the view model to load it, and writes the loaded content into
 * the text view whenever the LiveData changes.
 */
package com.obravex.video.module.mine.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obravex.video.R;
import com.obravex.video.databinding.ActivityMessageDetailBinding;
import com.qr.common.ui.BaseActivity;

public class MessageDetailActivity extends BaseActivity<MessageDetailViewModel, ActivityMessageDetailBinding> {


    public static void go(Context context, int message_id) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("id", message_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateProxy(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_detail);
        // A missing extra yields 0, which loadData ignores, so no request is made.
        int message_id = getIntent().getIntExtra("id", 0);
        viewModel.loadData(message_id);
        // The observer is added after loadData is called, but LiveData hands an active observer
        // the latest value, so a result that is already set still reaches the text view.
        viewModel.getData().observe(this, bean -> {
            bindingView.txtMessageContent.setText(bean.content);
        });
    }

}
