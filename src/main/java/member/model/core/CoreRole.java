/*
 * Defines the persisted role entity stored in CORE_ROLE. It holds a name, a code and remarks, a
 * disable flag, company and department applicability settings and a member limit, plus a position
 * flag, a workflow flag and the page to show after login. Company and department levels are kept
 * as raw strings with plain accessors only.
 */
package member.model.core;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import member.model.base.BaseDomain;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

@Table(name = "CORE_ROLE")
@Entity
public class CoreRole extends BaseDomain {

    /**
     * Hibernate's uuid2 generator fills this with a 36-character string on insert, so it stays
     * null until the role is persisted.
     */
    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(length = 36)
    protected String id;

    /**
     * 角色名称
     */
    private String name;

    /**
     * code
     */
    private String code;

    /**
     * 备注
     */

    @Column(name = "remark", columnDefinition = "clob")
    @Type(type = "text")
    private String remarks;

    /**
     * 是否禁用
     */
    private Boolean isDisable = false;

    /**
     * 适用单位等级
     */
    private String forComLv;

    /**
     * 适用部门等级
     */
    private String forDepLv;

    /**
     * 适用单位
     */
    private Boolean forCom;

    /**
     * 适用部门
     */
    private Boolean forDep;

    /**
     * 限制人员数量
     */
    @Column(name = "men_limits")
    private Integer memLimits;

    /**
     * 是否包含在岗位里
     */
    private Boolean hasPositionFlag;

    /**
     * 是否需要工作流组件
     */
    private Boolean hasWorkflowFlag = false;

    /**
     * 角色登陆后匹配的首页
     */
    private String welcomePage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The remarks property maps to the column named remark and is stored as a clob through
     * Hibernate's text type.
     */
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * isDisable starts as false for a new role, so reads return false until it is changed.
     */
    public Boolean getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(Boolean isDisable) {
        this.isDisable = isDisable;
    }

    public String getForComLv() {
        return forComLv;
    }

    public void setForComLv(String forComLv) {
        this.forComLv = forComLv;
    }

    public String getForDepLv() {
        return forDepLv;
    }

    public void setForDepLv(String forDepLv) {
        this.forDepLv = forDepLv;
    }

    public Boolean getForCom() {
        return forCom;
    }

    public void setForCom(Boolean forCom) {
        this.forCom = forCom;
    }

    public Boolean getForDep() {
        return forDep;
    }

    public void setForDep(Boolean forDep) {
        this.forDep = forDep;
    }

    /**
     * memLimits is stored in the column named men_limits rather than one derived from the field
     * name.
     */
    public Integer getMemLimits() {
        return memLimits;
    }

    public void setMemLimits(Integer memLimits) {
        this.memLimits = memLimits;
    }

    /**
     * Unlike the workflow flag, hasPositionFlag has no initializer, so it reads as null on a new
     * instance until it is set.
     */
    public Boolean getHasPositionFlag() {
        return hasPositionFlag;
    }

    public void setHasPositionFlag(Boolean hasPositionFlag) {
        this.hasPositionFlag = hasPositionFlag;
    }

    /**
     * hasWorkflowFlag starts as false for a new role.
     */
    public Boolean getHasWorkflowFlag() {
        return hasWorkflowFlag;
    }

    public void setHasWorkflowFlag(Boolean hasWorkflowFlag) {
        this.hasWorkflowFlag = hasWorkflowFlag;
    }

    public String getWelcomePage() {
        return welcomePage;
    }

    public void setWelcomePage(String welcomePage) {
        this.welcomePage = welcomePage;
    }
}
