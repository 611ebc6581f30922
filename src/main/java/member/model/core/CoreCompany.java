/*
 * Stores a company; the parent reference forms a company tree, with a null parent marking a root,
 * and the level is a plain number set by the caller, not derived from the tree depth.
 */
package member.model.core;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;
import member.model.base.BaseDomain;

import org.hibernate.annotations.GenericGenerator;

/**
 * 公司
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
public class CoreCompany extends BaseDomain {

    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(length = 36)
    protected String id;

    private String name;

    private String code;

    private String fax;

    private String tpHrId;

    private String taxpayerNum;

    private Integer companyLevel;

    /**
     * Not cascaded, so the parent must be saved before a child that refers to it; roots keep this
     * null.
     */
    @ManyToOne
    private CoreCompany parent;
}
