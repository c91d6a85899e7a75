/*
 * Sets up the feedback form. It has a submit button, three feedback-type options, a text watcher
 * on the content field and a back button, and each handler is built with this activity.
 */
package com.qg.qmmfgqbfq.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.qg.qmmfgqbfq.databinding.ActivitySuggestionBinding;

import app.callbacks.mine.SuggestionSubmitClickListener;
import app.callbacks.mine.SuggestionTypeClickListener;
import app.callbacks.mine.SuggestionBackClickListener;
import app.callbacks.mine.SuggestionTextWatcher;
import app.ringtone.data.Constants;

public class SuggestionActivity extends AppCompatActivity {

    public ActivitySuggestionBinding binding;


    /**
     * Starts as null and is not set anywhere in this class. Like binding it is public, so code
     * given this activity can read or replace it.
     */
    public View currentView = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWindow receives the activity before the content view is set.
        Constants.initWindow(this);
        binding = ActivitySuggestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.submitView.setOnClickListener(new SuggestionSubmitClickListener(this));

        // 三个反馈类型选项共用同一个点击监听
        SuggestionTypeClickListener suggestionTypeClickListener = new SuggestionTypeClickListener(this);
        binding.optionThird.setOnClickListener(suggestionTypeClickListener);
        binding.optionFirst.setOnClickListener(suggestionTypeClickListener);
        binding.optionSecond.setOnClickListener(suggestionTypeClickListener);

        // 输入框监听
        binding.etContent.addTextChangedListener(new SuggestionTextWatcher(this));

        binding.backView.setOnClickListener(new SuggestionBackClickListener(this));

    }

}
