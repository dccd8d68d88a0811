/*
 * Stand-in for com.bluejamesbond.text.DocumentView of textjustify-android, which no registry
 * serves here: a TextView that shows its text and justifies it when asked, through the
 * platform's own justification.
 */
package com.bluejamesbond.text;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

public class DocumentView extends TextView {

    private final DocumentLayoutParams documentLayoutParams = new DocumentLayoutParams();

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DocumentLayoutParams getDocumentLayoutParams() {
        return documentLayoutParams;
    }

    public class DocumentLayoutParams {
        // Qualified: inside a View, TextAlignment names View.TextAlignment.
        public void setTextAlignment(com.bluejamesbond.text.style.TextAlignment alignment) {
            setJustificationMode(alignment == com.bluejamesbond.text.style.TextAlignment.JUSTIFIED
                    ? Layout.JUSTIFICATION_MODE_INTER_WORD : Layout.JUSTIFICATION_MODE_NONE);
        }
    }
}
