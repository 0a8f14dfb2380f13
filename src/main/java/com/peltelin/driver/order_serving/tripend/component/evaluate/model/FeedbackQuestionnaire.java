package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One trip-end question. questionAnswerStatus is 1 once answered; the answer given then has
 * answerIsChosen 1.
 */
public class FeedbackQuestionnaire implements Serializable {
    public String questionId;
    public String questionBody;
    public int questionStage;
    public int questionAnswerStatus;
    public List<Answer> answerList = new ArrayList<>();

    public static class Answer implements Serializable {
        public int answerIsChosen;
        public int answerState;
        public String answerText;
    }
}
