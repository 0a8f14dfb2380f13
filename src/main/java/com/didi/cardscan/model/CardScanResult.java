/*
 * Holds the bitmap and text returned from scanning a card.
 */
package com.didi.cardscan.model;

import android.graphics.Bitmap;

/**
 * 扫描卡片返回的数据类型
 */

public class CardScanResult {

    public Bitmap bitmap;
    public String text;

}
