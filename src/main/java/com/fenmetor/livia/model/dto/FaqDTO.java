/*
 * Holds one FAQ entry decoded from JSON and converts it into the presenter's Question through MAP.
 * A missing id becomes 0, the question and answer text is copied unchanged, and each result starts
 * unselected.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.Question;

import rx.functions.Func1;

public class FaqDTO  extends BaseDTO{



    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("question")
    private String question;

    @Expose
    @SerializedName("answer")
    private String answer;

    public static Func1<FaqDTO, Question> MAP = new Func1<FaqDTO, Question>() {

        @Override
        public Question call(FaqDTO dto) {
            Question.QuestionBuilder builder = Question.builder();

            // A null id becomes 0, so the model never holds a null id.
            builder.setId(dto.id!=null?dto.id:0);
            builder.setQuestion(dto.question);
            builder.setAnswer(dto.answer);
            // Each converted question starts unselected.
            builder.setSelected(false);
            return builder.build();
        }
    };


}
