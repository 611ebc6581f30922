/*
 * Defines a persisted position entity with a UUID string key, descriptive text, a disable flag,
 * company and department applicability settings and a member limit. Company and department levels
 * are stored as JSON integer arrays in plain string columns. The list helpers parse that text with
 * fastjson, change the parsed list and write it back into the same field. Equality and hashing
 * depend only on the id, and a static map links the code constants to display labels.
 */
package member.model.core;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import member.model.base.BaseDomain;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

import utils.Lang;

/**
 * 岗位管理实体
 */
@Entity
@Table
public class CorePosition extends BaseDomain implements Serializable {

    /**
     * A shared static lookup, filled once by the static block below; each key is one of the
     * POSITION_ constants and each value is its display label.
     */
    public static final Map<String, String> positions = new HashMap<>();

    public final static String POSITION_JC_BMFZ = "JC_FZ";
    public final static String POSITION_JC_FGLD = "JC_FGLD";
    public final static String POSITION_JC_JGFZZR = "JC_FZR";
    public final static String POSITION_JC_CGJL = "JC_CGJL";

    public final static String POSITION_JC_BUYER = "JC_BUYER";
    public final static String POSITION_JC_CGJBR = "JC_CGJBR";
    static {
        positions.put(POSITION_JC_BMFZ, "副职");
        positions.put(POSITION_JC_FGLD, "分管领导");
        positions.put(POSITION_JC_JGFZZR, "负责人");
        positions.put(POSITION_JC_BUYER, "采购员");
        positions.put(POSITION_JC_CGJL, "采购经理");
        positions.put(POSITION_JC_CGJBR, "采购经办人");
    }

    /**
     * Hibernate's uuid2 generator fills this with a 36-character string on insert, so it is null
     * on a new, unsaved instance.
     */
    @Id
    @GenericGenerator(name = "PKUUID", strategy = "uuid2")
    @GeneratedValue(generator = "PKUUID")
    @Column(length = 36)
    protected String id;

    /**
     * 岗位名称
     */
    @Column(nullable = false)
    private String name;

    /**
     * 身份代码
     */
    private String code;


    /**
     * 备注
     */
    @Column(name = "remark", columnDefinition = "clob")
    @Type(type = "text")
    private String remark;
    /**
     * 介绍
     */
    @Column(name = "introduction", columnDefinition = "clob")
    @Type(type = "text")
    private String introduction;

    /**
     * 是否禁用
     */
    private Boolean isDisable = false;

    /**
     * 适用单位级别
     */
    private String forComLv;

    /**
     * 适用部门级别
     */
    private String forDepLv;

    /**
     * 是否适用单位
     */
    private Boolean forCom;

    /**
     * 是否适用部门
     */
    private Boolean forDep;

    /**
     * 限制人员数量
     */
    @Column(name = "men_limits")
    private Integer memLimits;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CorePosition that = (CorePosition) o;

        // Compares only ids, so instances with the same id are equal whatever their other fields
        // hold, and two unsaved instances with null ids are also equal.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    /**
     * Parses forComLv, so "[1,3]" gives [1, 3], and returns null rather than an empty list when
     * Lang.isEmpty reports the text empty. The list is built anew from the text, so changing it
     * does not update the field.
     */
    public List<Integer> getForComLvList() {
        if (Lang.isEmpty(forComLv))return null;
        return JSON.parseArray(forComLv,Integer.class);
    }

    /**
     * On empty text this returns null and leaves the field unchanged, so a first level must come
     * in through setForComLv. For "[1,2]", adding 3 stores "[1,2,3]", while adding 2 keeps [1, 2]
     * but still rewrites the field.
     */
    public List<Integer> addToComLvList(Integer lv){
        if (Lang.isEmpty(forComLv))return null;
        List<Integer> forComLvList = JSON.parseArray(forComLv, Integer.class);

        if (forComLvList != null && !forComLvList.contains(lv)) {
            forComLvList.add(lv);
        }
        forComLv = JSON.toJSONString(forComLvList);
        return forComLvList;
    }

    public List<Integer> delFromComLvList(Integer lv){
        if (Lang.isEmpty(forComLv))return null;
        List<Integer> forComLvList = JSON.parseArray(forComLv, Integer.class);

        if (forComLvList != null && forComLvList.contains(lv)) {
            // Because lv is an Integer, this calls remove(Object) and drops the matching value
            // rather than the element at that index; removing 3 from "[1,3]" stores "[1]".
            forComLvList.remove(lv);
        }
        forComLv = JSON.toJSONString(forComLvList);
        return forComLvList;
    }

    /**
     * Does the same parsing as getForComLvList, applied to the department levels in forDepLv.
     */
    public List<Integer> getForDepLvList() {
        if (Lang.isEmpty(forDepLv))return null;
        return JSON.parseArray(forDepLv,Integer.class);
    }

    /**
     * Mirrors addToComLvList for forDepLv, with the same empty-text precondition and duplicate
     * check.
     */
    public List<Integer> addToDepLvList(Integer lv){
        if (Lang.isEmpty(forDepLv))return null;
        List<Integer> forDepLvList = JSON.parseArray(forDepLv, Integer.class);

        if (forDepLvList != null && !forDepLvList.contains(lv)) {
            forDepLvList.add(lv);
        }
        forDepLv = JSON.toJSONString(forDepLvList);
        return forDepLvList;
    }

    public List<Integer> delFromDepLvList(Integer lv){
        if (Lang.isEmpty(forDepLv))return null;
        List<Integer> forDepLvList = JSON.parseArray(forDepLv, Integer.class);

        if (forDepLvList != null && forDepLvList.contains(lv)) {
            // As in the company variant, remove takes the Integer as an object, so it removes the
            // value rather than an index.
            forDepLvList.remove(lv);
        }
        forDepLv = JSON.toJSONString(forDepLvList);
        return forDepLvList;
    }

    @Override
    public String toString() {
        return "CorePosition{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", remark='" + remark + '\'' +
                ", introduction='" + introduction + '\'' +
                ", isDisable=" + isDisable +
                ", forComLv='" + forComLv + '\'' +
                ", forDepLv='" + forDepLv + '\'' +
                ", forCom=" + forCom +
                ", forDep=" + forDep +
                ", memLimits=" + memLimits +
                '}';
    }

    @Override
    public int hashCode() {
        // Uses only the id, matching equals, so every instance without an id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * getDisable/setDisable and getIsDisable/setIsDisable both read and write the single isDisable
     * field, which starts as false.
     */
    public Boolean getDisable() {
        return isDisable;
    }

    public void setDisable(Boolean disable) {
        isDisable = disable;
    }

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

    public Integer getMemLimits() {
        return memLimits;
    }

    public void setMemLimits(Integer memLimits) {
        this.memLimits = memLimits;
    }
}
