/*
 * Assigns a member menu role, by string id, to a position code; neither side is an entity
 * reference, so nothing checks that either exists.
 */
package member.model.menu;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;
import lombok.EqualsAndHashCode;
import member.model.base.BaseDomain;

import org.hibernate.annotations.GenericGenerator;

/**
 * 岗位的会员菜单
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
public class MemberMenuPosition extends BaseDomain {

    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(length = 36)
    protected String id;

    private String roleId;

    private String positionCode;
}
