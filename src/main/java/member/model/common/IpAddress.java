/*
 * Maps a numeric range from startNum to endNum to a code; the tests expect a number equal to
 * either bound to find the range, and one outside it to find nothing.
 */
package member.model.common;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;
import lombok.EqualsAndHashCode;
import member.model.base.BaseDomain;

import org.hibernate.annotations.GenericGenerator;

/**
 * IP 地址段
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
public class IpAddress extends BaseDomain {

    /**
     * uuid2 fills this 36-character id on persist, so it is null until the range is saved.
     */
    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(length = 36)
    protected String id;

    private Long startNum;

    private Long endNum;

    private String code;
}
