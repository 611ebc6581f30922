/*
 * Links a user to a company and optionally a department, position and role through plain string
 * ids rather than entity references; a row with a null department id is a company-level link in
 * the tests.
 */
package member.model.core;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;
import lombok.EqualsAndHashCode;
import member.model.base.BaseDomain;

import org.hibernate.annotations.GenericGenerator;

/**
 * 公司、部门与用户的关联
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
public class CoreCompDepartUser extends BaseDomain {

    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(length = 36)
    protected String id;

    private String userId;

    private String companyId;

    private String departmentId;

    private String positionId;

    private String roleId;

    /**
     * A Boolean, so null is possible alongside true and false; auditor lookups in the tests match
     * only an exact value.
     */
    private Boolean whetherAuditor;
}
