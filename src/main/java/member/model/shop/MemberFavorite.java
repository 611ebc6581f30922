/*
 * Records a member's favorite as a type plus a target id, so one table can point at different
 * kinds of target; the member is an entity reference.
 */
package member.model.shop;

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
 * 会员收藏
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
public class MemberFavorite extends BaseDomain {

    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(length = 36)
    protected String id;

    private String type;

    private String targetId;

    @ManyToOne
    private Member member;
}
