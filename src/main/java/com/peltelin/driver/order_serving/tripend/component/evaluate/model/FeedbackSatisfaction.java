package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The satisfaction evaluation: a title and its items. isReplied is 1 once the driver chose an item;
 * that item then has isChosen 1.
 */
public class FeedbackSatisfaction implements Serializable {
    public String titleEvaluate;
    public int isReplied;
    public List<ContentEvaluate> contentEvaluateCollection = new ArrayList<>();
}
