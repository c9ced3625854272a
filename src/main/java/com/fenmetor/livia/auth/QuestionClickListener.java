/*
 * Click callback typed for Questions items, with the view and list position.
 */
package com.fenmetor.livia.auth;

import android.view.View;

import com.fenmetor.livia.view.models.Questions;

public interface QuestionClickListener {
    public void onQuestionClick(View view, Questions obj, int position);
}
