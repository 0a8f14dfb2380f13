package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;
import java.util.List;

/**
 * The trip-end evaluation: the satisfaction items, the questionnaire, and the text of the link
 * that changes or shows the evaluation.
 */
public class EvaluateInfo implements Serializable {
    public FeedbackSatisfaction feedbackSatisfaction;
    public String feedbackChangeText;
    public List<FeedbackQuestionnaire> feedbackQuestionnaireList;
}
