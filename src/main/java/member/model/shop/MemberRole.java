/*
 * Has a generated UUID id only, together with the inherited deleted flag and the two timestamps.
 */
package member.model.shop;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;
import lombok.EqualsAndHashCode;
import member.model.base.BaseDomain;

import org.hibernate.annotations.GenericGenerator;

/**
 * 会员角色
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
public class MemberRole extends BaseDomain {

    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(length = 36)
    protected String id;
}
