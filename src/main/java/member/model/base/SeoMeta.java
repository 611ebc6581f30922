/*
 * Holds three SEO text fields that JPA maps into the table of each entity extending this mapped
 * superclass, alongside whatever BaseDomain contributes.
 */
package member.model.base;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class SeoMeta extends BaseDomain implements Serializable {

    /**
     * The title column is created with length 20, while description and keywords keep the
     * provider's default length.
     */
    @Column(length = 20)
    private String seoTitle;

    private String seoDesc;
    private String seoKeyWords;

    public String getSeoDesc() {
        return seoDesc;
    }

    public void setSeoDesc(String seoDesc) {
        this.seoDesc = seoDesc;
    }

    public String getSeoKeyWords() {
        return seoKeyWords;
    }

    public void setSeoKeyWords(String seoKeyWords) {
        this.seoKeyWords = seoKeyWords;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

}
