/*
 * Stand-in for com.bluejamesbond.text.style.TextAlignment of textjustify-android, which no
 * registry serves here. Only the value that the app uses.
 */
package com.bluejamesbond.text.style;

public enum TextAlignment {
    JUSTIFIED
}
