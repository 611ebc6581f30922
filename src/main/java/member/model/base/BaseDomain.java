/*
 * Adds to every subclass entity a soft delete flag and two timestamps kept by JPA lifecycle
 * callbacks: persisting stamps both times with one value, and each update refreshes only the
 * last-updated time.
 */
package member.model.base;

import java.util.Date;

import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * Mapped superclass of every entity: the soft delete flag and the creation and update times
 * become columns of each entity table.
 */
@MappedSuperclass
public abstract class BaseDomain {

    /**
     * Starts as false, so a new entity counts as not deleted; lookups pass false to leave deleted
     * rows out.
     */
    private Boolean isDelete = false;

    private Date dateCreated;

    private Date lastUpdated;

    /**
     * Runs at persist and overwrites any creation time set by hand; the tests pause between saves
     * so these millisecond times differ.
     */
    @PrePersist
    protected void onCreate() {
        dateCreated = new Date();
        lastUpdated = dateCreated;
    }

    @PreUpdate
    protected void onUpdate() {
        lastUpdated = new Date();
    }

    public Boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
