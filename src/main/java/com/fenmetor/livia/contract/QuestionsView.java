/*
 * Extends BaseView2 to show a list of Question items and list progress.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Question;

import java.util.List;

public interface QuestionsView extends BaseView2 {
    void showQuestions(List<Question> questions);
    void showListProgress();
}
