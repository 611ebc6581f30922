/*
 * Stores a department that belongs to a company through an entity reference, while its parent
 * department is held only as a string id; the two hr ids form, with the company, the key of a
 * department-id lookup in the tests.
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
 * 部门
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
public class CoreDepartment extends BaseDomain {

    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(length = 36)
    protected String id;

    private String name;

    private String code;

    private String remark;

    private String reserved;

    /**
     * Null for a top-level department; the tests select child departments by this being not null.
     */
    private String parentId;

    private String companyName;

    private String hrDepartmentId;

    private String hrCompanyId;

    private Integer departmentLevel;

    @ManyToOne
    private CoreCompany coreCompany;
}
