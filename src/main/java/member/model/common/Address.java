/*
 * Holds one administrative region; its parent link builds the region tree, and level type, initial
 * letter and city code serve as extra lookup keys in the tests.
 */
package member.model.common;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;
import member.model.base.BaseDomain;

/**
 * 行政区域: the id is the region code, assigned by the caller.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
public class Address extends BaseDomain {

    @Id
    @Column(length = 36)
    protected String id;

    private String name;

    private String shortName;

    private String levelType;

    private String firstchar;

    private String cityCode;

    /**
     * Null for a top-level region; listing or counting by parent gives only direct children.
     */
    @ManyToOne
    private Address parent;
}
