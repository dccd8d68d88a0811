/*
 * Holds one GST_Faq row for DB_Faq; its SelectAll fills all three fields, while selectByID fills
 * only description.
 */
package com.telsaria.Bean;

public class Bean_Faq {
    int id;
    String faqTitle, description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The underscored accessor names map onto the camelCase field faqTitle.
     */
    public String getFaq_Title() {
        return faqTitle;
    }

    public void setFaq_Title(String faq_Title) {
        this.faqTitle = faq_Title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
